/*
 * Holds the fromAipai flag and path produced by deserialization, and refuses to be built when the
 * presence mask lacks either field. Equality, hashing and toString compare and show only those two
 * values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Response for opening the VIP group dialog; both values are required. */
@Serializable(with = OpenVipGroupDialogResponseSerializer::class)
class OpenVipGroupDialogResponse(mask: Int, fromAipai: Boolean?, path: String?) {
    companion object

    @JvmField
    val fromAipai: Boolean?

    @JvmField
    val path: String?

    init {
        // Both bits must be set: mask 1 (path missing) gives 1 != 3 and throws.
        if (3 != (mask and 3)) {
            throwMissingFieldException(mask, 3, OpenVipGroupDialogResponseSerializer.INSTANCE.descriptor)
            // Reached only if throwMissingFieldException returns, so construction never continues
            // with a missing field.
            throw NullPointerException()
        }
        this.fromAipai = fromAipai
        this.path = path
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenVipGroupDialogResponse) {
            return false
        }
        if (fromAipai != other.fromAipai) {
            return false
        }
        if (path != other.path) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val fromAipai = this.fromAipai
        // Null counts as 0, and the result is 31 * flag hash + path hash.
        val result = (fromAipai?.hashCode() ?: 0) * 31
        val path = this.path
        return result + (path?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OpenVipGroupDialogResponse(fromAipai=" + fromAipai + ", path=" + path + ")"
    }
}
