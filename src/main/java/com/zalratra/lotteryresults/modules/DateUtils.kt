/*
 * Date helpers that check whether a day/month/year string is today by parsing it to local midnight
 * and comparing it with the current day cut to midnight.
 */
package com.zalratra.lotteryresults.modules

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun parseDate(date: String, format: String): Date {
    return SimpleDateFormat(format).parse(date)
}

fun String.isToday(): Boolean {
    return parseDate(this, "dd/MM/yyyy") == getCurrentDate()
}

fun getCurrentDate(): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}
