/*
 * Checks that the HTTP client behind RetrofitFac writes a request body exactly once per call. It
 * does this by counting the writeTo calls on a body posted to the test backend.
 */
package com.solrorel.headache.http

import com.solrorel.headache.TestBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogInterceptorTest {

    /** A file body (as an upload with progress sends) is written once, to the network, not also for the log. */
    @Test
    fun requestBodyIsWrittenOnce() {
        val base = TestBackend.wire().baseUrl()
        var writes = 0
        val body = object : RequestBody() {
            override fun contentType() = "application/octet-stream".toMediaType()
            override fun writeTo(sink: BufferedSink) { writes++; sink.writeUtf8("file") }
        }
        (RetrofitFac.retrofit.callFactory() as OkHttpClient).newCall(Request.Builder().url("$base/sts").post(body).build()).execute().close()
        // A second write, such as one that reads the body again for the log, would make the count
        // 2.
        assertEquals(1, writes)
    }
}
