/*
 * Response model for a named, typed list of prohibited words, encoded and decoded by
 * ProhibitedWordsSerializer. The serializer builds instances through the seen-mask constructor,
 * which demands all three bits (mask 0x7). With words not read the mask is 0x3, which fails the
 * check and throws. childSerializers gives the serializer the list serializer for the words
 * element. Equality, hash and text form cover all three fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ProhibitedWordsSerializer::class)
class ProhibitedWordsResponse(
    @JvmField
    val name: String,
    @JvmField
    val type: String,
    @JvmField
    val words: List<String>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProhibitedWordsResponse) return false
        val that = other
        if (name != that.name) return false
        if (type != that.type) return false
        if (words != that.words) return false
        return true
    }

    override fun hashCode(): Int {
        // words may be null and then adds 0 to the hash.
        val hash = (name.hashCode() * 31 + type.hashCode()) * 31
        return hash + (words?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ProhibitedWordsResponse(name=" + name + ", type=" + type + ", words=" + words + ')'
    }

    /**
     * Constructor of ProhibitedWordsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        name: String?,
        type: String?,
        words: List<String>?,
    ) : this(
        name = name.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, ProhibitedWordsSerializer.INSTANCE.descriptor) }!!,
        type = type!!,
        words = words,
    ) {
    }

    /**
     * Indexed by element position: name and type have no entry, while words at index 2 gets a
     * lazily built List<String> serializer. PUBLICATION lets concurrent first calls each compute
     * it, but only one value is kept.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }
}
