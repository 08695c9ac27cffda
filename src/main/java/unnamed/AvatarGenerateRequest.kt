/*
 * Describes the AI avatar video request and the two ways it is built. Callers use the primary
 * constructor, where every field has a default. The serializer uses the seen-mask constructor,
 * which passes eight elements straight through and rebuilds only drivingType from bit 0x10. When
 * that bit is clear, drivingType falls back to Text; when the bit is set but the value is null,
 * the constructor throws. childSerializers gives the serializer its per-element child serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.DrivingType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Body of POST v1/ai_avatar_videos: which avatar speaks, in what aspect ratio, driven by a text in a
 * language or by an uploaded audio, optionally on a replaced background.
 */
@Serializable(with = AiAvatarVideoTaskCreateRequestSerializer::class)
data class AvatarGenerateRequest(
    @JvmField val avatarId: String? = null,
    @JvmField val aspectRatio: String? = null,
    @JvmField val drivingAudioText: String? = null,
    @JvmField val languageCode: String? = null,
    @JvmField val drivingType: DrivingType = DrivingType.Text,
    @JvmField val drivingAudioBucket: String? = null,
    @JvmField val drivingAudioPath: String? = null,
    @JvmField val drivingAudioDuration: Int? = null,
    @JvmField val backgroundReplacement: BackgroundReplacement? = null,
) {
    /**
     * Constructor of AiAvatarVideoTaskCreateRequestSerializer: bit i of the seen mask is set when
     * element i was read; an element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        avatarId: String?,
        aspectRatio: String?,
        drivingAudioText: String?,
        languageCode: String?,
        drivingType: DrivingType?,
        drivingAudioBucket: String?,
        drivingAudioPath: String?,
        drivingAudioDuration: Int?,
        backgroundReplacement: BackgroundReplacement?,
    ) : this(
        avatarId = avatarId,
        aspectRatio = aspectRatio,
        drivingAudioText = drivingAudioText,
        languageCode = languageCode,
        drivingType = if ((seen0 and 0x10) != 0) drivingType!! else DrivingType.Text,
        drivingAudioBucket = drivingAudioBucket,
        drivingAudioPath = drivingAudioPath,
        drivingAudioDuration = drivingAudioDuration,
        backgroundReplacement = backgroundReplacement,
    )

    companion object {
        // Slot i is element i, so slot 4 is drivingType, the same index as mask bit 0x10 (1 shl
        // 4). The eight null slots hold no cached serializer. If the properties are reordered,
        // this array and the mask constants must be moved together.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null,
            DrivingType.cachedSerializer,
            null, null, null, null,
        )
    }
}
