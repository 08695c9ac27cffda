/*
 * Lets kotlinx.serialization turn a Date into text and back. serialize writes the string from
 * DateUtils.formatIso8601, and deserialize hands the decoded string to DateUtils.parseDate. The
 * file-level Suppress lets this code name members and types that the compiler would otherwise
 * reject as invisible or exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Contextual serializer of [Date] (DateSerializerModule's json, BI start times, banner periods): written as
 * an ISO-8601 string, read with the same patterns as the moshi DateJsonAdapter (DateUtils.parseDate).
 */
object DateSerializer : KSerializer<Date> {
    /**
     * Declaring a primitive STRING descriptor makes formats encode a Date as a plain string, never
     * as an object or a number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(DateUtils.formatIso8601(value))
    }

    /**
     * Whatever parseDate does with text it cannot read is what callers get; this method adds no
     * fallback of its own.
     */
    override fun deserialize(decoder: Decoder): Date = DateUtils.parseDate(decoder.decodeString())
}
