package unnamed

import unnamed.ResultPartType as RefineMode

/**
 * candidate is the only nullable field; original is always present.
 */
data class RefinePreview(
    val instruction: String,
    val original: GeneratedScript,
    val candidate: GeneratedScript?,
    val streamingIdea: String,
    val streamingBody: String,
    val streamPhase: RefineMode,
    val ready: Boolean,
)
