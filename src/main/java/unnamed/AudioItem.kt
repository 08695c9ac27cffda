/*
 * Holds one audio item as read-only fields: its id, asset path, pts, optional duration, source
 * offset, volume and volume percent, loop flag, creation time, template binding flag and optional
 * display name. Serialization goes through AudioSerializer, which builds instances through the
 * secondary constructor and passes a bitmask of the elements it actually decoded. The suppressed
 * visibility checks and the opt-in let that constructor call the library's internal
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Worked example for the mask: 0x27 has bits 0, 1, 2 and 5 set, so id, assetPath, pts and volume
 * are taken as decoded. Duration then becomes null, sourceOffsetMs 0, loop false and volumePercent
 * 100. A mask of 0x0B lacks bit 2, and 0x0B and 0x7 gives 0x3, so the exception is thrown while id
 * is being evaluated, before any field is set.
 */
@Serializable(with = AudioSerializer::class)
data class Audio(
    @JvmField
    val id: String,
    @JvmField
    val assetPath: String,
    @JvmField
    val pts: Long,
    @JvmField
    val duration: Long? = null,
    /**
     * 音频在素材内起始的偏移（毫秒）。
     */
    @JvmField
    val sourceOffsetMs: Long = 0L,
    @JvmField
    val volume: Float = 1f,
    @JvmField
    val loop: Boolean = false,
    @JvmField
    val createdAtMs: Long = 0L,
    /** 是否已绑定导出模板包装。 */
    @JvmField
    val packagingTemplateBound: Boolean = false,
    /** 展示名称，可为空。 */
    @JvmField
    val displayName: String? = null,
    /** 音量百分比。 */
    @JvmField
    val volumePercent: Int = 100
)
{
    /**
     * Constructor of AudioSerializer: bit i of the seen mask is set when element i was read; an
     * element that was not read keeps its default, and a missing required one (0, 1, 2) throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        assetPath: String?,
        pts: Long,
        duration: Long?,
        sourceOffsetMs: Long,
        volume: Float,
        loop: Boolean,
        createdAtMs: Long,
        packagingTemplateBound: Boolean,
        displayName: String?,
        volumePercent: Int,
    ) : this(
        id = id.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, AudioSerializer.INSTANCE.descriptor) }!!,
        assetPath = assetPath!!,
        pts = pts,
        duration = if ((seen0 and 0x8) != 0) duration else null,
        sourceOffsetMs = if ((seen0 and 0x10) != 0) sourceOffsetMs else 0L,
        volume = if ((seen0 and 0x20) != 0) volume else 1f,
        loop = if ((seen0 and 0x40) != 0) loop else false,
        createdAtMs = if ((seen0 and 0x80) != 0) createdAtMs else 0L,
        packagingTemplateBound = if ((seen0 and 0x100) != 0) packagingTemplateBound else false,
        displayName = if ((seen0 and 0x200) != 0) displayName else null,
        volumePercent = if ((seen0 and 0x400) != 0) volumePercent else 100,
    )
}
