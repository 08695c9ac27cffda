/*
 * Converts AsrModelType to and from a single string for kotlinx.serialization, so the value
 * appears as a bare string rather than as an object.
 */
package unnamed

import com.rennovel.foundation.network.response.AsrModelType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * AsrModelType 自定义序列化器。
 */
object AsrModelTypeSerializer : KSerializer<AsrModelType> {

    /**
     * A STRING primitive descriptor tells formats such as JSON to expect a plain string value
     * here.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AsrModelType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AsrModelType {
        val raw = decoder.decodeString()
        // "reverb" → Reverb, 其他 → Default
        return if (raw == "reverb") AsrModelType.Reverb else AsrModelType.Default
    }

    override fun serialize(encoder: Encoder, value: AsrModelType) {
        // The when has no else branch, so adding a value to AsrModelType stops compilation here
        // until that value gets a string.
        val raw = when (value) {
            AsrModelType.Default -> "default"
            AsrModelType.Reverb -> "reverb"
            AsrModelType.Lite -> "lite"
        }
        encoder.encodeString(raw)
    }
}
