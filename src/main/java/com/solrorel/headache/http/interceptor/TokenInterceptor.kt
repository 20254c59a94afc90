/*
 * Checks every response for an expired login and logs the user out. It looks for an HTTP 401 while
 * online, or a detailedStatus of 401 in the JSON body. The response itself is returned unchanged.
 */
package com.solrorel.headache.http.interceptor

import com.solrorel.headache.utils.BusinessUtils
import com.solrorel.headache.utils.Constants
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val status = response.code
        if (Constants.online) {
            if (status == 401) {
                //token 失效
                BusinessUtils.clearLogout()
            }
        }
        val responseBody = response.body
        var bodyString: String? = null
        if (responseBody != null) {
            val source = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            try {
                // Reading a clone of the buffered body leaves the original bytes in place for the
                // caller.
                bodyString = buffer.clone().readString(StandardCharsets.UTF_8)
                val jsonObject = JSONObject(bodyString)
                // A body that is not JSON, or has no such key, throws here, and the exception is
                // only printed.
                val detailedStatus:Int = jsonObject.getInt("detailedStatus")
                if (detailedStatus == 401){
                    //登录失效
                    BusinessUtils.clearLogout()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }

}
