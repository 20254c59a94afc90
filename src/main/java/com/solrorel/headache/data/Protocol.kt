/*
 * Pairs a required title with its content; neither field accepts null.
 */
package com.solrorel.headache.data

data class Protocol(
    val ArticleTitle: String,
    val ArticleContent: String
)
