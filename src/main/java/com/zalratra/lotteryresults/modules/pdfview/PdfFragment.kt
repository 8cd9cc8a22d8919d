/*
 * Shows the PDF stored as temp.pdf in the app's files directory, loads a banner ad, and lets the
 * user go back or share that file. The path must match the one LotteryDetailViewModel writes, so
 * the viewer shows whatever that download last saved, which is an empty file when the download
 * failed.
 */
package com.zalratra.lotteryresults.modules.pdfview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.zalratra.lotteryresults.databinding.FragPdfViewBinding
import java.io.File

class PdfFragment : Fragment(){

    lateinit var binding : FragPdfViewBinding
    private val AUTHORITY = "com.commonsware.android.cp.v4file"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragPdfViewBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest = AdRequest.Builder().build()
        binding.mAdView.loadAd(adRequest)

        val file = File(requireContext().filesDir.toString() + "/temp.pdf")

        binding.idPDFView.fromFile(file).load()

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.ivShare.setOnClickListener {

            // This authority must match a FileProvider declared in the app manifest, and
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // that provider exposes.
            val uri: Uri = FileProvider.getUriForFile(requireContext(), "com.zalratra.lotteryresults.fileprovider", file)

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            activity!!.startActivity(intent)

        }
    }
}
