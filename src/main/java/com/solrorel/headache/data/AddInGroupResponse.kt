/*
 * Carries a group id and name, each nullable and defaulting to null.
 */
package com.solrorel.headache.data

data class AddInGroupResponse(
    val groupId:String? = null,
    val groupName:String? = null
)
