// Stand-in for Google Mobile Ads' ad request (not served; ads are not rebuilt): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Only build here; the library's builder also adds keywords.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
