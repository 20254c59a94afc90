/*
 * Builds a Retrofit client with Gson conversion on top of an OkHttp client. The client's timeouts,
 * in seconds, come from overridable properties, and it retries on connection failure.
 */
package com.evraria.common.network

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofit(baseUrl: String, vararg interceptor: Interceptor) {

    open val connectTimeOut: Long = 2 * 60L

    open val readTimeOut: Long = 60L

    open val writeTimeOut: Long = 60L

    /**
     * Both properties are lazy, so subclass overrides of the timeout values are already set when
     * the builder is first read.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    internal val builder: OkHttpClient.Builder by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(connectTimeOut, TimeUnit.SECONDS)
            readTimeout(readTimeOut, TimeUnit.SECONDS)
            writeTimeout(writeTimeOut, TimeUnit.SECONDS)

            for (item in interceptor) {
                addInterceptor(item)
            }

            // This is added after the caller's interceptors, so it sees each request as those left
            // it.
            addInterceptor(LoggingInterceptor())
            retryOnConnectionFailure(true)
        }
    }
}
