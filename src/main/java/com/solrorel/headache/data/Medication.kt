/*
 * Read-only summary: a non-null Item list, an Int ratio, and a nullable highestFrequency.
 */
package com.solrorel.headache.data

data class Medication(
    val highestFrequency: String?,
    val items: List<Item>,
    val medicationRatio: Int
) {
}
