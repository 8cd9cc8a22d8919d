/*
 * Binds one LotteryModel through a real LotteryListAdapter and view holder, with no RecyclerView,
 * to check the today mark and the Malayalam name chosen for a draw's name.
 */
package com.zalratra.lotteryresults.modules.home

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LotteryListAdapterTest {

    private fun bind(model: LotteryModel): LotteryListAdapter.LotteryItemViewHolder {
        val context = RuntimeEnvironment.getApplication()
        // {} ignores row clicks; the FrameLayout serves only as parent for inflation.
        val adapter = LotteryListAdapter(context, listOf(model)) {}
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun marksOnlyTodaysDraws() {
        // Today is written in the dd/MM/yyyy pattern the server's dates use, so only a matching
        // string should get the mark.
        val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
        assertEquals(View.VISIBLE, bind(LotteryModel("Win-Win W-750", today, "x")).binding.ivMark.visibility)
        assertEquals(View.GONE, bind(LotteryModel("Win-Win W-750", "01/01/2020", "x")).binding.ivMark.visibility)
    }

    @Test
    fun malayalamNamesTakeTheMostSpecificRuleInEitherSpelling() {
        // "Karunya Plus KN-552" also contains Karunya yet must get the Plus name; Bumper and
        // Bumber both count; an unknown bumper gets the bare bumper word; a name no rule matches
        // gets an empty string.
        val names = mapOf(
            "Karunya Plus KN-552" to "കാരുണ്യാ പ്ലസ്",
            "Karunya KR-712" to "കാരുണ്യാ",
            "X'mas Bumper BR-100" to "ക്രിസ്തുമസ് ബമ്പർ",
            "Onam Bumber BR-99" to "ഓണം ബമ്പർ",
            "Pooja Bumper BR-101" to "ബമ്പർ",
            "Weekly Draw" to ""
        )
        names.forEach { (name, malayalam) ->
            assertEquals(malayalam, bind(LotteryModel(name, "01/01/2020", "x")).binding.tvNameMalayalam.text.toString())
        }
    }
}
