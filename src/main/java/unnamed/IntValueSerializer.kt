package unnamed

import kotlinx.serialization.encoding.Encoder as bf5
import kotlinx.serialization.encoding.Decoder as mf4
import kotlinx.serialization.descriptors.SerialDescriptor as q2c
import kotlinx.serialization.KSerializer as th7
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonDecoder as lf7

/**
 * 容错反序列化器：把 JSON 原始值的内容解析为整数，
 * 数字与字符串两种表示均可；无法解析时回退为 0。
 */
object IntValueSerializer : th7<Int> {

    override val descriptor: q2c = Int.serializer().descriptor

    override fun deserialize(decoder: mf4): Int {
        val primitive = (decoder as lf7).decodeJsonElement().jsonPrimitive.content
        // Content that is not a valid Int, including out-of-range numbers, decodes to 0.
        return primitive.toIntOrNull() ?: 0
    }

    override fun serialize(encoder: bf5, value: Int) {
        encoder.encodeInt(value)
    }
}
