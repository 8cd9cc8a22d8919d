/*
 * Wraps the frag_splash layout's root ConstraintLayout without looking up any child views. Inflate
 * builds the tree, and bind only checks for null and casts.
 */
package com.zalratra.lotteryresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalratra.lotteryresults.R;

public final class FragSplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragSplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching happens here, and a null
     * parent with attachToParent true fails at addView.
     */
    public static FragSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Null gives a NullPointerException with the message "rootView". A non-null view that is not a
     * ConstraintLayout throws ClassCastException at the cast.
     */
    public static FragSplashBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new FragSplashBinding((ConstraintLayout)rootView);
        }
    }
}
