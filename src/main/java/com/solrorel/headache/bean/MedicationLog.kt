/*
 * Drug use record with before and after levels, effect, metering and useTime, linked by
 * headacheId.
 */
package com.solrorel.headache.bean

data class MedicationLog(
    val afterLevel: Int,
    val beforeLevel: Int,
    val drugId: Int,
    val drugName: String,
    val effect: Int,
    val headacheId: Int,
    val id: Int,
    val metering: Int,
    val useTime: String
)
