/*
 * Rewrites each outgoing request before it is sent. A header_name header chooses which host
 * replaces the base URL, and that marker header is stripped. Every request also gets a bearer
 * Authorization header when a token is stored.
 */
package com.solrorel.headache.http.interceptor

import com.solrorel.headache.api.Api
import com.evraria.common.dataStore.PreferenceManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        return chain.proceed(addParams(chain.request()).build())
    }

    /**
     * This is a plain text replacement on the whole URL string. For example, BASE_URL plus a path,
     * with replaceTo set to USER_FEEDBACK_URL, keeps the same path on the new host. A URL that
     * does not contain BASE_URL is returned as it is.
     */
    private fun replaceHttpUrl(oldUrl: HttpUrl, replaceTo: String): HttpUrl {
        val oldUrlStr = oldUrl.toString()
        if (oldUrlStr.contains(Api.BASE_URL)) {
            return oldUrlStr.replace(Api.BASE_URL, replaceTo).toHttpUrl()
        }
        return oldUrl
    }

    private fun addParams(request: Request): Request.Builder {
        val builder = request.newBuilder()
        val header_name = request.headers("header_name")
        //替换不同域名
        var url = request.url
        if (header_name.isNotEmpty()) {
            builder.removeHeader("header_name")
            // Only the first header_name value is checked. Any other value keeps the original URL.
            if (header_name[0] == "user") {
                url = replaceHttpUrl(url, Api.USER_PROTOCOL_URL)
                return getRequestData(request, url)
            } else if (header_name[0] == "feedback") {
                url = replaceHttpUrl(url, Api.USER_FEEDBACK_URL)
                return getRequestData(request, url)
            } else if (header_name[0] == "update_version") {
                url = replaceHttpUrl(url, Api.UPDATE_VERSION_URL)
                return getRequestData(request, url)
            } else if (header_name[0] == "ai_assistant") {
                url = replaceHttpUrl(url, Api.AI_ASSISTANT_URL)
                return getRequestData(request, url)
            }
        }
        return getRequestData(request, url)

    }

    private fun getRequestData(request: Request, url: HttpUrl): Request.Builder {

        return addHeadParams(request, url)
    }

    private fun addHeadParams(request: Request, url: HttpUrl): Request.Builder {
        // The marker header is removed on this builder, which is the one handed back to intercept.
        val builder: Request.Builder =
            request.newBuilder()
                .url(url)
                .removeHeader("header_name")
        // An empty or missing token leaves the request without an Authorization header.
        val token = PreferenceManager.getString("token", "")
        if (!token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }

        return builder
    }
}
