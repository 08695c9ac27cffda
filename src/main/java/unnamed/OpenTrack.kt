package unnamed

import org.libpag.PAGSubtitleTrack

/** A subtitle track together with its target, size, layout and caption items. */
data class OpenTrack(
    val track: PAGSubtitleTrack,
    val target: CaptionTrackHost,
    val trackWidthPx: Int,
    val trackHeightPx: Int,
    val canvasSize: Pair<Float, Float>?,
    val fallbackLayout: CaptionLayout,
    val itemIds: List<String>,
    val items: List<ManualCaptionItem>,
    val identities: List<SubtitleTrackEntity>,
    val droppedLineIndices: Set<Int>,
    val templateAssets: Map<String, String>,
)
