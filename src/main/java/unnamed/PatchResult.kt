package unnamed

/** What the service reports after saving an edited script: its character count and when it was saved. */
data class PatchResult(val charCount: Int, val savedAt: Long)
