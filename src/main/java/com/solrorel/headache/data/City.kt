/*
 * A named city with its list of area strings, both required.
 */
package com.solrorel.headache.data

data class City(
    val name: String,
    val area: List<String>
)
