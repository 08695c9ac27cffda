package unnamed

import com.rennovel.foundation.network.request.bgreplace.BackgroundMediaType
import com.rennovel.foundation.network.request.bgreplace.BackgroundType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The background an AI avatar video is made on (the background_replacement of
 * AvatarGenerateRequest): an asset by id or an upload by bucket and path, with how the portrait is
 * scaled and placed and the background cropped.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = BackgroundReplacementSerializer::class)
@KeepGeneratedSerializer
data class BackgroundReplacement(
    @SerialName("background_type")
    val backgroundType: BackgroundType,
    @SerialName("background_asset_id")
    val assetId: String? = null,
    @SerialName("background_bucket")
    val backgroundBucket: String? = null,
    @SerialName("background_path")
    val backgroundPath: String? = null,
    @SerialName("background_media_type")
    val backgroundMediaType: BackgroundMediaType? = null,
    @SerialName("portrait_scale")
    val portraitScale: Float,
    @SerialName("portrait_offset_x")
    val portraitOffsetX: Float,
    @SerialName("bg_crop_offset_x")
    val bgCropOffsetX: Float,
    @SerialName("bg_crop_offset_y")
    val bgCropOffsetY: Float,
)

/**
 * Serializer of BackgroundReplacement: the snake_case keys above.
 */
object BackgroundReplacementSerializer : KSerializer<BackgroundReplacement> by BackgroundReplacement.generatedSerializer()
