/*
 * Gives typed access to the frag_home layout. Inflate builds the view tree and always hands it to
 * bind, which looks up nine child views by ID and stores them in public final fields beside the
 * private root. Bind stops at the first required view it cannot find, so any binding it returns
 * holds no null view. The private constructor means bind is the only way to get an instance.
 */
package com.zalratra.lotteryresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.zalratra.lotteryresults.R;

public final class FragHomeBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final Button btRetry;
    public final ImageView ivCover;
    public final ImageView ivRefreash;
    public final ImageView ivShare;
    public final AdView mAdView;
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvLotteryList;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout toolBar;

    /**
     * Only bind calls this, and only after all nine lookups returned non-null views.
     */
    private FragHomeBinding(ConstraintLayout rootView, LottieAnimationView animationView, Button btRetry, ImageView ivCover, ImageView ivRefreash, ImageView ivShare, AdView mAdView, RecyclerView rvLotteryList, SwipeRefreshLayout swipeRefresh, ConstraintLayout toolBar) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btRetry = btRetry;
        this.ivCover = ivCover;
        this.ivRefreash = ivRefreash;
        this.ivShare = ivShare;
        this.mAdView = mAdView;
        this.rvLotteryList = rvLotteryList;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach set to false, so it only shapes the root's layout params
     * during inflation. Attaching is done here instead, and only when asked for. A null parent
     * with attachToParent true fails at addView.
     */
    public static FragHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Lookups run in a fixed order from animationView to tool_bar and stop at the first null. If
     * both iv_share and tool_bar were absent, the message would name iv_share, because it is
     * checked earlier and the later lookups never run.
     */
    public static FragHomeBinding bind(View rootView) {
        // Id is assigned before each lookup, not after it. When a check fails, id therefore
        // already names the view that was missing.
        int id = R.id.animationView;
        // Each lookup assumes the layout's view type. A view with the right ID but an unrelated type
        // throws ClassCastException instead of the missing-view error below.
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
        if (animationView != null) {
            id = R.id.btRetry;
            Button btRetry = ViewBindings.findChildViewById(rootView, R.id.btRetry);
            if (btRetry != null) {
                id = R.id.iv_cover;
                ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
                if (ivCover != null) {
                    id = R.id.iv_refreash;
                    ImageView ivRefreash = ViewBindings.findChildViewById(rootView, R.id.iv_refreash);
                    if (ivRefreash != null) {
                        id = R.id.iv_share;
                        ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
                        if (ivShare != null) {
                            id = R.id.mAdView;
                            AdView mAdView = ViewBindings.findChildViewById(rootView, R.id.mAdView);
                            if (mAdView != null) {
                                id = R.id.rv_lottery_list;
                                RecyclerView rvLotteryList = ViewBindings.findChildViewById(rootView, R.id.rv_lottery_list);
                                if (rvLotteryList != null) {
                                    id = R.id.swipe_refresh;
                                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
                                    if (swipeRefresh != null) {
                                        id = R.id.tool_bar;
                                        ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                                        if (toolBar != null) {
                                            // The root is cast only here, after every child is
                                            // found. A root that is not a ConstraintLayout throws
                                            // ClassCastException even when all nine children
                                            // exist.
                                            return new FragHomeBinding((ConstraintLayout)rootView, animationView, btRetry, ivCover, ivRefreash, ivShare, mAdView, rvLotteryList, swipeRefresh, toolBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with id still holding that lookup's ID. The
        // message carries the full resource name, for example
        // "com.zalratra.lotteryresults:id/tool_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
