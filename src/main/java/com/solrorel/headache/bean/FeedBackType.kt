/*
 * Mutable feedback type with a description that may be null.
 */
package com.solrorel.headache.bean

data class FeedBackType (
    var type: String, var desc: String?
)
