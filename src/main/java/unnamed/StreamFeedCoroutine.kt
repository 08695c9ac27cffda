package unnamed

import kotlinx.coroutines.yield

/**
 * Coroutine bodies run for [TeleprompterViewModel2], picked by [mode]:
 *
 *  - [MODE_RECORD] keeps reading PCM from `audioRecorderHolder` until a stop is
 *    requested. While not paused, every chunk goes to the logger, the matcher
 *    diagnostics and the player. It yields after every round.
 *  - [MODE_FINISH] runs [TeleprompterViewModel2.finishSession] once.
 *  - any other mode resets [TeleprompterViewModel2.scrollOffset] to 0.
 */
internal class StreamFeedCoroutine(
    private val mode: Byte,
    private val pipeline: TeleprompterViewModel2,
) {
    /**
     * Each round checks the stop flag first, so a stop takes effect before the next read. A paused
     * round skips the read but still yields.
     */
    suspend fun invoke() {
        when (mode) {
            MODE_RECORD -> {
                while (true) {
                    if (pipeline.stopRequested) {
                        return
                    }
                    if (!pipeline.pauseRequested) {
                        val (pcm, sampleRate, chunkMs) = pipeline.audioRecorderHolder.value.read()
                        pipeline.logger.dumpPcm(pcm, sampleRate, chunkMs)
                        pipeline.matcherDiagnostics.accumulateSpeechTime(chunkMs)
                        // A null player only skips playback. The logger and diagnostics still get
                        // every chunk.
                        pipeline.player?.feed(pcm, sampleRate, chunkMs)
                    }
                    // Yielding lets other coroutines on the same dispatcher run, even while paused
                    // and no read happens.
                    yield()
                }
            }
            MODE_FINISH -> {
                pipeline.finishSession()
            }
            else -> {
                pipeline.scrollOffset.emit(0)
            }
        }
    }

    companion object {
        private const val MODE_RECORD: Byte = 0
        private const val MODE_FINISH: Byte = 1
    }
}
