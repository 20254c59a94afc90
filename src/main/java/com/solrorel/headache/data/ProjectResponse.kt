/*
 * One page of ProjectBean items plus a total count, both possibly null.
 */
package com.solrorel.headache.data

data class ProjectResponse(
    val items: List<ProjectBean>? = null,
    val totalCount: Int? = null
)
