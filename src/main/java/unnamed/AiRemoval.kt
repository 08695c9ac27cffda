/*
 * Groups a removal project's id, remote and local video sources, preview links and cost fields,
 * typed as PreviewParams.
 */
package unnamed

import android.net.Uri

data class AiRemoval(
    val projectId: Long,
    val remoteVideoUrl: String?,
    val originalVideoUri: Uri?,
    val thumbnailUrl: String?,
    val isLinkExtract: Boolean,
    val previewUrl: String?,
    val pointsCost: Int?,
    val entitlementCoveredSeconds: Int?,
) : PreviewParams
