/*
 * Logs each HTTP exchange while debugging. It chooses a text or file style for the request and the
 * response by media subtype, hands the printing to Printer, and times the call. Text responses are
 * read in full for the log and then replaced with a new body holding the same string, so later
 * readers still get the content.
 */
package com.solrorel.headache.http.interceptor

import android.util.Log
import com.solrorel.headache.http.log.Level
import com.solrorel.headache.http.log.Printer
import com.blankj.utilcode.util.JsonUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.platform.Platform

class LogInterceptor : Interceptor {
    var logger: Logger? = null
    private var tag = "HttpLogging"
    var isDebug = true
    var type = Log.INFO
    var requestTag = tag
    var responseTag = tag
    private val headers = Headers.Builder()

    var level = Level.BASIC
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With logging off, the request passes straight through and nothing is timed or printed.
        if (!isDebug || level === Level.NONE) {
            return chain.proceed(request)
        }
        // A request counts as text when its body's subtype contains json, xml, plain or html, as
        // in application/json. A missing body or missing type falls to the file style.
        if (request.body?.contentType()
                ?.subtype?.let {
                    it.contains("json")
                            || it.contains("xml")
                            || it.contains("plain")
                            || it.contains("html")
                } == true
        ) {
            Printer.printJsonRequest(this, request)
        } else {
            Printer.printFileRequest(this, request)
        }

        // The timing covers the rest of the chain, including the network round trip.
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs =
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val segments = request.url.encodedPathSegments
        val responseHeaders = response.headers.toString()
        val status = response.code
        val isSuccessful = response.isSuccessful
        val responseBody = response.body!!
        var bodyString: String? = null
        val responseBodyMediaType = responseBody.contentType()
        if (responseBodyMediaType?.subtype?.let {
                it.contains("json")
                        || it.contains("xml")
                        || it.contains("plain")
                        || it.contains("html")
            } == true
        ) {
            // string() consumes the body, which is why a new body is built from the same string
            // below.
            bodyString = responseBody.string()
            Printer.printJsonResponse(
                this, tookMs, isSuccessful, status, responseHeaders,
                JsonUtils.formatJson(bodyString), segments
            )
            val wrappedBody = ResponseBody.create(responseBodyMediaType, bodyString)
            return response.newBuilder().body(wrappedBody).build()
        } else {
            // Other responses are logged without reading the body, so the body stays intact for
            // the caller.
            Printer.printFileResponse(this, tookMs, isSuccessful, status, responseHeaders, segments)
        }
        return response
    }

    interface Logger {
        fun log(level: Int, tag: String, msg: String)

        companion object {
            val DEFAULT: Logger = object : Logger {
                override fun log(level: Int, tag: String, msg: String) {
                    Platform.get().log(msg, level, null)
                }
            }
        }
    }
}
