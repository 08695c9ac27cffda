/*
 * Holds a reference, an optional content hash and a map of primitive JSON overrides as a
 * serializable value. Equality, hashing and the string form all use exactly these three fields, so
 * two states with the same ref, hash and overrides compare equal and hash alike.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.Serializable

/**
 * Serializable art text state with contentHash and overrides.
 */
@Serializable
class ArtTextState(
    val ref: String,
    val contentHash: String? = null,
    val overrides: Map<String, JsonPrimitive> = emptyMap()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtTextState) return false
        if (ref != other.ref) return false
        if (contentHash != other.contentHash) return false
        if (overrides != other.overrides) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ref.hashCode()
        // A null contentHash adds 0 at this step, the same as a hash string whose hashCode is 0.
        result = 31 * result + if (contentHash != null) contentHash.hashCode() else 0
        result = 31 * result + overrides.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ArtTextState(ref=").append(ref)
        sb.append(", contentHash=").append(contentHash)
        sb.append(", overrides=").append(overrides)
        sb.append(")")
        return sb.toString()
    }
}
