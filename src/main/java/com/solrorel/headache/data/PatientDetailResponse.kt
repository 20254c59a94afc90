/*
 * Read-only patient details, with every field a nullable String defaulting to null.
 */
package com.solrorel.headache.data

/**
 * Because every parameter has a default, PatientDetailResponse() builds an empty instance.
 */
data class PatientDetailResponse(
    val patientId: String? = null,
    val patientName: String? = null,
    val patientNumber: String? = null,
    val birthday: String? = null,
    val idCard: String? = null,
    val sex: String? = null,
    val groupId: String? = null,
    val groupName: String? = null
) {
}
