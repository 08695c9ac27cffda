/*
 * Lets kotlinx.serialization handle the Android RectF class by converting it to and from
 * RectFSurrogate, whose serializer, RectFSerializer.INSTANCE, does the actual encoding and
 * decoding. Each direction copies the four float edges across, so RectF(1, 2, 3, 4) comes back as
 * a new object with the same edges.
 */
package unnamed

import android.graphics.RectF
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an android RectF as its surrogate object {left, top, right, bottom} and reads it back.
 */
object RectFSerializer2 : KSerializer<RectF> {
    @Suppress("UNCHECKED_CAST")
    private val surrogate = RectFSerializer.INSTANCE as KSerializer<RectFSurrogate>

    /**
     * Sharing the surrogate's descriptor makes the encoded form identical to that of a plain
     * RectFSurrogate.
     */
    override val descriptor: SerialDescriptor = surrogate.descriptor

    override fun serialize(encoder: Encoder, value: RectF) {
        encoder.encodeSerializableValue(surrogate, RectFSurrogate(value.left, value.top, value.right, value.bottom))
    }

    override fun deserialize(decoder: Decoder): RectF {
        val edges = decoder.decodeSerializableValue(surrogate)
        return RectF(edges.left, edges.top, edges.right, edges.bottom)
    }
}
