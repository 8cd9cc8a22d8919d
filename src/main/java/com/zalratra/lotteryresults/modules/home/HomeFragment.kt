/*
 * Home screen that shows a banner ad and a list of lottery results fetched through HomeViewModel,
 * refreshable by icon, swipe or retry button. Every refresh path goes through loadData, which
 * checks connectivity before asking the view model to fetch. observeData reacts to the resulting
 * LiveData by stopping the spinner. For a non-empty list it also builds a new adapter whose row
 * clicks navigate to the details screen with that lottery's name and link.
 */
package com.zalratra.lotteryresults.modules.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.zalratra.lotteryresults.NetworkHelper
import com.zalratra.lotteryresults.databinding.FragHomeBinding

class HomeFragment : Fragment() {

    private lateinit var binding: FragHomeBinding
    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var adapter: LotteryListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.mAdView.loadAd(adRequest)
        binding.rvLotteryList.layoutManager = LinearLayoutManager(requireContext())


        binding.ivRefreash.setOnClickListener {
            loadData()
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }

        // Builds a plain-text share sheet with the store links; any exception while starting the
        // chooser is caught and ignored, so the screen stays as it was.
        binding.ivShare.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Kerala lottery")
                var appShareLink =
                    "https://play.google.com/store/apps/details?id="
                appShareLink += "com.zalratra.lotteryresults"
                intent.putExtra(
                    Intent.EXTRA_TEXT, """
                    ${"\nLet me recommend this new Kerala Lottery result app\n\n"}android : $appShareLink
                    ${"\n\n iOS: https://apps.apple.com/app/id1565712667\n\n"}
                """.trimIndent()
                )
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
            }
        }


        // Fetching starts before the observer is registered; this still works because LiveData
        // hands its latest value to a newly attached observer.
        loadData()
        observeData()
        binding.btRetry.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // Retry is hidden up front and shown again only when the connection check fails, so it is
        // visible only after an offline attempt.
        binding.btRetry.visibility = View.GONE
        val networkHelper = NetworkHelper(requireContext())
        if (networkHelper.isNetworkConnected())
            homeViewModel.getLotteries()
        else {
            Toast.makeText(requireContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show()
            binding.btRetry.visibility = View.VISIBLE
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun observeData() {
        homeViewModel.lotteries.observe(viewLifecycleOwner) {
            // Runs on every emission, including the empty list the view model posts on failure, so
            // the swipe spinner always stops. Only a non-empty list swaps in a fresh adapter and
            // hides the animation; an empty result leaves the previous screen unchanged.
            binding.swipeRefresh.isRefreshing = false
            if (!it.isNullOrEmpty()) {
                binding.swipeRefresh.visibility = View.VISIBLE
                binding.animationView.visibility = View.GONE
                adapter = LotteryListAdapter(requireContext(), it) { lotteryModel ->
                    val action = HomeFragmentDirections.actionHomeFragmentToLotteryDetailsFragment(lotteryModel.name!!, lotteryModel.link!!)
                    findNavController().navigate(action)
                }
                binding.rvLotteryList.adapter = adapter
            }
        }
    }
}
