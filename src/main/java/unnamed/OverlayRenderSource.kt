package unnamed

/**
 * overlay 渲染所需的元素快照（不可变数据）。
 */
internal data class OverlayRenderSource(
    val elementId: String,
    val assetPath: String,
    val startMs: Long,
    val durationMs: Long,
    val transform: Transform,
    val assetWidth: Int,
    val assetHeight: Int,
    val animatedDurationMs: Long?,
    val order: Int
)
