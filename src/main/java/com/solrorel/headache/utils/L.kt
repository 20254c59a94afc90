/*
 * Logging entry points for each level, each with and without a tag; every body is empty, so calls
 * have no effect.
 */
package com.solrorel.headache.utils

/**
 * 日志打印
 */
object L {
    private val DEFAULT_TAG = "我的："

    fun i(o: Any) {
    }
    fun i(tag: String, o: Any) {
    }

    fun d(o: Any) {
    }

    fun d(tag: String, o: Any) {
    }

    fun e(o: Any) {
    }

    fun e(tag: String, o: Any) {
    }

}
