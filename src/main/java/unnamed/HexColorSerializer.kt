/*
 * Stores an Int color as a string of '#' followed by eight lowercase hex digits, and reads that
 * string back to the same Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HexColorSerializer: KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.rennovel.foundation.HexColor", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Int) {
        // %x prints a negative Int as its unsigned bit pattern, so 0xFF112233 becomes "#ff112233"
        // with the alpha byte kept.
        encoder.encodeString("#%08x".format(value))
    }

    // Drops the leading '#' and parses the rest as hex
    override fun deserialize(decoder: Decoder): Int = with(decoder.decodeString()) {
        // Parsing through UInt lets "#ff112233", which is above Int.MAX_VALUE, come back as the
        // same negative Int. Empty input gives 0, and non-hex text makes toUInt throw
        // NumberFormatException.
        if (isEmpty()) 0 else substring(1).toUInt(16).toInt()
    }
}
