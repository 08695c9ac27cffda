/*
 * Six steps in playback order; reordering or inserting an entry shifts every later ordinal.
 */
package unnamed

/**
 * The steps a video goes through before it plays. VideoPlayerEventHandler picks each step's message
 * by ordinal, so the order is fixed: the last step closes the loading dialog.
 */
enum class VideoPrepareTask {
    PrepareAsset,
    ConcatVideo,
    OptimizePreview,
    MixAvatarAudio,
    MixBgm,
    Finish,
}
