/*
 * Just two constants, with no behaviour of their own.
 */
package com.solrorel.headache.http.log

/**
 * How much LogInterceptor prints: NONE prints nothing, BASIC prints each request and response.
 */
enum class Level {
    NONE,
    BASIC
}
