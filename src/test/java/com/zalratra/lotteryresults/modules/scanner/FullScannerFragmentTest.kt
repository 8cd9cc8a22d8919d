/*
 * Checks the scanner's round trip: with the camera granted, the barcode icon opens the scanner and
 * a scanned QR code comes back as the ticket number and starts a search; with the camera denied,
 * details stay on screen.
 */
package com.zalratra.lotteryresults.modules.scanner

import android.Manifest
import android.widget.EditText
import com.zalratra.lotteryresults.App
import com.zalratra.lotteryresults.modules.lotterydetails.LotteryDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class FullScannerFragmentTest {

    @Test
    fun aScannedBarcodeFillsTheNumberAndSearches() {
        val activity = App.details()
        // Granted up front, so tapping iv_barcode opens the scanner with no permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        App.settle()
        App.find(activity, "iv_barcode")!!.performClick()
        App.settle()
        assertTrue(App.screen(activity) is FullScannerFragment)
        App.scan(activity, "WA 438120")
        assertTrue(App.screen(activity) is LotteryDetailsFragment)
        assertEquals("WA 438120", (App.find(activity, "et_number") as EditText).text.toString())
        // The scanned number matches a prize, so the match dialog shows without pressing search.
        assertEquals("There are some matches", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun withTheCameraDeniedTheDetailsStay() {
        val activity = App.details()
        App.settle()
        App.find(activity, "iv_camera")!!.performClick()
        // The permission request shows up as a started activity, which answer replies to with a
        // denial.
        App.answer(activity, shadowOf(activity).nextStartedActivity, granted = false)
        App.settle()
        assertTrue(App.screen(activity) is LotteryDetailsFragment)
    }
}
