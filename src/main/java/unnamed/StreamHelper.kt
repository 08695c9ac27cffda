/*
 * Groups three helpers. addEntry fills an insertion-ordered quota map, and fetchList queries
 * quotas and caches a success in SerialSerializer.trendStore. wrapStream puts a PNG predictor
 * stream around an output stream when the decode parameters ask for one.
 */
package unnamed

import java.io.OutputStream
import java.util.LinkedHashMap

/**
 * 流工具类 + 配额列表工具
 */
object StreamHelper {
    @JvmField
    val defaultVariant = HandlerVariant(2.toByte())

    /**
     * 向配额映射添加条目（去重 + "svip" 检查）
     */
    @JvmStatic
    fun addEntry(
        map: LinkedHashMap<Pair<QuotaType, String>, QuotaEntry>,
        type: QuotaType,
        key: String?,
        value: String?,
        tag: String?
    ) {
        // A null key or value, or an empty value, adds nothing.
        if (key == null || value == null) return
        if (value.isEmpty()) return

        val mapKey = Pair(type, value)
        // The map key is the pair of type and value, so a repeat keeps its first entry and its
        // first svip flag.
        if (map[mapKey] == null) {
            map[mapKey] = QuotaEntry(type, value, tag == "svip")
        }
    }

    /**
     * 获取配额列表并缓存结果，失败时返回 null
     *
     * ```kotlin
     * val result = StreamHelper.fetchList(settler)
     * ```
     */
    @JvmStatic
    suspend fun fetchList(
        settler: ExportQuotaSettler
    ): List<*>? {
        val result = runCatching { settler.queryQuota() }

        if (result.isSuccess) {
            val value = result.getOrThrow()
            // replaces any earlier cached value
            SerialSerializer.trendStore.value = value
        }

        return result.getOrNull()
    }

    /**
     * 流包装：predictor > 1 时包装，否则直接返回
     *
     * ```kotlin
     * val wrapped = StreamHelper.wrapStream(baseStream, decodeParams)
     * ```
     */
    @JvmStatic
    fun wrapStream(stream: OutputStream, params: DocumentContext): OutputStream {
        // A missing predictor reads as -1 and leaves the stream unwrapped.
        val predictor = params.getIntParam(PdfNames.PREDICTOR, null, -1)
        if (predictor > 1) {
            // COLORS is clamped to 32, so 40 becomes 32; missing values default to 1 colour, 8
            // bits per component and 1 column.
            val colors = minOf(params.getIntParam(PdfNames.COLORS, null, 1), 32)
            val bpc = params.getIntParam(PdfNames.BITS_PER_COMPONENT, null, 8)
            val columns = params.getIntParam(PdfNames.COLUMNS, null, 1)
            return PngPredictorStream(stream, predictor, colors, bpc, columns)
        }
        return stream
    }
}
