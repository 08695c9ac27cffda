/*
 * Holds one audio clip (asset reference, kind, pts, duration and playback settings) and decodes it
 * through AudioClipSerializer. The secondary constructor takes a seen mask whose low five bits
 * (0x1f) cover id, asset, kind, pts and duration. The check is attached to id through also, so it
 * runs before the !! on id, asset and kind. With seen0 = 0x3f, volume comes from the input, while
 * speed, loop and displayName fall back to 1.0f, false and null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 单条音频片段。
 */
@Serializable(with = AudioClipSerializer::class)
data class AudioClip(
    @JvmField
    val id: String,
    @JvmField
    val asset: AssetRef,
    @JvmField
    val kind: String,
    @JvmField
    val pts: Long,
    @JvmField
    val duration: Long,
    @JvmField
    val volume: Float = 1.0f,
    @JvmField
    val speed: Float = 1.0f,
    @JvmField
    val loop: Boolean = false,
    @JvmField
    val displayName: String? = null
) {
    /**
     * Constructor of AudioClipSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        asset: AssetRef?,
        kind: String?,
        pts: Long,
        duration: Long,
        volume: Float,
        speed: Float,
        loop: Boolean,
        displayName: String?,
    ) : this(
        id = id.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, AudioClipSerializer.instance.descriptor) }!!,
        asset = asset!!,
        kind = kind!!,
        pts = pts,
        duration = duration,
        volume = if ((seen0 and 0x20) != 0) volume else 1.0f,
        speed = if ((seen0 and 0x40) != 0) speed else 1.0f,
        loop = if ((seen0 and 0x80) != 0) loop else false,
        displayName = if ((seen0 and 0x100) != 0) displayName else null,
    ) {
    }

    /**
     * Slot i matches element i: only asset (index 1) needs a looked-up serializer. PUBLICATION
     * lets racing threads compute it, but only one result is kept.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AssetRef>() },
            null, null, null, null, null, null, null,
        )
    }
}
