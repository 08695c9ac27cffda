/*
 * Reads any JSON primitive as text before parsing it, so it works only under the Json format.
 * Writing emits a plain number, so a quoted input is re-encoded unquoted.
 */
package unnamed

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonDecoder

/**
 * 容错反序列化器：把 JSON 原始值的内容解析为整数，
 * 数字与字符串两种表示均可；无法解析时回退为 0。
 */
object IntValueSerializer : KSerializer<Int> {

    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): Int {
        // Decoders that are not JSON fail the cast, and objects or arrays fail jsonPrimitive. A
        // JSON null has content "null", and "12.5" does not parse either, so both become 0.
        val primitive = (decoder as JsonDecoder).decodeJsonElement().jsonPrimitive.content
        return primitive.toIntOrNull() ?: 0
    }

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }
}
