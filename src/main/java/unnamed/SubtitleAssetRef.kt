/*
 * Names a subtitle asset by id, with an optional hash and version.
 */
package unnamed

data class SubtitleAssetRef(
    val id: String,
    val contentHash: String? = null,
    val version: String? = null,
)
