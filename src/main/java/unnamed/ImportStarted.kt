package unnamed

/** Placement that starts at the playhead, [positionMs] into the video. */
data class ImportStarted(@JvmField val positionMs: Long) : KeywordInput
