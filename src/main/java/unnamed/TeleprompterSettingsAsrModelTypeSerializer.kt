/*
 * Serializes AsrModelType as a bare string holding its enum name and reads it back. On reading it
 * also accepts the extra name "Lite", which maps to Default, so decode and encode are not exact
 * inverses for that one input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import com.rennovel.foundation.network.response.AsrModelType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TeleprompterSettingsAsrModelTypeSerializer : KSerializer<AsrModelType> {
    /**
     * Because the kind is primitive STRING, formats write a plain string value here rather than a
     * nested object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "TeleprompterSettingsAsrModelType",
        PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): AsrModelType {
        // Decoding fails in the format's own way if the input holds no string at this position.
        val value = decoder.decodeString()
        // "Lite" decodes to Default. serialize writes only enum names, so it is never written
        // back.
        if (value == "Lite") {
            return AsrModelType.Default
        }

        // Other names must match an entry exactly, case included, or decoding throws.
        return AsrModelType.entries.firstOrNull { it.name == value }
            ?: throw SerializationException("Unknown AsrModelType constant name: $value")
    }

    /**
     * Writes the constant's exact name. For example, Default is written as "Default", which
     * deserialize reads back as Default.
     */
    override fun serialize(encoder: Encoder, value: AsrModelType) {
        encoder.encodeString(value.name)
    }
}
