/*
 * Holds a refine instruction, the original and optional candidate scripts, streaming text, the
 * phase and a ready flag.
 */
package unnamed

data class RefinePreview(
    @JvmField val instruction: String,
    @JvmField val original: GeneratedScript,
    @JvmField val candidate: GeneratedScript?,
    @JvmField val streamingIdea: String,
    @JvmField val streamingBody: String,
    @JvmField val streamPhase: ResultPartType,
    @JvmField val ready: Boolean,
)
