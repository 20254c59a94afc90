/*
 * Wraps another request body so upload progress can be reported. Type and length come from the
 * wrapped body, and its bytes are written through a counting sink that calls the observer with the
 * running total and the full length after each chunk.
 */
package com.solrorel.headache.http

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/*
实现监听文件上传进度
*/
class ProgressRequestBody(
    private val asRequestBody: RequestBody,
    val fileUploadObserver: ((curr: Long, total: Long) -> Unit?)?
) : RequestBody() {
    override fun contentType(): MediaType? {
        return asRequestBody.contentType()
    }

    override fun contentLength(): Long {

        return asRequestBody.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        // A new counter is made on each call, so a repeated writeTo starts again from zero.
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        asRequestBody.writeTo(bufferedSink)
        // Flushing pushes the last buffered bytes through the counter before writeTo returns, so
        // the final chunk is reported too.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        //当前写入字节数
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            //增加当前写入的字节数
            bytesWritten += byteCount
            //回调上传接口
            fileUploadObserver?.invoke(bytesWritten, contentLength())
        }
    }
}
