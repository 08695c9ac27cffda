package unnamed

/** A cloud-space video's transcode news: its new state ([VideoStateUpdated]) or a transcode failure ([TranscodeErrorState]). */
sealed class TranscodeEvent
