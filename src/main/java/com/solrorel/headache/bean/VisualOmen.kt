/*
 * Immutable named entry linked to a parent id, holding plain string sub-items.
 */
package com.solrorel.headache.bean

data class VisualOmen(
    val id: Int,
    val name: String,
    val parentId: Int,
    val subItems: List<String>
)
