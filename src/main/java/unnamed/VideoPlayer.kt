/*
 * Wraps an ExoPlayer built on the application context and mirrors its status into a
 * PlayerStateHolder. bind attaches one state and runs the actions queued on it; unbind resets that
 * state. play, pause, loadUrl, stop and updateState do nothing after release, which frees the
 * player once. stop sets stopped, and only the next loadUrl clears it.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Objects

class VideoPlayer(context: Context, config: VideoPlayerConfig) :
    VideoPlayerContract {

    private val player: ExoPlayer = ExoPlayer.Builder(context.applicationContext).build()
    private var playerView: StyledPlayerView? = null

    private var state: PlayerStateHolder? = null
    private var released = false
    private var currentUrl: String? = null

    var stopped: Boolean = false
        private set

    /**
     * Created only when config.diskCache is set; requireNonNull throws if there is no application
     * context.
     */
    private val mediaSourceFactory: DefaultMediaSourceFactory? = if (config.diskCache) {
        val cached = CachedDataSourceFactory2(
            Objects.requireNonNull(context.applicationContext)
        )
        DefaultMediaSourceFactory(cached)
    } else null

    fun bind(state: PlayerStateHolder) {
        this.state = state
        state.setActive(player.playWhenReady)

        val actions = state.pendingActions
        // A free state takes this player, runs its queued actions in order and clears them so they
        // cannot run twice. A state already attached elsewhere only gets an error logged.
        if (state.attachedTarget == null) {
            state.attachedTarget = this
            actions.forEach { it(this) }
            actions.clear()
        } else {
            Logger3.error(
                "VideoPlayerState 已绑定到另一个 VideoPlayer。一个 state 同时只能给一个 VideoPlayer 使用，" +
                        "请为每个 VideoPlayer 单独 rememberVideoPlayerState()。"
            )
        }
    }

    fun unbind() {
        state?.apply {
            loaded.value = false
            setActive(false)
            playState.value = PlaybackState.IDLE
            durationMs.setLong(0L)
            positionMs.setLong(0L)
            progress.setFloat(0f)
            errorMessage.value = null
            muted.value = false
            selectedItem.value = null

            pendingActions.clear()
            // Clears the attachment only if this player owns it, so another player keeps its
            // state.
            if (attachedTarget == this@VideoPlayer) {
                attachedTarget = null
            }
        }
        state = null
    }

    fun play() {
        if (released) return
        // After playback has ended, playing again restarts from the beginning.
        if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
        player.play()
        state?.setActive(true)
    }

    fun pause() {
        if (released) return
        player.pause()
        state?.setActive(false)
    }

    fun release() {
        if (released) return
        released = true
        state?.apply {
            loaded.value = false
            if (attachedTarget == this@VideoPlayer) {
                attachedTarget = null
            }
        }
        state = null
        playerView?.player = null
        playerView = null
        player.removeListener(listener)
        player.release()
    }

    fun loadUrl(url: String) {
        if (released) return
        currentUrl = url

        state?.apply {
            muted.value = false
            selectedItem.value = null
            durationMs.setLong(0L)
            positionMs.setLong(0L)
            progress.setFloat(0f)
        }

        val item = MediaItem.fromUri(url)

        val msf = mediaSourceFactory
        // The cache factory is used only for http and https URLs, with the scheme compared in
        // lower case. Other schemes, or no scheme, go through setMediaItem.
        val useCache = msf != null && run {
            val scheme = android.net.Uri.parse(url).scheme?.lowercase(java.util.Locale.ROOT)
            scheme == "http" || scheme == "https"
        }

        if (useCache) {
            val mediaSource = msf!!.createMediaSource(item)
            player.setMediaSource(mediaSource, /* resetPosition = */ true)
        } else {
            player.setMediaItem(item, /* resetPosition = */ true)
        }

        player.prepare()
        stopped = false
    }

    fun stop() {
        if (released) return
        if (stopped) return

        player.pause()
        player.stop()

        state?.setActive(false)
        state?.muted?.value = false
        stopped = true
    }

    fun updateState() {
        if (released) return
        val s = state ?: return

        run {
            // ExoPlayer reports C.TIME_UNSET, a negative value, while the duration is unknown, so
            // both values are floored at 0.
            val p = player.currentPosition.coerceAtLeast(0L)
            s.positionMs.setLong(p)

            val d = player.duration.coerceAtLeast(0L)
            s.durationMs.setLong(d)
        }

        // progress holds the buffered share, not the playback position: bufferedPercentage 45
        // becomes 0.45.
        val bufferedFraction = player.bufferedPercentage.toFloat() / 100f
        s.progress.setFloat(bufferedFraction.coerceIn(0f, 1f))
    }

    /**
     * Must stay above init, because initializers run in source order; placed below it, listener
     * would still be null when addListener runs.
     */
    private val listener = ExoPlayerListener2(this)

    init {
        val repeatMode = when (config.repeatMode) {
            VideoRepeatMode.OFF -> Player.REPEAT_MODE_OFF
            VideoRepeatMode.ONE -> Player.REPEAT_MODE_ONE
        }
        player.setRepeatMode(repeatMode)
        player.setPlayWhenReady(config.autoPlay)
        player.setVolume(config.volume)
        player.addListener(listener)
    }
}
