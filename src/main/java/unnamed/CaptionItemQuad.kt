package unnamed

/**
 * 字幕项数据类
 */
data class CaptionItemQuad(
    val itemId: Int,
    val key: String,
    val kind: CaptionKind,
    val startMs: Long,
    val quad: FloatArray
) {
    // part of the key relative to the ':' separator
    val keyPrefix: String get() = key.substringBefore(':')
}
