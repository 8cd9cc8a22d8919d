package com.zalratra.lotteryresults

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resultsserver.ResultsServer
import java.nio.file.Paths
import java.time.Duration

/** What the tests and the start command share: the app under Robolectric, on the results server of stubs/. */
object App {
    val server: ResultsServer by lazy {
        ResultsServer(Paths.get("stubs/results.txt")).also {
            System.setProperty("lotteryresults.server", it.address())
        }
    }

    fun launch(): MainActivity {
        server
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Lets the app run a while: its background work, and the main looper with its clock. */
    fun settle(rounds: Int = 50) = repeat(rounds) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The fragment on screen. */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The shown view with this id name or text, in the dialog on top, else in the activity. */
    fun find(activity: Activity, name: String): View? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return dialog?.window?.decorView?.let { find(it, name) } ?: find(activity.window.decorView, name)
    }

    private fun find(view: View, name: String): View? {
        if (!view.isShown) return null
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (id == name || (view is TextView && view.text.toString().equals(name, true))) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), name)?.let { return it }
        return null
    }
}
