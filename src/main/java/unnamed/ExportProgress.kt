package unnamed

/** Export state while frames are being written: [progress] is the done fraction, capped at 1. */
data class ExportProgress(val progress: Float) : ExportState()
