/*
 * Read-only doctor details; every field is nullable and defaults to null.
 */
package com.solrorel.headache.data

data class MyDoctorResponse(
    val doctorId: Int? = null,
    val doctorName: String? = null,
    val hosName: String? = null,
    val avatar: String? = null
) {
}
