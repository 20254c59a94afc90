/*
 * Holds, in one singleton, the base addresses of the app's network services and of its two
 * agreement pages. Most entries are var and can be reassigned at runtime. H5_EPRO_URl is a
 * read-only val, and the two agreement addresses are compile-time constants inlined wherever they
 * are used.
 */
package com.solrorel.headache.api

object Api {

    // 你的 STS Token 获取地址
    var STS_TOKEN_URL: String = "https://sts.portal.example/api/sts"
    // 你的 OSS Endpoint
    var END_POINT: String = "https://oss-cn-shanghai.aliyuncs.com"

    var BASE_URL: String = "https://diaryapi.service.example/"
    var USER_PROTOCOL_URL: String = "https://article.portal.example/ArticleApi/api/"
    var USER_FEEDBACK_URL: String = "https://article.portal.example:443/ArticleApi/api/"

    var UPDATE_VERSION_URL: String = "https://rtms.service.example/"
    var AI_ASSISTANT_URL: String = "https://assistant.service.example/api/"

    var H5_URl: String = "https://diary.portal.example/chart"
    val H5_EPRO_URl: String = "https://scale.service.example/"

    const val URL_USER_AGREEMENT ="https://www.portal.example/html-fwxy/xsxyindex.html?articleId=42853970-d7ed-4170-bf62-12edf45c93a0"

    const val URL_PRIVACY_AGREEMENT ="https://www.portal.example/html-fwxy/xsxyindex.html?articleId=ae0de524-bb8b-4f80-be04-811a70164810"

}
