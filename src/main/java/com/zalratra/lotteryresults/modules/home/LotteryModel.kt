/*
 * Holds one lottery entry's name, date and link, all nullable and mutable.
 */
package com.zalratra.lotteryresults.modules.home

data class LotteryModel(
    var name: String?,
    var date: String?,
    var link: String?
)
