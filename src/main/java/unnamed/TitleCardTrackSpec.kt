package unnamed

import kotlinx.serialization.Serializable

/**
 * 标题卡轨道规格，包含变体列表与锚点列表。
 */
@Serializable
public data class TitleCardTrackSpec(
    val variants: List<VariantOption>,
    val anchors: List<TrackAnchor>,
)
