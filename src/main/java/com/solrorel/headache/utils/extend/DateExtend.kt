/*
 * Renders a Date as yyyy-MM-dd HH:mm text on a 24-hour clock, without seconds.
 */
package com.solrorel.headache.utils.extend

import java.text.SimpleDateFormat
import java.util.Date

/**
 * date类扩展函数
 */
fun Date.formatToString(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return simpleDateFormat.format(this)
}
