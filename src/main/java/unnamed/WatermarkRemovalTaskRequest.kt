/*
 * Describes a watermark removal request as a serializable value handled by
 * WatermarkRemovalTaskRequestSerializer. Deserialising goes through the seen-mask constructor,
 * which requires all four elements. A mask of 0xf proceeds, while 0x7 (targetRegion missing)
 * throws before any property is set. The list element is the only one that needs its own
 * serializer, and childSerializers supplies it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Asks for watermark removal on an uploaded video: where the video is stored, its length and the regions to clean. */
@Serializable(with = WatermarkRemovalTaskRequestSerializer::class)
data class WatermarkRemovalTaskRequest(
    @JvmField
    val videoBucket: String,
    @JvmField
    val videoPath: String,
    @JvmField
    val videoDuration: Double,
    @JvmField
    val targetRegion: List<TargetRegion>,
) {
    /**
     * Constructor of WatermarkRemovalTaskRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        videoBucket: String?,
        videoPath: String?,
        videoDuration: Double,
        targetRegion: List<TargetRegion>?,
    ) : this(
        videoBucket = videoBucket.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, WatermarkRemovalTaskRequestSerializer.INSTANCE.descriptor) }!!,
        videoPath = videoPath!!,
        videoDuration = videoDuration,
        targetRegion = targetRegion!!,
    )

    companion object {
        // Indexed by element position: the three null slots need no child serializer, and slot 3
        // resolves the List<TargetRegion> serializer on first use; under PUBLICATION, racing
        // threads may each compute it, but only the first result is kept.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<TargetRegion>>() },
        )
    }
}
