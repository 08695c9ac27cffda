/*
 * Turns a packaging template into a display card. It returns null when there is no cover, animated
 * cover or preview video. The card keeps only id, name, preview and whether SVIP is required.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType

data class PackagingTemplate2(
    val id: String,
    val name: String,
    val description: String,
    val coverUrl: String?,
    val animatedCoverUrl: String?,
    val previewVideoUrl: String?,
    val requiredVipType: VipType,
    val packageUrl: String,
    val packageMd5: String
) {
    fun toDomain(): PackagingTemplateCard? {
        val preview = PackagingTemplatePreview(
            posterUrl = coverUrl,
            animatedUrl = animatedCoverUrl,
            videoUrl = previewVideoUrl
        )
        val hasPreview = coverUrl != null || animatedCoverUrl != null || previewVideoUrl != null
        if (!hasPreview) return null

        // Only VipType.SVIP marks the card SVIP-only; every other VipType yields false.
        return PackagingTemplateCard(
            id = id,
            title = name,
            preview = preview,
            isSvipOnly = requiredVipType == VipType.SVIP
        )
    }
}
