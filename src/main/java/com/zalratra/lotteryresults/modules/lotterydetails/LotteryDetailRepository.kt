package com.zalratra.lotteryresults.modules.lotterydetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class LotteryDetailRepository {

    /**
     * Emits exactly one value. flowOn moves the blocking connection onto the IO dispatcher.
     */
    suspend fun getLotteryPdf(link: String): Flow<InputStream?> = flow {
        emit(getPDF(link))
    }.flowOn(Dispatchers.IO)


    private fun getPDF(link: String): InputStream? {
        try {
            val url = URL(link)
            val urlConnection = url.openConnection() as HttpURLConnection
            // Only an HTTP 200 response yields a stream. Any other status disconnects, and it, or an
            // IOException while connecting, falls through to return null.
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                return BufferedInputStream(urlConnection.inputStream)
            }
            urlConnection.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

}
