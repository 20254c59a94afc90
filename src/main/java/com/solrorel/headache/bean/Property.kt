/*
 * Named entry with an id, a parent id and string sub-items.
 */
package com.solrorel.headache.bean

data class Property(
    val id: Int,
    val name: String,
    val parentId: Int,
    val subItems: List<String>
)
