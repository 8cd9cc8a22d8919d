/*
 * Checks the launch order: the splash comes first, home after one default settle, and the splash
 * no longer sits on the back stack.
 */
package com.zalratra.lotteryresults

import androidx.navigation.fragment.findNavController
import com.zalratra.lotteryresults.modules.home.HomeFragment
import com.zalratra.lotteryresults.modules.splash.SplashFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun passesTheSplashAndShowsHome() {
        val activity = App.launch()
        assertTrue(App.screen(activity) is SplashFragment)
        App.settle()
        val home = App.screen(activity)
        assertTrue(home is HomeFragment)
        // No previous entry means the splash was popped, so back from home leaves the app.
        assertNull(home!!.findNavController().previousBackStackEntry)
    }
}
