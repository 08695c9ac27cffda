/*
 * Carries the user's background and portrait-placement choices between screens as a Parcelable and
 * converts them into a BackgroundReplacement request. The three boolean flags choose the
 * background source. That source decides whether the asset id or the bucket and path fields are
 * sent.
 */
package com.rennovel.vlogger.android.aiavatar.bgReplacement

import android.os.Parcelable
import com.rennovel.foundation.network.request.bgreplace.BackgroundMediaType
import com.rennovel.foundation.network.request.bgreplace.BackgroundType
import kotlinx.parcelize.Parcelize
import unnamed.BackgroundReplacement

@Parcelize
data class AiAvatarBgCreationParams(
    val isOriginalBackground: Boolean,
    val backgroundAssetId: String?,
    val isVideoBackground: Boolean,
    val portraitScale: Float,
    val portraitOffsetX: Float,
    val bgCropOffsetX: Float,
    val bgCropOffsetY: Float,
    val isCustomBackground: Boolean,
    val backgroundBucket: String?,
    val backgroundPath: String?,
    val backgroundCategory: String?,
) : Parcelable {
    /**
     * For a custom background the assetId is dropped and the bucket and path are sent; otherwise
     * the assetId is sent and the bucket and path are null. Scale and offset values pass through
     * unchanged.
     */
    fun toBackgroundRequest(): BackgroundReplacement =
        BackgroundReplacement(
            backgroundType = when {
                // isOriginalBackground is checked first, so it takes precedence over
                // isCustomBackground when choosing the type.
                isOriginalBackground -> BackgroundType.Original
                isCustomBackground -> BackgroundType.UserUpload
                else -> BackgroundType.Asset
            },
            assetId         = if (isCustomBackground) null else backgroundAssetId,
            backgroundBucket = if (isCustomBackground) backgroundBucket else null,
            backgroundPath   = if (isCustomBackground) backgroundPath   else null,
            backgroundMediaType = if (isVideoBackground) BackgroundMediaType.Video else BackgroundMediaType.Image,
            portraitScale   = portraitScale,
            portraitOffsetX = portraitOffsetX,
            bgCropOffsetX   = bgCropOffsetX,
            bgCropOffsetY   = bgCropOffsetY,
        )
}
