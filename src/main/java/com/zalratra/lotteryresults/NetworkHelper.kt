/*
 * Asks the system ConnectivityManager one thing: whether an active network exists and is
 * connected.
 */
package com.zalratra.lotteryresults

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper(private val context: Context) {

    /** True when the device has a connected network. */
    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the safe call gives null, and null == true is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
