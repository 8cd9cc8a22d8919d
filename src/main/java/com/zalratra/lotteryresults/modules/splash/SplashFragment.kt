/*
 * Inflates the splash layout and, once its view exists, waits two seconds in a coroutine before
 * navigating to home.
 */
package com.zalratra.lotteryresults.modules.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalratra.lotteryresults.R
import com.zalratra.lotteryresults.databinding.FragSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Shows for a moment, then moves on to home; the action pops the splash off the back stack. */
class SplashFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragSplashBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view's lifecycle: if the view is destroyed before the delay ends, the
        // coroutine is cancelled and no navigation runs.
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay follows the main looper's clock, so under Robolectric only idleFor in
            // App.settle moves it; 50 default rounds of 50 ms reach 2.5 s, past these 2000 ms.
            delay(2000)
            findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
        }
    }
}
