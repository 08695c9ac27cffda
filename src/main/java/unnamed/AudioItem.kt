package unnamed

/**
 * volume is a factor that defaults to 1, while volumePercent defaults to 100.
 */
@x2c
data class Audio(
    val id: String,
    val assetPath: String,
    val pts: Long,
    val duration: Long? = null,
    /**
     * 音频在素材内起始的偏移（毫秒）。
     */
    val sourceOffsetMs: Long = 0L,
    val volume: Float = 1f,
    val loop: Boolean = false,
    val createdAtMs: Long = 0L,
    /** 是否已绑定导出模板包装。 */
    val packagingTemplateBound: Boolean = false,
    /** 展示名称，可为空。 */
    val displayName: String? = null,
    /** 音量百分比。 */
    val volumePercent: Int = 100
)
