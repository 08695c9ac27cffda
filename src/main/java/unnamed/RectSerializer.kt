/*
 * Gives the Android Rect class, which has no serializer of its own, one that works through
 * RectSurrogate and RectSurrogateSerializer2.INSTANCE. serialize copies left, top, right and
 * bottom into a surrogate before encoding it. deserialize decodes a surrogate and builds a fresh
 * Rect from its integer edges.
 */
package unnamed

import android.graphics.Rect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an android Rect as its surrogate object {left, top, right, bottom} and reads it back.
 */
object RectSerializer : KSerializer<Rect> {
    @Suppress("UNCHECKED_CAST")
    private val surrogate = RectSurrogateSerializer2.INSTANCE as KSerializer<RectSurrogate>

    /**
     * Because the surrogate's descriptor is reused, a Rect encodes exactly like a RectSurrogate.
     */
    override val descriptor: SerialDescriptor = surrogate.descriptor

    override fun serialize(encoder: Encoder, value: Rect) {
        encoder.encodeSerializableValue(surrogate, RectSurrogate(value.left, value.top, value.right, value.bottom))
    }

    override fun deserialize(decoder: Decoder): Rect {
        val edges = decoder.decodeSerializableValue(surrogate)
        return Rect(edges.left, edges.top, edges.right, edges.bottom)
    }
}
