/*
 * Converts Sentence2 to and from any kotlinx.serialization format under the serial name of a tedit
 * Sentence. deserialize reads elements in whatever order the decoder yields them and records in a
 * bit mask which ones arrived. It then passes the mask with the values to Sentence2's constructor.
 * serialize always writes text, pts and duration, and writes phrases only when they are non-empty
 * or the format asks for defaults. The element indices 0 to 3 tie the descriptor, both methods and
 * childSerializers together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * GENERATED serializer for [Sentence2]
 */
object Sentence2Serializer : GeneratedSerializer<Sentence2> {
  /**
   * Elements 0 to 3 here must match the indices used in deserialize and serialize, and the serial
   * name must match the stored data.
   */
  private val sentenceDescriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Sentence", this, 4)
        .also { serialImpl ->
      serialImpl.addElement(name = "text", isOptional = false)
      serialImpl.addElement(name = "pts", isOptional = false)
      serialImpl.addElement(name = "duration", isOptional = false)
      // Being optional, input without phrases decodes without error, and bit 8 stays clear in the
      // mask.
      serialImpl.addElement(name = "phrases", isOptional = true)
    }

  /**
   * Returns the one descriptor built above, so every call shares it.
   */
  override val descriptor: SerialDescriptor
    get() = sentenceDescriptor

    override fun deserialize(decoder: Decoder): Sentence2 {
        // Every element is read through d, and endStructure must be called on it once the loop
        // ends.
        val d = decoder.beginStructure(descriptor)

        // These are lazies; the phrases serializer is only resolved with .value when element 3
        // appears.
        val childSerializers = Sentence2.childSerializers

        // Bit n is set when element n was read: text 1, pts 2, duration 4, phrases 8, so all four
        // present gives 15.
        var bitMask0 = 0
        // Values kept when an element is absent: null text, zero pts and duration, null phrases.
        var local0: String? = null
        var local1: Long = 0L
        var local2: Long = 0L
        var local3: List<Phrase2>? = null

        var cc = true

        while (cc) {
            // If the decoder yields an index twice, the later value replaces the earlier one for
            // text, pts and duration.
            when (val keyIndex = d.decodeElementIndex(descriptor)) {
                // no more elements to decode
                -1 -> cc = false
                0 -> {
                    bitMask0 = bitMask0 or (1)
                    local0 = d.decodeStringElement(descriptor, 0)
                }
                // For example, input holding only text and pts leaves a mask of 1 or 2, which is
                // 3.
                1 -> {
                    bitMask0 = bitMask0 or (2)
                    local1 = d.decodeLongElement(descriptor, 1)
                }
                2 -> {
                    bitMask0 = bitMask0 or (4)
                    local2 = d.decodeLongElement(descriptor, 2)
                }
                3 -> {
                    bitMask0 = bitMask0 or (8)
                    // The value already read is passed in, so a repeated phrases key is decoded
                    // with it as the previous value.
                    local3 = d.decodeSerializableElement(descriptor, 3, childSerializers[3]!!.value, local3) as List<Phrase2>?
                }

                else -> throw UnknownFieldException(keyIndex)
            }
        }

        // Must follow the loop so the decoder closes the structure it opened.
        d.endStructure(descriptor)
        // The arguments are mask, pts, duration, text, phrases; this is not the descriptor order.
        return Sentence2(
            bitMask0,
            local1,
            local2,
            local0,
            local3,
        )
    }

    override fun serialize(encoder: Encoder, value: Sentence2) {
        val descriptor = this.descriptor
        val d = encoder.beginStructure(descriptor)
        val childSerializers = Sentence2.childSerializers
        // Written unconditionally because text, pts and duration are required elements.
        d.encodeStringElement(descriptor, 0, value.text)
        d.encodeLongElement(descriptor, 1, value.pts)
        d.encodeLongElement(descriptor, 2, value.duration)

        // Phrases are omitted when empty unless the format asks for defaults; element 3 is
        // optional, so reading omitted data still works.
        if (d.shouldEncodeElementDefault(descriptor, 3) || value.phrases != emptyList<Phrase2>()) {
            d.encodeSerializableElement(descriptor, 3, childSerializers[3]!!.value, value.phrases)
        }
        d.endStructure(descriptor)
    }

    /**
     * Sentence2 has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Listed in element order 0 to 3 to match the descriptor; element 3 uses the same lazy list
     * serializer as deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        LongSerializer,
        LongSerializer,
        Sentence2.childSerializers[3]!!.value,
    )
}
