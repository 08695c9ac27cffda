/*
 * Holds the request payload for a video background replacement task and the glue its serializer
 * needs. App code uses the primary constructor, where the source task id, the background type and
 * the four placement numbers have no default; the serializer calls the secondary constructor with
 * a seen mask and checks it before delegating. The required mask 0x1e11 sets bits 0, 4, 9, 10, 11
 * and 12, which are sourceTaskId, backgroundType and the four Double elements, so a body lacking
 * bgCropOffsetY throws MissingFieldException before the !! could throw a NullPointerException. No
 * mask bit is checked for an optional element, so whatever the serializer passes for it becomes
 * the field value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.bgreplace.BackgroundMediaType
import com.rennovel.foundation.network.request.bgreplace.BackgroundType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

/**
 * Body of POST v1/video_background_replacement_tasks: the source video (by task id, or by bucket and
 * path), the new background, and how the portrait and the background are placed.
 */
@Serializable(with = VideoBackgroundReplacementTaskCreateRequestSerializer::class)
data class VideoBackgroundReplacementTaskCreateRequest(
    @JvmField val sourceTaskId: String,
    @JvmField val sourceVideoBucket: String? = null,
    @JvmField val sourceVideoPath: String? = null,
    @JvmField val aspectRatio: String? = null,
    @JvmField val backgroundType: BackgroundType,
    @JvmField val backgroundAssetId: String? = null,
    @JvmField val backgroundBucket: String? = null,
    @JvmField val backgroundPath: String? = null,
    @JvmField val backgroundMediaType: BackgroundMediaType? = null,
    @JvmField val portraitScale: Double,
    @JvmField val portraitOffsetX: Double,
    @JvmField val bgCropOffsetX: Double,
    @JvmField val bgCropOffsetY: Double,
) {
    /**
     * Constructor of VideoBackgroundReplacementTaskCreateRequestSerializer: bit i of the seen mask is
     * set when element i was read; source_task_id, background_type and the four numbers are required.
     */
    constructor(
        seen0: Int,
        sourceTaskId: String?,
        sourceVideoBucket: String?,
        sourceVideoPath: String?,
        aspectRatio: String?,
        backgroundType: BackgroundType?,
        backgroundAssetId: String?,
        backgroundBucket: String?,
        backgroundPath: String?,
        backgroundMediaType: BackgroundMediaType?,
        portraitScale: Double,
        portraitOffsetX: Double,
        bgCropOffsetX: Double,
        bgCropOffsetY: Double,
    ) : this(
        sourceTaskId = sourceTaskId.also { if ((seen0 and 0x1e11) != 0x1e11) throwMissingFieldException(seen0, 0x1e11, VideoBackgroundReplacementTaskCreateRequestSerializer.INSTANCE.descriptor) }!!,
        sourceVideoBucket = sourceVideoBucket,
        sourceVideoPath = sourceVideoPath,
        aspectRatio = aspectRatio,
        backgroundType = backgroundType!!,
        backgroundAssetId = backgroundAssetId,
        backgroundBucket = backgroundBucket,
        backgroundPath = backgroundPath,
        backgroundMediaType = backgroundMediaType,
        portraitScale = portraitScale,
        portraitOffsetX = portraitOffsetX,
        bgCropOffsetX = bgCropOffsetX,
        bgCropOffsetY = bgCropOffsetY,
    )

    /**
     * Per-element serializer table indexed like the constructor parameters: only backgroundType
     * (4) and backgroundMediaType (8), both enums, get an entry and the other slots are null.
     * PUBLICATION laziness lets racing threads each build a serializer but publishes just one.
     */
    companion object {
        // @JvmField exposes the array as a static field on the outer class, with no getter, so
        // Java-side code reads it directly.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<BackgroundType>() },
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<BackgroundMediaType>() },
            null, null, null, null,
        )
    }
}
