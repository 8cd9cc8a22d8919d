/*
 * Builds the scanner screen in code as a DecoratedBarcodeView, with no layout file, and ties its
 * decode to a fragment result and a step back up the navigation stack. The camera runs only
 * between onResume and onPause, which drive the view's resume and pause, so scanner must exist
 * before either runs; onCreateView sets it first.
 */
package com.zalratra.lotteryresults.modules.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The scanner screen: the camera's view, whose first decoded barcode goes back to the details
 * screen as the fragment result "FragmentB_REQUEST_KEY" with its text under "data".
 */
class FullScannerFragment : Fragment() {

    private lateinit var scanner: DecoratedBarcodeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        scanner = DecoratedBarcodeView(requireContext())
        // decodeSingle stops after its first result, so one scan sends one result and leaves the
        // screen once.
        scanner.decodeSingle { result ->
            setFragmentResult("FragmentB_REQUEST_KEY", bundleOf("data" to result.text))
            findNavController().navigateUp()
        }
        return scanner
    }

    override fun onResume() {
        super.onResume()
        scanner.resume()
    }

    override fun onPause() {
        super.onPause()
        scanner.pause()
    }
}
