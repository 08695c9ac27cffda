/*
 * Serializable asset reference tagged "library". Its toString prints the name Library rather than
 * the data class's own name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("library")
data class LibraryEntry(
    val category: String,
    val resourceId: String,
    val sha256: String? = null,
) : AssetRef() {
    override fun toString(): String =
        "Library(category=$category, resourceId=$resourceId, sha256=$sha256)"

    companion object
}
