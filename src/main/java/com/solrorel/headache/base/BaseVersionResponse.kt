/*
 * Wraps result, code, message and nullable payload with defaults.
 */
package com.solrorel.headache.base

data class BaseVersionResponse<T>(
    var result: Int = 0,
    var code: Int = 0,
    var msg: String = "",
    var data:T? = null,
)
