/*
 * Describes an image chosen by the user, identified by a local file path, an asset id, or both.
 */
package unnamed

data class PickedImage(
    @JvmField
    val localFilePath: String?,
    val assetId: String? = null,
    val mimeType: String? = null,
    @JvmField
    val width: Int? = null,
    @JvmField
    val height: Int? = null,
    val displayName: String? = null,
) {
    init {
        // A blank path counts as absent, so a path of spaces with no assetId throws
        // IllegalArgumentException.
        require(!localFilePath.isNullOrBlank() || assetId != null) {
            "PickedImage requires either localFilePath or assetId"
        }
    }
}
