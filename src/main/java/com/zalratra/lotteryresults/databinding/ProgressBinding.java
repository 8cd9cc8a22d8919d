/*
 * Gives typed access to the progress layout's loader bar and message text. The inflate overloads
 * inflate the layout unattached, attach it on request, then call bind. bind resolves both children
 * by ID, checking the loader first, and fails with the missing ID's name if either is absent.
 */
package com.zalratra.lotteryresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.lotteryresults.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvMsg;

  private ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loader = loader;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the returned binding always wraps the layout root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ProgressBinding((ConstraintLayout) rootView, loader, tvMsg);
    }
    // Only a break reaches here, leaving id set to the view that was not found, either loader or
    // tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
