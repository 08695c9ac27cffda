package unnamed

/**
 * Alignment quality of one teleprompter session, as ScriptMatchTracker sums it up when it reports
 * TeleprompterAlignmentQuality: characters seen, share of the script covered, characters skipped,
 * time stalled (ms and share of the aligned time) and the aligned time in ms.
 */
data class AlignmentStats(
    val totalChars: Int,
    val completionRatio: Double,
    val skipCount: Int,
    val stallTimeMs: Long,
    val stallRatio: Double,
    val alignedMs: Long,
)
