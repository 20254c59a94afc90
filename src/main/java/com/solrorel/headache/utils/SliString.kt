/*
 * Comma-joins id lists into the single string that request fields take.
 */
package com.solrorel.headache.utils

/**
 * Joins the ids with commas, the form the server takes for the "...Ids" fields ("3,7,12").
 */
fun sliString(list: List<String>): String {
    return list.joinToString(",")
}

/**
 * The JVM name keeps this extension from clashing with sliString(List) above.
 */
@JvmName("sliStringOf")
fun List<String>.sliString(): String {
    return sliString(this)
}

fun sliIntString(list: ArrayList<Int>): String {
    return list.joinToString(",")
}
