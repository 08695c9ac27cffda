/*
 * Describes one custom background for the AI avatar, a media file with its thumbnail, type,
 * orientation and sizes, and is read and written through AiAvatarCustomBackgroundAssetSerializer.
 * The serializer builds it with the mask constructor, where mask 0xff makes the first eight
 * elements required, from id through createdAt, and bit 0x100 marks sourceFileSize. For example,
 * seen0 = 0xff gives sourceFileSize 0L, while 0x1ff keeps the value that was read. durationSeconds
 * is nullable, but its bit is still required, so an explicit null must be present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * AI 数字人自定义背景素材。
 */
@Serializable(with = AiAvatarCustomBackgroundAssetSerializer::class)
data class AiAvatarCustomBackgroundAsset(
    @JvmField
    val id: String,
    @JvmField
    val name: String,
    @JvmField
    val localFilePath: String,
    @JvmField
    val thumbnailLocalPath: String,
    @JvmField
    val mediaType: AiAvatarBackgroundMediaType,
    @JvmField
    val orientation: AiAvatarBackgroundOrientation,
    @JvmField
    val durationSeconds: Int?,
    @JvmField
    val createdAt: Long,
    @JvmField
    val sourceFileSize: Long = 0L
) {
    /**
     * Constructor of AiAvatarCustomBackgroundAssetSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        name: String?,
        localFilePath: String?,
        thumbnailLocalPath: String?,
        mediaType: AiAvatarBackgroundMediaType?,
        orientation: AiAvatarBackgroundOrientation?,
        durationSeconds: Int?,
        createdAt: Long,
        sourceFileSize: Long,
    ) : this(
        id = id.also { if ((seen0 and 0xff) != 0xff) throwMissingFieldException(seen0, 0xff, AiAvatarCustomBackgroundAssetSerializer.INSTANCE.descriptor) }!!,
        name = name!!,
        localFilePath = localFilePath!!,
        thumbnailLocalPath = thumbnailLocalPath!!,
        mediaType = mediaType!!,
        orientation = orientation!!,
        durationSeconds = durationSeconds,
        createdAt = createdAt,
        sourceFileSize = if ((seen0 and 0x100) != 0) sourceFileSize else 0L,
    ) {
    }

    companion object {
        /**
         * The array is indexed by element position. Only mediaType (4) and orientation (5) have
         * entries here, and PUBLICATION lets racing first calls each build a serializer while one
         * value is kept.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AiAvatarBackgroundMediaType>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AiAvatarBackgroundOrientation>() },
            null, null, null,
        )
    }
}
