/*
 * Describes one audio asset with its kind, optional anchor, volume, speed and loop flag, and is
 * read and written by AudioSpecSerializer. The seen-mask constructor needs bits 0 and 1 (asset and
 * kind) together. For example, seen0 = 0x0B gives 0x0B and 0x3 = 0x3, so it keeps the read volume
 * and leaves anchor null, speed 1.0f and loop false. seen0 = 0x09 gives 0x1 and throws a
 * missing-field exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 音频资源规格。
 */
@Serializable(with = AudioSpecSerializer::class)
data class AudioSpec(
    @JvmField
    val asset: AssetRef,
    @JvmField
    val kind: String,
    @JvmField
    val anchor: Anchor? = null,
    @JvmField
    val volume: Float = 1.0f,
    @JvmField
    val speed: Float = 1.0f,
    @JvmField
    val loop: Boolean = false
) {
    companion object {
        /** 允许的音频类型。 */
        val VALID_KINDS = setOf("bgm", "sfx")
        /**
         * There is one slot per element in declaration order, and only asset has a serializer. It
         * is built lazily, and the builder may run more than once if first accessed concurrently.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AssetRef>() },
            null, null, null, null, null,
        )
    }

    /**
     * Constructor of AudioSpecSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        asset: AssetRef?,
        kind: String?,
        anchor: Anchor?,
        volume: Float,
        speed: Float,
        loop: Boolean,
    ) : this(
        asset = asset.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AudioSpecSerializer.INSTANCE.descriptor) }!!,
        kind = kind!!,
        anchor = if ((seen0 and 0x4) != 0) anchor else null,
        volume = if ((seen0 and 0x8) != 0) volume else 1.0f,
        speed = if ((seen0 and 0x10) != 0) speed else 1.0f,
        loop = if ((seen0 and 0x20) != 0) loop else false,
    ) {
    }
}
