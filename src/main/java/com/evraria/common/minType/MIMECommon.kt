package com.evraria.common.minType

/**
 * MIME类型相关
 */
enum class MIMECommon {

    /**
     * 音频类型
     */
    FILE_TYPE_AUDIO,

    /**
     * 视频类型
     */
    FILE_TYPE_VIDEO,

    /**
     * 图片类型
     */
    FILE_TYPE_IMAGE,

    /**
     * apk类型
     */
    FILE_TYPE_APK,

    /**
     * 其他类型
     */
    FILE_TYPE_OTHER
}
