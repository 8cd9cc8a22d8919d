/*
 * Checks the details of the first draw: its PDF downloads behind a loading dialog into temp.pdf,
 * the search looks a ticket number up in it, a match opens the PDF screen, which shares the file,
 * and offline the search only toasts. search types a number, submits by button or keyboard,
 * settles, and returns the alert dialog left showing, if any.
 */
package com.zalratra.lotteryresults.modules.lotterydetails

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.lotteryresults.App
import com.zalratra.lotteryresults.MainActivity
import com.zalratra.lotteryresults.R
import com.zalratra.lotteryresults.modules.pdfview.PdfFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LotteryDetailsFragmentTest {

    private fun search(activity: MainActivity, number: String, key: Boolean = false): AlertDialog? {
        (App.find(activity, "et_number") as EditText).setText(number)
        if (key) (App.find(activity, "et_number") as TextView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        else App.find(activity, "btSearch")!!.performClick()
        App.settle()
        // Returned only while showing, so a search that only toasts gives null even when an older
        // dialog exists.
        return ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } as AlertDialog?
    }

    @Test
    fun downloadsThePdfBehindTheLoadingDialog() {
        val activity = App.details()
        // idle runs only what is due now, without moving the clock, so the loading dialog is
        // caught before the download ends.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val loading = ShadowDialog.getLatestDialog()
        assertEquals("Loading", loading.findViewById<TextView>(R.id.tvMsg).text)
        App.settle()
        assertFalse(loading.isShowing)
        // A PDF file begins with the bytes %PDF, so this shows the server's PDF reached the file.
        assertEquals("%PDF", File(activity.filesDir, "temp.pdf").readText().take(4))
    }

    @Test
    fun searchFindsTheNumberThenItsLastFourElseNothing() {
        val activity = App.details()
        App.settle()
        // An empty number opens no dialog and toasts instead.
        assertEquals(null, search(activity, ""))
        assertEquals("Please enter your ticket number", ShadowToast.getTextOfLatestToast())
        val match = search(activity, "WA 438120")!!
        assertEquals("There are some matches", shadowOf(match).title)
        // A match dialog offers no negative button.
        assertFalse(match.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        match.dismiss()
        // "ZZ 999026" matches no prize whole, but its last four digits, 9026, do, so the fallback
        // finds it; here the keyboard's search action submits.
        assertEquals("There are some matches", shadowOf(search(activity, "ZZ 999026", key = true)).title)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // Neither "QQ 111111" nor its last four, 1111, is expected among the prizes, so the
        // no-result dialog shows.
        val none = search(activity, "QQ 111111")!!
        assertEquals("No result found", shadowOf(none).title)
        assertEquals("Dismiss", none.getButton(AlertDialog.BUTTON_NEGATIVE).text)
    }

    @Test
    fun offlineTheSearchSaysSoAndReadsNoOtherDrawsPdf() {
        val activity = App.details()
        App.settle()
        // Back to home, then offline, then the second draw: its PDF can't be fetched, so the
        // search must not answer from the first draw's temp.pdf still on disk.
        activity.onBackPressedDispatcher.onBackPressed()
        App.settle { App.listed(activity) }
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        (App.find(activity, "rv_lottery_list") as RecyclerView).getChildAt(1).performClick()
        App.settle()
        // Counted after opening the draw, so exactly one new toast must come from the search.
        val toasts = ShadowToast.shownToastCount()
        assertEquals(null, search(activity, "WA 438120"))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun viewResultsShowsThePdfWhichSharesAsAContentUri() {
        val activity = App.details()
        App.settle()
        // View results is the match dialog's positive button.
        search(activity, "WA 438120")!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        App.settle()
        assertTrue(App.screen(activity) is PdfFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mAdView).visibility)
        App.find(activity, "iv_share")!!.performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("application/pdf", sent.type)
        // The PDF is shared as a content URI through the app's FileProvider, under files/, rather
        // than as a file path.
        assertEquals(Uri.parse("content://com.zalratra.lotteryresults.fileprovider/files/temp.pdf"),
            sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // iv_back on the PDF screen returns to details.
        App.find(activity, "iv_back")!!.performClick()
        App.settle()
        assertTrue(App.screen(activity) is LotteryDetailsFragment)
    }
}
