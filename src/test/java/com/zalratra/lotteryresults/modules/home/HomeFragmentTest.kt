/*
 * Checks home against the draws ResultsServer builds from its data file: the listed rows, reload,
 * offline and unreachable cases, sharing, and the arguments passed to details. The offline test
 * swaps Robolectric's active network; the unreachable test swaps the lotteryresults.server
 * property and restores it.
 */
package com.zalratra.lotteryresults.modules.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.lotteryresults.App
import com.zalratra.lotteryresults.MainActivity
import com.zalratra.lotteryresults.R
import com.zalratra.lotteryresults.modules.lotterydetails.LotteryDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun list(activity: MainActivity) = App.find(activity, "rv_lottery_list") as RecyclerView

    @Test
    fun listsTheServersDraws() {
        val activity = App.home()
        // One row per non-blank line of the server's data file, so this count follows that file.
        assertEquals(6, list(activity).adapter!!.itemCount)
        // Index 1 is the second draw as laid out.
        val row = list(activity).getChildAt(1)
        val texts = listOf(R.id.tv_name, R.id.tv_name_malayalam, R.id.tv_date).map { row.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Sthree Sakthi SS-445", "സ്ത്രീ ശക്തി", "09/12/2026"), texts)
    }

    @Test
    fun refreshIconLoadsTheListAgain() {
        val activity = App.home()
        val before = list(activity).adapter
        App.find(activity, "iv_refreash")!!.performClick()
        // Checked by identity, not contents: the data is the same, so the reload shows only as a
        // new adapter instance.
        App.settle { list(activity).adapter !== before }
        assertNotSame(before, list(activity).adapter)
    }

    @Test
    fun withoutANetworkSaysSoAndRetryLoads() {
        val activity = App.launch()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The original NetworkInfo is kept to restore later; setting null makes NetworkHelper's
        // check false.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        // The splash's 2 s pass within this settle, so home's first load already meets the missing
        // network.
        App.settle()
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btRetry).visibility)
        connectivity.setActiveNetworkInfo(network)
        App.find(activity, "btRetry")!!.performClick()
        App.settle { App.listed(activity) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btRetry).visibility)
        assertEquals(6, list(activity).adapter!!.itemCount)
    }

    @Test
    fun anUnreachableServerLeavesHomeWithoutAList() {
        val activity = App.launch()
        // Bound and closed at once, so nothing listens on that port when the app connects.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Set after launch but before the splash ends; the test relies on the load reading it
        // afterwards. finally restores the shared server's address for later tests in the same
        // JVM.
        System.setProperty("lotteryresults.server", "http://127.0.0.1:$closed")
        try {
            // 150 rounds give 7.5 s of looper time and 3 s of sleep for the failed connection to
            // end.
            App.settle(150)
        } finally {
            System.setProperty("lotteryresults.server", App.server.address())
        }
        assertTrue(App.screen(activity) is HomeFragment)
        assertFalse(App.listed(activity))
    }

    @Test
    fun shareOpensAChooserWithTheRecommendation() {
        val activity = App.home()
        App.find(activity, "iv_share")!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Let me recommend this new Kerala Lottery result app"))
    }

    @Test
    fun aTapOpensTheDetailsWithThatDraw() {
        val activity = App.home()
        list(activity).getChildAt(1).performClick()
        App.settle()
        val details = App.screen(activity) as LotteryDetailsFragment
        assertEquals("Sthree Sakthi SS-445", details.requireArguments().getString("lottery_name"))
        // The page's relative href resolved against the server address; the second row gets id 2
        // because ResultsServer numbers rows from 1.
        assertEquals(App.server.address() + "/lottery/result.php?id=2", details.requireArguments().getString("link"))
    }
}
