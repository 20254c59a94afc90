/*
 * Holds one project entry; every field is nullable and defaults to null, so an instance can be
 * built from partial data.
 */
package com.solrorel.headache.data

data class ProjectBean(
    val cycle: String? = null,
    val edcProjectId: String? = null,
    val endTime: String? = null,
    val groupPatientCount: Int? = null,
    val isInGroup: Boolean? = null,
    val recruitName: String? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val dateRangeDesc:String? = null,// 时间段
    val url:String? = null // 协议url
)
