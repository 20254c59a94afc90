/*
 * An exception that carries a result message and an integer code, which is -1 when not given.
 */
package com.solrorel.headache.http.scope

class ResultThrowable : Throwable {

    val code: Int

    constructor(code: Int = -1, resultMessage: String?) : super(resultMessage) {
        this.code = code
    }

    constructor(resultMessage: String?) : this(-1, resultMessage)
}
