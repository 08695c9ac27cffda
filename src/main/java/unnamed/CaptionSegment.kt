package unnamed

data class CaptionSegment(
    val text: String,
    val styleOverride: CaptionStyleOverride?
)
