/*
 * Hand-written kotlinx.serialization serializer for InvitationCodes with three optional elements:
 * code, expired_at and is_expired. deserialize reads the elements in whatever order the input
 * gives them and builds a bitmask of the ones present, which goes to the InvitationCodes
 * constructor along with the values. serialize leaves out an empty string or a false flag unless
 * the encoder asks for defaults. The descriptor indices 0 to 2 link the two paths and
 * childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InvitationCodesSerializer : GeneratedSerializer<InvitationCodes> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.InvitationCodes", this, 3).apply {
            // The true argument marks each element optional, so input may leave out any of them.
            addElement("code", true)
            addElement("expired_at", true)
            addElement("is_expired", true)
        }

    override fun deserialize(decoder: Decoder): InvitationCodes {
        // Bit 1 means code was present, 0x2 expired_at, 0x4 is_expired; input with only code and
        // is_expired gives 1 or 4 = 5.
        var local_mask = 0
        var code: String? = null
        var expiredAt: String? = null
        // Missing elements keep these starting values of null, null and false.
        var isExpired = false
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        var shouldContinue = true
        while (shouldContinue) {
            // Indices come back in input order, and DECODE_DONE ends the loop.
            val index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                0 -> {
                    code = compositeDecoder.decodeStringElement(this.descriptor, 0)
                    local_mask = local_mask or 1
                }
                1 -> {
                    expiredAt = compositeDecoder.decodeStringElement(this.descriptor, 1)
                    local_mask = local_mask or 0x2
                }
                2 -> {
                    isExpired = compositeDecoder.decodeBooleanElement(this.descriptor, 2)
                    local_mask = local_mask or 0x4
                }
                // Any index outside 0 to 2 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        // The composite must be ended after the loop to finish decoding the structure.
        compositeDecoder.endStructure(this.descriptor)
        return InvitationCodes(local_mask, code, expiredAt, isExpired)
    }

    override fun serialize(encoder: Encoder, value: InvitationCodes) {
        val isExpired = value.isExpired
        val expiredAt = value.expiredAt
        val code = value.code
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        // An empty code is written only when shouldEncodeElementDefault returns true for it, as
        // when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 0) || !(code == "")) {
            compositeEncoder.encodeStringElement(this.descriptor, 0, code)
        }
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 1) || !(expiredAt == "")) {
            compositeEncoder.encodeStringElement(this.descriptor, 1, expiredAt)
        }
        // true is always written; false is written only when defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 2) || isExpired) {
            compositeEncoder.encodeBooleanElement(this.descriptor, 2, isExpired)
        }
        compositeEncoder.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor indices: two strings, then a boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), Boolean.serializer())
}
