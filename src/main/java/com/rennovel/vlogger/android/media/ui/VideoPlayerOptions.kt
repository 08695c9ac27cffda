package com.rennovel.vlogger.android.media.ui

/**
 * 播放器行为配置。
 *
 * @deprecated 已由 `:player` 模块取代，请使用 `com.rennovel.vlogger.android.player.VideoPlayerConfig`（见 player/AGENTS.md）
 */
@Deprecated(message = "已由 :player 模块取代，请使用 com.rennovel.vlogger.android.player.VideoPlayerConfig（见 player/AGENTS.md）")
data class VideoPlayerOptions(
    val repeatMode: Int = 2,
    val playWhenReady: Boolean = true,
    val autoPlayOnResume: Boolean = false,
    val volume: Float = 1f,
    val resizeMode: Int = 0,
)
