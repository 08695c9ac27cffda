/*
 * Serializable pair of string sets, phrases and silences, each empty by default; encoding and
 * decoding go through TrimSerializer, and the companion supplies lazily built set-of-strings
 * serializers for its two elements.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TrimSerializer::class)
data class Trim(
    @JvmField
    val phrases: Set<String> = emptySet(),
    @JvmField
    val silences: Set<String> = emptySet()
)
{
    companion object {
        /** Element serializers of TrimSerializer, built on first use: one set-of-strings serializer per element. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
        )
    }
}
