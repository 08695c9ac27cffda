/*
 * Describes a text library asset by id, names, size, SHA-256 digest and optional download URL.
 */
package unnamed

data class TextLibraryItem(
    val itemId: String,
    val itemName: String,
    val assetName: String,
    val size: Long,
    val sha256: String,
    val downloadUrl: String?
) {
    /**
     * Combines the fields in declaration order with factor 31, a null downloadUrl adding 0. Items
     * that are equal hash alike, because every field that equals compares is included.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = result * 31 + itemName.hashCode()
        result = result * 31 + assetName.hashCode()
        result = result * 31 + size.hashCode()
        result = result * 31 + sha256.hashCode()
        result = result * 31 + (downloadUrl?.hashCode() ?: 0)
        // The preview URL is always null and only adds the final multiplier
        return result * 31
    }

    override fun toString(): String {
        return "TextLibraryItem(id=$itemId, name=$itemName, assetName=$assetName, size=$size, sha256=$sha256, downloadUrl=$downloadUrl, previewUrl=null)"
    }
}
