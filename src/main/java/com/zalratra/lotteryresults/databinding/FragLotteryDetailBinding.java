/*
 * Binds the frag_lottery_detail layout. Inflate creates the view tree and passes it to bind, which
 * resolves eleven child views by ID, from animationView to tv_name, into public final fields next
 * to the private root. The private constructor is reached only once all eleven lookups succeed, so
 * no field of a returned binding is null. A missing view stops binding with a NullPointerException
 * naming that view's resource.
 */
package com.zalratra.lotteryresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.zalratra.lotteryresults.R;

public final class FragLotteryDetailBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final Button btSearch;
    public final EditText etNumber;
    /**
     * Typed as TextView, not ImageView, so callers reach it only through TextView methods.
     */
    public final TextView ivBack;
    public final ImageView ivBarcode;
    public final ImageView ivCamera;
    public final AdView mAdView;
    /**
     * Private, and returned through getRoot to meet the ViewBinding contract.
     */
    private final ConstraintLayout rootView;
    public final TextView textView2;
    public final ConstraintLayout toolBar;
    public final TextView tvLabelOr;
    public final TextView tvName;

    /**
     * Only bind calls this, after every one of the eleven lookups has returned a non-null view.
     */
    private FragLotteryDetailBinding(ConstraintLayout rootView, LottieAnimationView animationView, Button btSearch, EditText etNumber, TextView ivBack, ImageView ivBarcode, ImageView ivCamera, AdView mAdView, TextView textView2, ConstraintLayout toolBar, TextView tvLabelOr, TextView tvName) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btSearch = btSearch;
        this.etNumber = etNumber;
        this.ivBack = ivBack;
        this.ivBarcode = ivBarcode;
        this.ivCamera = ivCamera;
        this.mAdView = mAdView;
        this.textView2 = textView2;
        this.toolBar = toolBar;
        this.tvLabelOr = tvLabelOr;
        this.tvName = tvName;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent. The root then gets no layout params from a parent
     * and is not attached anywhere.
     */
    public static FragLotteryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false lets the inflater build layout params that fit it. The
     * root is added separately only when attachToParent is true, so a null parent is allowed only
     * when that flag is false.
     */
    public static FragLotteryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_lottery_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Worked case: if et_number is missing but animationView and btSearch are present, the check
     * fails with id already equal to R.id.et_number. None of the eight later views is looked up,
     * and the message names et_number.
     */
    public static FragLotteryDetailBinding bind(View rootView) {
        // Starts at the first lookup's ID, so a missing animationView is reported correctly even
        // though no reassignment happens before it fails.
        int id = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
        if (animationView != null) {
            id = R.id.btSearch;
            Button btSearch = ViewBindings.findChildViewById(rootView, R.id.btSearch);
            if (btSearch != null) {
                id = R.id.et_number;
                EditText etNumber = ViewBindings.findChildViewById(rootView, R.id.et_number);
                if (etNumber != null) {
                    id = R.id.iv_back;
                    // ivBack is bound as a TextView, so the layout view with this ID must be a
                    // TextView or subclass or this lookup throws ClassCastException.
                    TextView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                    if (ivBack != null) {
                        id = R.id.iv_barcode;
                        ImageView ivBarcode = ViewBindings.findChildViewById(rootView, R.id.iv_barcode);
                        if (ivBarcode != null) {
                            id = R.id.iv_camera;
                            ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
                            if (ivCamera != null) {
                                id = R.id.mAdView;
                                AdView mAdView = ViewBindings.findChildViewById(rootView, R.id.mAdView);
                                if (mAdView != null) {
                                    id = R.id.textView2;
                                    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
                                    if (textView2 != null) {
                                        id = R.id.tool_bar;
                                        ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                                        if (toolBar != null) {
                                            id = R.id.tvLabelOr;
                                            TextView tvLabelOr = ViewBindings.findChildViewById(rootView, R.id.tvLabelOr);
                                            if (tvLabelOr != null) {
                                                id = R.id.tv_name;
                                                TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                if (tvName != null) {
                                                    // The root cast happens only after all children are
                                                    // found. A root that is not a ConstraintLayout
                                                    // throws ClassCastException here rather than the
                                                    // missing-view error.
                                                    return new FragLotteryDetailBinding((ConstraintLayout)rootView, animationView, btSearch, etNumber, ivBack, ivBarcode, ivCamera, mAdView, textView2, toolBar, tvLabelOr, tvName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a null lookup reaches here, and id still holds that lookup's ID. getResourceName
        // turns it into a "package:id/name" string, for example
        // "com.zalratra.lotteryresults:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
