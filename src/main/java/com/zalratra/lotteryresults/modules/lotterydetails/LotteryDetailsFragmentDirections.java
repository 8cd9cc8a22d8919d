/*
 * Provides the two outgoing navigation actions from the lottery details screen, to the full
 * scanner screen and to the PDF screen. Both are bare action IDs with no arguments.
 */
package com.zalratra.lotteryresults.modules.lotterydetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalratra.lotteryresults.R;

public class LotteryDetailsFragmentDirections {
  private LotteryDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLotteryDetailsFragmentToFullScannerFragment() {
    // ActionOnlyNavDirections carries only the ID, so its arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_lotteryDetailsFragment_to_fullScannerFragment);
  }

  @NonNull
  public static NavDirections actionLotteryDetailsFragmentToPdfFragment() {
    return new ActionOnlyNavDirections(R.id.action_lotteryDetailsFragment_to_pdfFragment);
  }
}
