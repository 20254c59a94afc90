package com.evraria.common.utils

/**
 * Callbacks reach only the listener registered under the current play tag.
 */
interface AudioPlayerListener {

    /**
     * 开始加载
     */
    fun stateLoading(url: String?)

    /**
     * 加载结束
     */
    fun stateLoadReady(url: String?, totalSize: Long)

    /**
     * 播放中
     * @param url 播放链接
     * @param progress 播放进度
     */
    fun statePlaying(url: String?, progress: Int)

    /**
     * 播放结束
     */
    fun stateEnd(url: String?)
}
