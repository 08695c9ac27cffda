/*
 * Holds an inline asset reference made of a SHA-256 string and an optional name.
 * InlineSourceSerializer builds it through the seen-mask constructor. Equality, hashing and
 * toString all use both fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = InlineSourceSerializer::class)
class InlineContent : AssetRef {
    @JvmField
    val sha256: String

    @JvmField
    val name: String?

    constructor(seen0: Int, sha256: String, name: String?) : super() {
        // Bit 0 of seen0 marks sha256 as present. Without that bit, construction fails with a
        // missing-field error; for example, seen0 = 2 throws.
        if (1 != (seen0 and 1)) {
            throwMissingFieldException(seen0, 1, InlineSourceSerializer.INSTANCE.descriptor)
        }
        this.sha256 = sha256
        // With bit 1 clear, name becomes null even if a value was passed.
        this.name = if ((seen0 and 2) == 0) null else name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InlineContent) {
            return false
        }
        if (sha256 != other.sha256) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The sha256 hash is multiplied by 31 and added to the name's hash, and a null name adds
        // 0.
        val result = sha256.hashCode() * 31
        val name = this.name
        return result + (name?.hashCode() ?: 0)
    }

    override fun toString(): String = StringConcat.join("Inline(sha256=", sha256, ", name=", name, ")")

    companion object
}
