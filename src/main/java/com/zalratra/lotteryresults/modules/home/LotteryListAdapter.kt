/*
 * Shows a list of lottery entries in a RecyclerView and passes a tapped row's entry to the
 * caller's clickListener. Each row shows the name, a Malayalam label found by keyword matching,
 * the date, and a marker for draws dated today. Binding, the row count and the click handler all
 * read the same list given to the constructor.
 */
package com.zalratra.lotteryresults.modules.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalratra.lotteryresults.databinding.ItemLotteryListBinding
import com.zalratra.lotteryresults.modules.isToday

class LotteryListAdapter(
    private var context: Context,
    private var lotteryList: List<LotteryModel>,
    val clickListener: (LotteryModel) -> Unit
) :
    RecyclerView.Adapter<LotteryListAdapter.LotteryItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryItemViewHolder {
        // Passing parent with attachToRoot false gets the parent's layout params without adding
        // the view, since RecyclerView attaches it itself.
        val binding = ItemLotteryListBinding.inflate(LayoutInflater.from(context), parent, false)
        return LotteryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LotteryItemViewHolder, position: Int) {
        holder.binding.apply {
            tvName.text = lotteryList[position].name
            // The safe call leaves the label empty when name is null instead of throwing.
            tvNameMalayalam.text = lotteryList[position].name?.getMalayalamName()
            // date must not be null, because the today check below uses !! and would throw for a
            // null date.
            tvDate.text = lotteryList[position].date

            // Highlight lotteries drawn today
            if (lotteryList[position].date!!.isToday()) ivMark.visibility = View.VISIBLE
            else ivMark.visibility = View.GONE

            // The lambda keeps the position from bind time, so it sends whichever list entry was
            // at that index.
            root.setOnClickListener { clickListener(lotteryList[position]) }
        }
    }

    /**
     * The first match wins, so the order matters: "karunya plus" comes before "karunya", and the
     * bare "bumber"/"bumper" come last. For example, "Onam Bumper BR-93" lowercases to "onam
     * bumper br-93", passes the earlier keys and matches "onam bumper". Both spellings are
     * checked, and any name that matches nothing gets an empty label.
     */
    private fun String.getMalayalamName(): String {
        return when {
            this.lowercase().contains("nirmal") -> "നിർമൽ"
            this.lowercase().contains("karunya plus") -> "കാരുണ്യാ പ്ലസ്"
            this.lowercase().contains("karunya") -> "കാരുണ്യാ"
            this.lowercase().contains("akshaya") -> "അക്ഷയാ"
            this.lowercase().contains("sthree-sakthi") -> "സ്ത്രീ ശക്തി"
            this.lowercase().contains("sthree sakthi") -> "സ്ത്രീ ശക്തി"
            this.lowercase().contains("win-win") -> "വിൻ വിൻ"
            this.lowercase().contains("win win") -> "വിൻ വിൻ"
            this.lowercase().contains("x'mas bumber") -> "ക്രിസ്തുമസ് ബമ്പർ"
            this.lowercase().contains("x'mas bumper") -> "ക്രിസ്തുമസ് ബമ്പർ"
            this.lowercase().contains("onam bumber") -> "ഓണം ബമ്പർ"
            this.lowercase().contains("onam bumper") -> "ഓണം ബമ്പർ"
            this.lowercase().contains("vishu bumber") -> "വിഷു ബമ്പർ"
            this.lowercase().contains("vishu bumper") -> "വിഷു ബമ്പർ"
            this.lowercase().contains("fifty-fifty") -> "ഫിഫ്റ്റി-ഫിഫ്റ്റി"
            this.lowercase().contains("bumber") -> "ബമ്പർ"
            this.lowercase().contains("bumper") -> "ബമ്പർ"
            else -> ""
        }
    }

    override fun getItemCount(): Int = lotteryList.size

    /**
     * binding is internal so onBindViewHolder can set the row's views directly.
     */
    inner class LotteryItemViewHolder(internal val binding: ItemLotteryListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
