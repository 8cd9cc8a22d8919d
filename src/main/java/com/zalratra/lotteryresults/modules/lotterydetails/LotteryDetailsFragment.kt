/*
 * Shows one lottery draw and lets the user check a ticket number against its results PDF. When
 * online, creation asks the view model to fetch the PDF into the app's files directory, and a
 * progress dialog stays up until the view model's download-complete LiveData reports true. A
 * ticket number can be typed or can arrive as a fragment result under REQUEST_KEY. searchResult
 * then scans temp.pdf page by page on a background dispatcher, shows the interstitial ad if one
 * has loaded, and opens a dialog that leads to the PDF screen. The camera and barcode buttons
 * check the CAMERA permission and go to the scanner once it is granted.
 */
package com.zalratra.lotteryresults.modules.lotterydetails

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfReaderContentParser
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy
import com.zalratra.lotteryresults.NetworkHelper
import com.zalratra.lotteryresults.R
import com.zalratra.lotteryresults.databinding.FragLotteryDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class LotteryDetailsFragment : Fragment(){
    /**
     * Assigned in onCreateView, so every member that touches views can only run after that point.
     */
    private lateinit var binding: FragLotteryDetailBinding
    private val viewModel: LotteryDetailViewModel by viewModels()
    /**
     * Holds the most recently created progress dialog, and each showProgressDialog call overwrites
     * it. Calling hideProgressDialog before any dialog has been shown throws, because this
     * lateinit field is still unassigned.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var lotteryLink: String
    private lateinit var lotteryName: String
    /**
     * Stays null until the load callback in onViewCreated delivers an ad, and is reset to null if
     * loading fails. searchResult shows the ad only when it is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * This is a property initializer, so registration happens during construction, as the Activity
     * Result API requires. The callback runs only after the system permission prompt returns.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        // The outcome of the last reported permission decides
        var allGranted = false
        // permissionsRequired holds only CAMERA, so the last entry is also the only one. For
        // example, {CAMERA=true} navigates to the scanner, while {CAMERA=false} does nothing.
        result.entries.forEach { allGranted = it.value }
        if (allGranted) {
            navigateToCamera()
        }
    }

    private fun navigateToCamera() {
        findNavController().navigate(R.id.action_lotteryDetailsFragment_to_fullScannerFragment)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragLotteryDetailBinding.inflate(inflater, container, false)
        // The defaults apply only when a key is missing. If arguments itself is null, the safe
        // call yields null, and toString() turns that into the text "null".
        lotteryName = arguments?.getString("lottery_name", "Lottery Details").toString()
        lotteryLink = arguments?.getString("link", "").toString()
        if (NetworkHelper(requireContext()).isNetworkConnected()) {
            showProgressDialog("Loading")
            // searchResult later reads temp.pdf from this same filesDir, so the two must match.
            viewModel.getLotteryPdf(lotteryLink, requireContext().filesDir)
        } else {
            Toast.makeText(requireContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show()
            // A temp.pdf that this screen did not download is another draw's.
            if (viewModel.isDownloadComplete().value == null) File(requireContext().filesDir, "temp.pdf").delete()
        }
        return binding.root
    }

    private fun showProgressDialog(msg: String) {
        // Builds the dialog from the progress layout and writes msg into its tvMsg view, so one
        // layout serves both "Loading" and "Searching".
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.progress, null)
        val textView = dialogView.findViewById<TextView>(R.id.tvMsg)
        textView.text = msg
        builder.setView(dialogView)
        // Because the dialog is not cancelable, the back button cannot close it; only
        // hideProgressDialog does.
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

    }

    private fun hideProgressDialog() {
        dialog.dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same request is used for both the banner and the interstitial load.
        val adRequest = AdRequest.Builder().build()
        binding.mAdView.loadAd(adRequest)
        // Loading is asynchronous, and one of the two callbacks later sets mInterstitialAd.
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
        binding.tvName.text = lotteryName
        // textView2, ivBarcode and ivCamera all go through the same permission check before
        // opening the scanner.
        binding.textView2.setOnClickListener {
            checkPermissions()
        }
        // The progress dialog is hidden once the download-complete signal turns true.
        viewModel.isDownloadComplete().observe(viewLifecycleOwner) {
            // A false value, or no value yet, leaves the dialog on screen.
            if (it) hideProgressDialog()
        }
        binding.ivBarcode.setOnClickListener {
            checkPermissions()
        }
        binding.ivCamera.setOnClickListener {
            checkPermissions()
        }
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btSearch.setOnClickListener {
            // A blank entry such as " " is not empty, so it passes this check and is searched.
            if (binding.etNumber.text.toString().isNotEmpty()) {
                searchResult(binding.etNumber.text.toString())
            } else {
                Toast.makeText(requireContext(), "Please enter your ticket number", Toast.LENGTH_SHORT).show()
            }
        }
        binding.etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etNumber.text.toString().isNotEmpty()) {
                    searchResult(binding.etNumber.text.toString())
                } else {
                    Toast.makeText(requireContext(), "Please enter your ticket number", Toast.LENGTH_SHORT).show()
                }
            }
            // Returning true consumes every editor action, including actions other than search,
            // which are otherwise ignored.
            true
        }

        // The scanner screen must send its result under this same key with the ticket text in
        // "data". The text is put into the field and searched right away.
        setFragmentResultListener(REQUEST_KEY) { key, bundle ->
            if (key == REQUEST_KEY) {
                binding.etNumber.setText(bundle.getString("data", ""))
                searchResult(bundle.getString("data", ""))
            }
        }
    }

    private val permissionsRequired = arrayOf(
        Manifest.permission.CAMERA
        )

    private fun checkPermissions() {
        if (!hasPermissions(requireContext())) {
            // Launch the permission request
            requestPermission.launch(permissionsRequired)
        } else {
            // All permissions are granted
            navigateToCamera()
        }
    }

    private fun hasPermissions(context: Context): Boolean {
        // Grants are checked one by one, and the result is true only if every listed permission is
        // granted.
        return permissionsRequired.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * This key is per instance and public, and it must equal the key used by the sender of the
     * result.
     */
    val REQUEST_KEY = "FragmentB_REQUEST_KEY"

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun searchResult(ticketNumber: String) {
        // The keyboard is hidden first so it does not cover the progress dialog and the result
        // dialog.
        hideKeyboard(binding.etNumber)
        showProgressDialog("Searching")
        lifecycleScope.launch {
            // The PDF parsing runs off the main thread. It reads temp.pdf under filesDir, the same
            // directory that is passed to the view model at load time. Without a readable one, the
            // search ends with the connection message.
            val result = try { withContext(Dispatchers.Default) {
                // The flag only ever turns from false to true, and the loop keeps reading every
                // page even after a match.
                var containsFlag = false
                // creating a pdf reader object
                val reader = PdfReader(requireContext().filesDir.toString()+"/temp.pdf")

                // creating a pdf text extractor object
                val parser = PdfReaderContentParser(reader)

                // Page numbers in iText start at 1, so this range covers every page.
                for (pageNumber in 1..reader.numberOfPages) {
                    val strategy =
                        parser.processContent(pageNumber, SimpleTextExtractionStrategy())
                    print(strategy.resultantText)
                    // The match ignores case and counts any substring. For example, "123456"
                    // matches inside "A1234567" on any page.
                    if (strategy.resultantText.contains(ticketNumber, true)) {
                        containsFlag = true
                    }
                }
                // No full match: retry with the last four digits of the ticket number
                if (!containsFlag) {
                    // "AB123456" becomes "3456". A ticket of four characters or fewer is used
                    // whole, which repeats the first pass exactly.
                    val lastFour = if (ticketNumber.length > 4) {
                        ticketNumber.substring(ticketNumber.length - 4)
                    } else {
                        ticketNumber
                    }
                    for (pageNumber in 1..reader.numberOfPages) {
                        val strategy =
                            parser.processContent(pageNumber, SimpleTextExtractionStrategy())
                        print(strategy.resultantText)
                        if (strategy.resultantText.contains(lastFour, true)) {
                            containsFlag = true
                        }
                    }
                }
                // The reader is closed only on this path, after both passes; the Boolean below
                // becomes result.
                reader.close()
                containsFlag
            } } catch (e: IOException) {
                // On an IOException the progress dialog is closed and the coroutine returns, so no
                // result dialog appears.
                hideProgressDialog()
                Toast.makeText(requireContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show()
                return@launch
            }
                hideProgressDialog()
                // The ad is shown before the result dialog is built, and only if one has loaded by
                // this point.
                mInterstitialAd?.show(requireActivity())

                val builder = AlertDialog.Builder(requireContext())
                val title = if (result) {
                    "There are some matches"
                } else {
                    "No result found"
                }
                builder.setTitle(title)
                builder.setMessage("We recommend you to verify the result from the authorized source.")

                // The positive button leads to the PDF screen whether or not there was a match.
                builder.setPositiveButton("View results") { dialog, which ->
                    findNavController().navigate(R.id.action_lotteryDetailsFragment_to_pdfFragment)
                }
                // Only the no-match dialog gets a Dismiss button. A match offers just "View
                // results", though the dialog can still be cancelled by default.
                if (!result)
                builder.setNegativeButton("Dismiss") { dialog, which ->
                    dialog.dismiss()
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

}
