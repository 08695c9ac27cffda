/*
 * The argument p1 is ignored: kind 0 loads draft.selectedVideo, kind 1 creates a cover from the
 * draft, and any other value regenerates it.
 */
package unnamed

/**
 * 按 kind 分派到 [AiCoverGenerator] 的三个挂起调用。
 */
class DispatchSuspendLambda2(
    private val pipeline: AiCoverGenerator,
    private val draft: AiCoverCreateDraft,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? =
        when (kind) {
            0.toByte() -> pipeline.loadVideo(draft.selectedVideo)
            1.toByte() -> pipeline.createCover(draft)
            else -> pipeline.regenerateCover(draft)
        }
}
