/*
 * Holds one lazily created PDFHelper in the companion object, so every caller of instance shares
 * the same object and its nullable inputStreamer field.
 */
package com.zalratra.lotteryresults.modules.lotterydetails

import java.io.InputStream

class PDFHelper {

    var inputStreamer: InputStream? = null

    companion object {

        private var mHelper: PDFHelper? = null

        val instance: PDFHelper?
            get() {
                if (mHelper == null) {
                    mHelper = PDFHelper()
                }
                return mHelper
            }
    }

}
