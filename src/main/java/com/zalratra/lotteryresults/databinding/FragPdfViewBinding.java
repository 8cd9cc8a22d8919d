/*
 * Binds the frag_pdf_view layout, whose six required children include a PDFView, an AdView and a
 * ConstraintLayout toolbar. Inflate builds the tree and always hands it to bind, which resolves
 * the children by ID into public final fields. The private constructor runs only after all six are
 * found, so a returned binding has no null fields.
 */
package com.zalratra.lotteryresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.zalratra.lotteryresults.R;

public final class FragPdfViewBinding implements ViewBinding {
    public final PDFView idPDFView;
    /**
     * Bound as a TextView, so the layout view with ID iv_back must be a TextView or a subclass of
     * it.
     */
    public final TextView ivBack;
    public final ImageView ivShare;
    public final AdView mAdView;
    private final ConstraintLayout rootView;
    public final ConstraintLayout toolBar;
    public final TextView tvName;

    private FragPdfViewBinding(ConstraintLayout rootView, PDFView idPDFView, TextView ivBack, ImageView ivShare, AdView mAdView, ConstraintLayout toolBar, TextView tvName) {
        this.rootView = rootView;
        this.idPDFView = idPDFView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.mAdView = mAdView;
        this.toolBar = toolBar;
        this.tvName = tvName;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragPdfViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's layout params, because attach is false in the
     * inflater call. Adding to the parent happens here when attachToParent is true, and then the
     * parent must be non-null.
     */
    public static FragPdfViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_pdf_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Children are checked in a fixed order, stopping at the first missing one. id tracks the
     * lookup in progress so the error below names that view. A view of the wrong type throws
     * ClassCastException instead.
     */
    public static FragPdfViewBinding bind(View rootView) {
        // Starting id at idPDFView means a missing PDFView, the first check, is reported under its
        // own name.
        int id = R.id.idPDFView;
        PDFView idPDFView = ViewBindings.findChildViewById(rootView, R.id.idPDFView);
        if (idPDFView != null) {
            id = R.id.iv_back;
            TextView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_share;
                ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
                if (ivShare != null) {
                    id = R.id.mAdView;
                    AdView mAdView = ViewBindings.findChildViewById(rootView, R.id.mAdView);
                    if (mAdView != null) {
                        id = R.id.tool_bar;
                        ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                        if (toolBar != null) {
                            id = R.id.tv_name;
                            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                            if (tvName != null) {
                                // The root is cast to ConstraintLayout only at this point, after
                                // all six children exist.
                                return new FragPdfViewBinding((ConstraintLayout)rootView, idPDFView, ivBack, ivShare, mAdView, toolBar, tvName);
                            }
                        }
                    }
                }
            }
        }

        // Example: a layout lacking tv_name passes the first five checks, leaves id at
        // R.id.tv_name, and throws with a message ending in ":id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
