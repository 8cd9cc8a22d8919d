/*
 * Runs the interactive host as a JUnit test so Robolectric sets up its Android environment, and
 * main runs that test through JUnitCore. run reads one command per line, performs it on the live
 * activity, settles, then prints the screen with any dialog, new toast or started activity.
 * Printing walks the shown view tree and folds each RecyclerView row into one line of its texts.
 */
package com.zalratra.lotteryresults

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlin.system.exitProcess

/**
 * The start command's host (README): MainActivity under Robolectric on the results server of
 * stubs/, printing what each screen shows. Each line on standard input stands for what a user
 * does: tap <view id or label>, row <n>, type <view id> <text>, key <view id> (the keyboard's
 * search action), swipe, back, allow or deny (the camera permission), scan <text> (the
 * camera sees a QR code holding it), quit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun run() {
        println("Results server: ${App.server.address()}")
        val activity = App.launch()
        show(activity)
        // Waits for the draws rather than a fixed time; with no network or server, settle stops at
        // its round limit and the prompt still comes.
        App.settle { App.listed(activity) }
        show(activity)
        while (true) {
            print("> ")
            // End of input ends the loop as quit does; limit = 2 keeps spaces inside the argument,
            // so "type et_number WA 438120" leaves rest as "et_number WA 438120".
            val words = (readLine() ?: break).trim().split(" ", limit = 2)
            // Commands without an argument get an empty rest.
            val rest = words.getOrElse(1) { "" }
            try {
                // tap on a name that matches nothing does nothing; row counts from 1 among the
                // laid-out rows; type splits rest again at its first space, view id before and
                // text after, with no space giving empty text; back goes to a showing dialog first
                // and reaches the activity only when none shows; allow and deny answer the last
                // started activity, taken to be the permission request.
                when (words[0]) {
                    "tap" -> App.find(activity, rest)?.performClick()
                    "row" -> (App.find(activity, "rv_lottery_list") as RecyclerView)
                        .getChildAt(rest.toInt() - 1).performClick()
                    "type" -> (App.find(activity, rest.substringBefore(" ")) as EditText).setText(rest.substringAfter(" ", ""))
                    "key" -> (App.find(activity, rest) as TextView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                    "swipe" -> swipe(App.find(activity, "swipe_refresh") as ViewGroup)
                    "back" -> App.dialog()?.onBackPressed()
                        ?: activity.onBackPressedDispatcher.onBackPressed()
                    "allow", "deny" -> App.answer(activity, started!!, words[0] == "allow")
                    "scan" -> App.scan(activity, rest)
                    "quit" -> break
                    else -> println("tap, row, type, key, swipe, back, allow, deny, scan or quit")
                }
            } catch (e: RuntimeException) {
                // Bad input lands here as a RuntimeException: a row number that isn't one, a
                // missing view (a cast of null), allow before any request. It is printed and the
                // loop goes on; settle's crash report is an AssertionError instead, so it ends the
                // run.
                println("  ?? $e")
            }
            // Every command, even an unknown one, is followed by a full settle before the screen
            // is printed.
            App.settle()
            show(activity)
        }
    }

    /**
     * Toasts already printed; ShadowToast's count only grows, so a higher count means a new toast.
     */
    private var toasts = 0
    /**
     * Last activity the app started, kept for allow and deny.
     */
    private var started: Intent? = null

    private fun show(activity: MainActivity) {
        println("== ${App.screen(activity)?.javaClass?.simpleName}")
        print(activity.window.decorView)
        App.dialog()?.let {
            println("  -- dialog")
            print(it.window!!.decorView)
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("  -- toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        // nextStartedActivity removes the intent it returns, so each start is printed once and
        // remembered in started.
        shadowOf(activity).nextStartedActivity?.let { intent ->
            started = intent
            // A chooser wraps the real intent in EXTRA_INTENT; a direct start is described by the
            // intent itself.
            val sent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
            println("  -- started ${intent.action}: ${sent.action} ${sent.type} " +
                (sent.getStringExtra(Intent.EXTRA_TEXT) ?: sent.getParcelableExtra(Intent.EXTRA_STREAM)))
        }
    }

    private fun print(view: View) {
        if (!view.isShown) return
        // The first matching case wins: a row becomes one line, so its children are not printed
        // again; an EditText shows its id name and content in brackets; empty TextViews and images
        // without a description print nothing.
        when {
            view.parent is RecyclerView -> println("  row: " + texts(view).joinToString(" | "))
            view is EditText -> println("  [${view.resources.getResourceEntryName(view.id)}: ${view.text}]")
            view is TextView && view.text.isNotEmpty() -> println("  " + view.text)
            view is ImageView && view.contentDescription != null -> println("  (${view.contentDescription})")
            view is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i))
        }
    }

    /**
     * Collects a row's texts depth-first, skipping hidden views; non-text views add their content
     * description if they have one.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> listOfNotNull(view.contentDescription?.toString())
    }

    /**
     * A finger pulled down the view, as for swipe-to-refresh. Robolectric draws no frames, so the
     * end of the spinner's animation, which a frame would report, is reported here.
     */
    private fun swipe(view: ViewGroup) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // All events share the down time, as one gesture needs; ten moves 20 ms and 80 px apart
        // pull from y 10 to 810 over 220 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, 10f + step * 80, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, 810f, 0))
        App.settle()
        // The spinner is found by class name among the layout's direct children; first throws when
        // there is none, which run prints as an error.
        val spinner = (0 until view.childCount).map(view::getChildAt).first { it.javaClass.simpleName == "CircleImageView" }
        // onAnimationEnd is protected in View, hence reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
}

fun main() {
    // Runs StartApp outside a Gradle test task, prints each failure's trace, and exits 0 on
    // success, 1 otherwise.
    val result = JUnitCore().run(StartApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
