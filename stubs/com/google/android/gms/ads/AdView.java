// Stand-in for Google Mobile Ads' banner view (not served; ads are not rebuilt): a plain grey box
// where the banner would be. No ad is ever fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * Ignores the adSize and adUnitId attributes the library reads.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
    }
}
