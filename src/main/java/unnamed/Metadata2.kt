package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Metadata2(
    val index: String,
    val id: String,
    val type: String?,
    val parent: String?
) {
    /**
     * The text says Metadata, not Metadata2, so logs show that name.
     */
    override fun toString(): String =
        "Metadata(index=$index, id=$id, type=$type, parent=$parent)"
}
