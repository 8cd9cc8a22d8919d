/*
 * Gives typed access to the four views of the item_lottery_list layout: the mark image and the
 * date, name and Malayalam name texts. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent themselves when asked, and then hand the root to bind. bind resolves
 * each child by ID and wraps the results in one immutable holder. The layout root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.zalratra.lotteryresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.lotteryresults.R;

public final class ItemLotteryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are final and are set once in the private constructor, so a binding keeps
   * pointing at the views found under the root it was built from.
   */
  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameMalayalam;

  private ItemLotteryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMark,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvNameMalayalam) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNameMalayalam = tvNameMalayalam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout root rather than
    // the parent. Attaching is then done by hand, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lottery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_malayalam;
      TextView tvNameMalayalam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMalayalam == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Returning from
      // inside the labelled block skips the error path below.
      return new ItemLotteryListBinding((ConstraintLayout) rootView, ivMark, tvDate, tvName,
          tvNameMalayalam);
    }
    // This is reached only by a break, so id holds the first ID that was not found.
    // getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
