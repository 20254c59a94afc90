/*
 * Times each call through the OkHttp chain and writes a debug line before and after it, leaving
 * the request and response untouched.
 */
package com.evraria.common.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL and the response code and time to Logcat. Bodies are not
 * read, so the caller still gets them whole.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        // If proceed throws, the exception passes straight out and no closing line is logged.
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.method} ${request.url} (${tookMs}ms)")
        return response
    }

    private companion object {
        const val TAG = "LoggingInterceptor"
    }
}
