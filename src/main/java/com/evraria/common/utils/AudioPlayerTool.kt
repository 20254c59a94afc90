/*
 * Plays one audio url at a time through a single shared ExoPlayer and reports its state to
 * listeners registered per play tag. Callers get the instance from with(), call initPlayTag and
 * then addListener, then play or pause; clear releases the player and drops the instance. Only the
 * listener whose tag equals the current play tag receives callbacks, so in a list only the active
 * item is updated. Player state changes drive the loading, ready and end callbacks, while a
 * main-thread coroutine polls progress once a second during playback.
 */
package com.evraria.common.utils

import android.util.Log

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.evraria.common.CommonContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 音频播放辅助类
 * 因该类只能提供给同一个界面使用的
 */
class AudioPlayerTool private constructor() {

    /**
     * Created on the first play() and set back to null by destroy(); each call on it is null-safe,
     * so methods that touch only the player do nothing before play.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * The single progress-polling coroutine; startLaunch replaces it and stopProgress cancels it.
     */
    private var job: Job? = null

    /**
     * 播放链接【相同则不处理】
     */
    private var url: String? = null

    /**
     * 监听方
     */
    private var audioListenerMap: MutableMap<Any, AudioPlayerListener>? = null

    /**
     * 播放器的ID
     */
    private var playTagAny: Any? = null

