@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A sticker overlay of the editing project: its asset file, time range and placement. */
@Serializable(with = OverlaySerializer2::class)
data class Overlay(
    @JvmField
    val id: String,
    @JvmField
    val assetPath: String,
    @JvmField
    val pts: Long,
    @JvmField
    val duration: Long,
    @JvmField
    val transformId: String? = null,
    @JvmField
    val createdAtMs: Long = 0L,
    @JvmField
    val packagingTemplateBound: Boolean = false,
    @JvmField
    val displayName: String? = null,
) {
    /**
     * Constructor of OverlaySerializer2: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        assetPath: String?,
        pts: Long,
        duration: Long,
        transformId: String?,
        createdAtMs: Long,
        packagingTemplateBound: Boolean,
        displayName: String?,
    ) : this(
        id = id.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, OverlaySerializer2.INSTANCE.descriptor) }!!,
        assetPath = assetPath!!,
        pts = pts,
        duration = duration,
        transformId = if ((seen0 and 0x10) != 0) transformId else null,
        createdAtMs = if ((seen0 and 0x20) != 0) createdAtMs else 0L,
        packagingTemplateBound = if ((seen0 and 0x40) != 0) packagingTemplateBound else false,
        displayName = if ((seen0 and 0x80) != 0) displayName else null,
    )
}
