/*
 * Builds one text message per HTTP request or response and hands it to print. print uses the
 * interceptor's logger when one is set and android.util.Log otherwise, passing the interceptor's
 * type as priority and its request or response tag. The JSON variants include body text. The file
 * variants give only the content type or leave the body out. Both response variants share statusOf
 * for their first line.
 */
package com.solrorel.headache.http.log

import android.util.Log
import com.solrorel.headache.http.interceptor.LogInterceptor
import okhttp3.Request
import okio.Buffer

/**
 * Writes LogInterceptor's requests and responses to its logger, or to Logcat when it has none.
 * Request bodies are copied into a buffer and response bodies come in as text, so nothing is
 * consumed here.
 */
object Printer {

    /**
     * Falls back to a plain newline when the line.separator property is absent.
     */
    private val LINE = System.getProperty("line.separator") ?: "\n"

    fun printJsonRequest(interceptor: LogInterceptor, request: Request) {
        val body = request.body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        print(
            interceptor, interceptor.requestTag,
            "Request: ${request.method} ${request.url}" + LINE +
                    headersOf(request) + "Body:" + LINE + body
        )
    }

    fun printFileRequest(interceptor: LogInterceptor, request: Request) {
        print(
            interceptor, interceptor.requestTag,
            "Request: ${request.method} ${request.url}" + LINE +
                    headersOf(request) + "Body: (${request.body?.contentType() ?: "none"})"
        )
    }

    fun printJsonResponse(
        interceptor: LogInterceptor,
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        bodyString: String,
        segments: List<String>
    ) {
        // headers is appended right before Body:, so callers pass it with a trailing newline.
        print(
            interceptor, interceptor.responseTag,
            statusOf(chainMs, isSuccessful, code, segments) + LINE +
                    "Headers:" + LINE + headers + "Body:" + LINE + bodyString
        )
    }

    fun printFileResponse(
        interceptor: LogInterceptor,
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        segments: List<String>
    ) {
        print(
            interceptor, interceptor.responseTag,
            statusOf(chainMs, isSuccessful, code, segments) + LINE +
                    "Headers:" + LINE + headers + "Body: (omitted)"
        )
    }

    private fun headersOf(request: Request): String {
        val headers = request.headers.toString()
        // An empty header set drops the Headers label entirely. Otherwise each header line ends in
        // a newline, so Body starts on its own line.
        return if (headers.isEmpty()) "" else "Headers:" + LINE + headers
    }

    private fun statusOf(chainMs: Long, isSuccessful: Boolean, code: Int, segments: List<String>) =
        "Response: /${segments.joinToString("/")} - $code" +
                (if (isSuccessful) "" else " (failed)") + " in ${chainMs}ms"

    private fun print(interceptor: LogInterceptor, tag: String, msg: String) {
        val logger = interceptor.logger
        if (logger != null) {
            // interceptor.type is the priority on both paths, so it must be an android.util.Log
            // level such as Log.DEBUG.
            logger.log(interceptor.type, tag, msg)
        } else {
            Log.println(interceptor.type, tag, msg)
        }
    }
}
