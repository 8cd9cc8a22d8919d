// Stand-in for Google Mobile Ads' load error (not served; ads are not rebuilt): what every load
// of the stand-in reports.
package com.google.android.gms.ads;

/**
 * No code or message, unlike the library's error.
 */
public class LoadAdError {
}
