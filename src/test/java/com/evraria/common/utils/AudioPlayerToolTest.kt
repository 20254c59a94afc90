/*
 * Writes a short silent WAV file to the app cache and plays it through AudioPlayerTool with a
 * listener that records only the ready and end states. The test drives Robolectric's main looper
 * in 10 ms steps until the end arrives. It then replays the same URL and checks that exactly one
 * more ready and end pair is recorded.
 */
package com.evraria.common.utils

import android.net.Uri
import android.os.Looper
import com.solrorel.headache.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** A caller plays a short local WAV file and is told it is ready, with its length, and then that it ended, once each play. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerToolTest {

    /** [ms] of silence as a 16-bit PCM mono WAV file at 8 kHz (raw PCM, so ExoPlayer needs no codec). */
    private fun silentWav(ms: Int): File {
        // PCM bytes for 8000 samples a second at 2 bytes each. Example: 300 ms gives 4800 bytes,
        // which follow a 44-byte header.
        val data = 8000 * 2 * ms / 1000
        val wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        // The fixed name means each call overwrites the same cache file.
        return File(RuntimeEnvironment.getApplication().cacheDir, "silence.wav").apply { writeBytes(wav.array()) }
    }

    @Test
    fun playsAWavFileToItsEnd() {
        val url = Uri.fromFile(silentWav(300)).toString()
        val events = mutableListOf<String>()
        val listener = object : AudioPlayerListener {
            override fun stateLoading(url: String?) {}
            override fun stateLoadReady(url: String?, totalSize: Long) { events += "ready $url $totalSize" }
            override fun statePlaying(url: String?, progress: Int) {}
            override fun stateEnd(url: String?) { events += "end $url" }
        }
        try {
            AudioPlayerTool.with().initPlayTag("tag").addListener(listener).play(url)
            // ExoPlayer's playback thread schedules its work on Robolectric's paused clock, so move it on.
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); "end $url" in events }
            // The ready event carries 300, the file's length in milliseconds.
            assertEquals(listOf("ready $url 300", "end $url"), events)
            // Played again, from its end: each state reaches the caller once more, not once per play.
            AudioPlayerTool.with().play(url)
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); events.count { it == "end $url" } == 2 }
            // An extra 100 ms lets any repeated callback arrive before the final check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(listOf("ready $url 300", "end $url", "ready $url 300", "end $url"), events)
        } finally {
            // The clear call runs in finally, so it happens even when an assertion fails.
            AudioPlayerTool.with().clear()
        }
    }
}
