package com.solrorel.headache.utils.extend

import java.text.SimpleDateFormat
import java.util.Date

/**
 * String扩展函数
 */
fun String.forMatDate(date: Date): String{
    // Same minute-precision pattern as Date.formatToString.
    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
}
/**
 * String扩展函数
 */
fun String.forMatDate(): String{
    // The string holds a time in milliseconds.
    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(toLong())
}
