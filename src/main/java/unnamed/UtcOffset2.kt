/*
 * Wraps a ZoneOffset, delegating equality, hashing and text to it, and exposes a shared UTC
 * instance.
 */
package unnamed

import java.time.ZoneOffset

@SerializableWith(with = UtcOffsetSerializer::class)
class UtcOffset2(val offset: ZoneOffset) {

    override fun equals(other: Any?): Boolean = other is UtcOffset2 && offset == other.offset

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = offset.toString()

    companion object {
        val UTC = UtcOffset2(ZoneOffset.UTC)
    }
}
