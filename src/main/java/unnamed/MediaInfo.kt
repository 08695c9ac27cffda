package unnamed

import kotlinx.serialization.Serializable

/**
 * saleAnchorId has no default, so decoding requires it.
 */
@Serializable
data class MediaInfo(
    val saleAnchorId: String,
) {
    override fun toString(): String {
        return "SaleAnchorTaskCreateResponse(saleAnchorId=$saleAnchorId)"
    }
}
