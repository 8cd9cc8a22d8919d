// Stand-in for Google Mobile Ads' interstitial (not served; ads are not rebuilt): a load never
// delivers an ad, it reports a failed load, so the app runs on without one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Calls back at once, inside load; the library calls back later, after loading.
        callback.onAdFailedToLoad(new LoadAdError());
    }

    public abstract void show(Activity activity);
}
