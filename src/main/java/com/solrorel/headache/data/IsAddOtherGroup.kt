/*
 * Holds one nullable project id, which is null when it is not supplied.
 */
package com.solrorel.headache.data

data class IsAddOtherGroup(
    val projectId:String? = null
)