    /**
     * This reuses the stored player or creates and stores one. The listener is attached once, when
     * the player is created.
     */
    private fun initPlayer() {
        if (exoPlayer != null) return
        val exoPlayer = SimpleExoPlayer.Builder(CommonContext.context).build()
            .apply {
                this@AudioPlayerTool.exoPlayer = this
            }
        // Buffering is not forwarded; idle, ready and ended map to the three callbacks, each sent
        // only to the current tag's listener.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    //idle空闲,准备加载内容播放
                    Player.STATE_IDLE -> stateLoading()

                    //准备完成，可以播放
                    Player.STATE_READY -> stateLoadReady()

                    //播放结束
                    Player.STATE_ENDED -> stateEnd()
                }
                Log.d("playerTag", "onPlaybackStateChanged-state:$state")
            }
        })
    }

    companion object {
        private var audioTool: AudioPlayerTool? = null
        /**
         * Returns the stored instance or creates and stores a new one; after clear() the next call
         * builds a fresh instance with no listeners or player.
         */
        fun with(): AudioPlayerTool {
            return audioTool ?: AudioPlayerTool().apply {
                this@Companion.audioTool = this
            }
        }

        private fun clearTool() {
            audioTool = null
        }
    }

    /**
     * 监听加载
     */
    private fun stateLoading() {
        audioListenerMap?.let { map ->
            map.forEach { (tag, listener) ->
                if (tag == playTagAny) {
                    listener.stateLoading(url)
                }
            }
        }
    }

    /**
     * 监听加载完成，等待播放
     */
    private fun stateLoadReady() {
        // Duration is read when the player reaches ready, so listeners get the length in
        // milliseconds of the newly loaded media.
        val totalDuration = contentDuration()
        Log.d("playerTag", "totalDuration:$totalDuration")
        audioListenerMap?.let { map ->
            map.forEach { (tag, listener) ->
                if (tag == playTagAny) {
                    listener.stateLoadReady(url, totalDuration)
                }
            }
        }
    }

    /**
     * 播放监听
     */
    private fun statePlaying() {
        val currentDuration = currentPosition()
        val totalDuration = contentDuration()
        audioListenerMap?.let { map ->
            map.forEach { (tag, listener) ->
                if (tag == playTagAny) {
                    // Progress is a percent: position 30000 ms of 120000 ms gives 30000*100/120000
                    // = 25. A non-positive duration, as before the length is known, gives 0
                    // instead of being divided by.
                    listener.statePlaying(
                        url,
                        if (totalDuration <= 0L) 0
                        else (currentDuration * 100 / totalDuration).toInt()
                    )
                }
            }
        }
    }

    /**
     * 播放结束
     */
    private fun stateEnd() {
        audioListenerMap?.let { map ->
            map.forEach { (tag, listener) ->
                if (tag == playTagAny) {
                    listener.stateEnd(url)
                }
            }
        }
    }


    /**
     * @param url String 播放地址
     */
    private fun setUrl(url: String?) {
        // A null or empty url is ignored, leaving the previous url and media item in place.
        if (!url.isNullOrEmpty()) {
            this.url = url
            exoPlayer?.setMediaItem(MediaItem.fromUri(url))
        }
    }

    /**
     * 播放标识器
     * 重新设置监听，比如recyclerView滚动操作【重新设置,绑定】
     * 确保每个holder都有监听【解决list滚动时，有些holder没有设置监听】
     */
    fun initPlayTag(playTagAny: Any): AudioPlayerTool {
        // Moving to a different tag seeks the shared player to the start, so the newly bound item
        // does not continue another item's position. Rebinding the same tag keeps the position.
        if (this.playTagAny != playTagAny) {
            exoPlayer?.seekTo(0)
        }
        this.playTagAny = playTagAny
        return this
    }


    /**
     * 播放监听
     * @param audioListener AudioPlayerListener
     */
    fun addListener(audioListener: AudioPlayerListener): AudioPlayerTool {
        if (audioListenerMap == null) {
            audioListenerMap = mutableMapOf()
        }
        // The listener is stored under the current play tag, so initPlayTag must come first. With
        // no tag the listener is dropped, and a tag that already has one keeps the first.
        playTagAny?.let { tag ->
            if (audioListenerMap?.get(tag) == null) {
                audioListenerMap?.put(tag, audioListener)
            }
        }
        return this
    }

    /**
     * 播放方法
     */
    fun play(url: String) {

        Log.d("playerExoPlayerTag", "play-url:$url")
        Log.d("playerExoPlayerTag", "play-playbackState:${exoPlayer?.playbackState}")

        //因为只能同时维护一个播放顺序,所以每次点击都需要初始化播放[否则会出现其他播放顺序还保存着]
        initPlayer()

        // With the same url the loaded media is reused and only rewound when it had ended, so a
        // paused track resumes where it stopped.
        if (url == this.url) {

            //相同，如果播放结束则做多次初始化
            val playbackState = exoPlayer?.playbackState ?: Player.STATE_IDLE
            Log.d("playerExoPlayerTag", "play-playbackState:$playbackState")
            if (playbackState == Player.STATE_ENDED) {
                exoPlayer?.seekTo(0)
            }
        } else {
            // With a new url the media item is swapped, then stop and prepare reload it before
            // play.
            this.setUrl(url)
            exoPlayer?.stop()
            exoPlayer?.prepare()
        }
        exoPlayer?.play()
        // Polling restarts on each play and keeps running until pause, clear or the next play
        // replaces it.
        startLaunch()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        // Polling stops before pausing, so listeners get no further progress for a paused track.
        stopProgress()
        exoPlayer?.pause()
    }

    fun clear() {
        audioListenerMap?.clear()
        audioListenerMap = null
        playTagAny = null
        url = null
        // destroy stops polling and releases the player; clearTool then drops the stored instance,
        // so the next with() returns a new one.
        destroy()
        clearTool()
    }

    /**
     * 清理播放器
     */
    private fun destroy() {
        stopProgress()
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun stopProgress() {
        job?.run {
            cancel()
            job = null
        }
    }

    private fun currentPosition(): Long {
        return exoPlayer?.currentPosition ?: 0L
    }

    private fun contentDuration(): Long {
        return exoPlayer?.contentDuration ?: 0L
    }

    private fun startLaunch() {
        // The previous job is cancelled first, so only one poll loop runs; it runs on the main
        // dispatcher, which is where the progress callbacks are delivered.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                statePlaying()
                delay(1000)
            }
        }
    }
}
