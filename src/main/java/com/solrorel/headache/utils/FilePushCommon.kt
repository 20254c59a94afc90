/*
 * Uploads one local file to an Alibaba Cloud OSS bucket and reports progress, success or failure
 * to an ALiOssPushListener. uploadFile checks the file, builds a fresh client for each call, names
 * the object by time and file name, and starts an asynchronous put. Each of the put's callbacks
 * posts back to the activity's UI thread.
 */
package com.solrorel.headache.utils

import android.app.Activity
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.solrorel.headache.api.Api
import com.solrorel.headache.listener.ALiOssPushListener
import java.io.File

/**
 * 阿里云oss 文件上传
 */
object FilePushCommon {

    private const val BUCKET_NAME = "headache-avatar"
    private const val OBJECT_DIR = "avatar/"

    /**
     * Uploads the file under Api.END_POINT, with temporary credentials from Api.STS_TOKEN_URL.
     * Every callback runs on the main thread; success hands over the object's public URL.
     */
    fun uploadFile(activity: Activity, filePath: String, listener: ALiOssPushListener) {
        val file = File(filePath)
        // A missing path or a directory fails at once, before any client is made.
        if (!file.isFile) {
            activity.runOnUiThread { listener.pushFail("文件不存在") }
            return
        }
        val oss = OSSClient(
            activity.applicationContext,
            Api.END_POINT,
            OSSAuthCredentialsProvider(Api.STS_TOKEN_URL)
        )
        // The time prefix keeps a new picture from replacing an older one of the same name.
        val objectKey = OBJECT_DIR + System.currentTimeMillis() + "_" + file.name
        val request = PutObjectRequest(BUCKET_NAME, objectKey, filePath)
        request.setProgressCallback { _, currentSize, totalSize ->
            if (totalSize > 0) {
                // Example: 512 of 2048 bytes gives 25; the size check above keeps an unknown total
                // of 0 from dividing by zero.
                val progress = (currentSize * 100 / totalSize).toInt()
                activity.runOnUiThread { listener.pushProgress(progress) }
            }
        }
        oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // The URL is built from the same bucket and key that the request used.
                val url = oss.presignPublicObjectURL(BUCKET_NAME, objectKey)
                activity.runOnUiThread { listener.pushSuccess(url) }
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // The server's message wins over the client's, and the fixed text is used only
                // when neither has one.
                val message = serviceException?.message ?: clientException?.message ?: "上传失败"
                activity.runOnUiThread { listener.pushFail(message) }
            }
        })
    }
}
