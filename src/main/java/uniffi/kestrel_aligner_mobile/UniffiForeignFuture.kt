/*
 * JNA struct pairing a Long handle with a free callback, laid out in that field order.
 * UniffiByValue lets native signatures pass or return it by value.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Structure

/**
 * @suppress
 * JNA struct holding a foreign future handle and its free callback.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var `handle`: Long = 0.toLong(),
    @JvmField internal var `free`: UniffiForeignFutureFree? = null,
) : com.sun.jna.Structure() {
    class UniffiByValue(
        `handle`: Long = 0.toLong(),
        `free`: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(`handle`,`free`,), Structure.ByValue

    /**
     * Copies both fields; the callback object is shared, not duplicated.
     */
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        `handle` = other.`handle`
        `free` = other.`free`
    }

}
