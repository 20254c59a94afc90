/*
 * Holds doctor name, hospital name and bind date, all nullable and null by default.
 */
package com.solrorel.headache.data

data class DoctorListResponse(
    val docName:String? = null,
    val hosName:String? = null,
    val bindDate:String? = null
)
