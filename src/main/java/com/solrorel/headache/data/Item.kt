/*
 * Pairs a required count with a name that may be null.
 */
package com.solrorel.headache.data

data class Item(
    val count: Int,
    val name: String?
)
