/*
 * Wraps a status code, message and nullable payload with defaults.
 */
package com.solrorel.headache.base

data class BaseResponse<T>(
    var detailedStatus: Int = 0,
    var detailedMessage: String = "",
    var data:T? = null
)
