/*
 * Scrapes the results page into LotteryModel rows and exposes them as a Flow that emits once, with
 * the blocking fetch running on the IO dispatcher. getData walks every row of each stats table,
 * collecting plain cell text and the linked cell's href.
 */
package com.zalratra.lotteryresults.modules.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class HomeRepository {

    // The results server: the setting lotteryresults.server points it elsewhere.
    private val server = System.getProperty("lotteryresults.server", "http://203.0.113.10")

    suspend fun getLotteries(): Flow<List<LotteryModel>> {
        // Emits one list and then completes; a network or parse exception reaches the collector
        // instead.
        return flow {
            emit(getData())
        }.flowOn(Dispatchers.IO)
    }

    private fun getData(): List<LotteryModel> {
        val list: MutableList<LotteryModel> = ArrayList()

        val doc: Document =
            Jsoup.connect("$server/lottery/weblotteryresult.php").get()
        val bodyList: Elements = doc.select("table.stats")

        for (element in bodyList) {
            for (tr in element.select("tr")) {
                // Within a row, non-link cell texts are joined with ';' and a link cell marks the
                // row ready. Once text exists, the first two pieces become name and date. Example:
                // cells Name, Date, link build Name;Date; so name=Name, date=Date and
                // link=server/lottery/href.
                var lotteryModel = LotteryModel("", "", "")
                var builder: StringBuilder = StringBuilder()
                var store = false

                for (td in tr.select("td")) {
                    if (td.select("a").isNotEmpty()) {
                        lotteryModel.link =
                            "$server/lottery/" + td.select("a").attr("href")
                        store = true
                    } else {
                        builder.append(td.text() + ";")
                    }

                    if (builder.isNotEmpty()) {
                        if (store) {
                            var data = builder.toString().split(";")
                            lotteryModel.name = data[0]
                            lotteryModel.date = data[1]
                            print(builder.toString() + " -- " + lotteryModel + " \n")
                            list.add(lotteryModel)
                            store = false
                        }
                    }
                }
            }
        }
        return list
    }
}
