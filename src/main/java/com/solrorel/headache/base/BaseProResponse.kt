/*
 * Generic response wrapper holding a result code, article code and message, and an optional typed
 * payload.
 */
package com.solrorel.headache.base

data class BaseProResponse<T>(var Result:Int=0,
                    var ArticleCode: Int=0,
                    var ArticleMsg: String="",
                    var ArticleData: T?=null)
