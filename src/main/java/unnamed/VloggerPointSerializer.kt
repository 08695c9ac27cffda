/*
 * Converts VloggerPoint to and from a structure of eight optional elements, each typed nullable.
 * Serialization skips an element whose value equals the value checked for it, unless the format
 * asks for defaults. Deserialization reads elements in whatever order the decoder yields them and
 * records which indexes arrived in a bit mask. It then hands the mask and the raw nullable values
 * to VloggerPoint's mask-taking constructor, which decides what absent elements become.
 */
package unnamed

import java.util.Date
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VloggerPointSerializer : GeneratedSerializer<VloggerPoint> {
    /**
     * Element index i here must match index i in serialize, deserialize and childSerializers, and
     * bit i of the seen mask; every element is marked optional, so none is required in input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.VloggerPoint", this, 8).apply {
            addElement("benefit_id", true)
            addElement("name", true)
            addElement("started_at", true)
            addElement("expired_at", true)
            addElement("permanent", true)
            addElement("is_expired", true)
            addElement("payment_type", true)
            addElement("point_amount", true)
        }

    override fun serialize(encoder: Encoder, value: VloggerPoint) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Elements equal to their defaults are written only when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.benefitId != "") {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.benefitId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.startedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DateSerializer, value.startedAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.expiredAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DateSerializer, value.expiredAt)
        }
        // permanent is skipped only when it is true, so false and null are both written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.permanent != true) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.permanent)
        }
        // isExpired works the other way: it is skipped only when false, so true and null are
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.isExpired != false) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.isExpired)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.paymentType != "") {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.paymentType)
        }
        // pointAmount 0 is skipped; null and any non-zero amount are written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.pointAmount != 0) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.pointAmount)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VloggerPoint {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // decodeElementIndex returns -1 when the structure is finished, which ends the loop.
        var loop = true
        // Example: input holding only name and point_amount leaves the mask at 0x2 or 0x80, which
        // is 0x82.
        var seenMask = 0
        var benefitId: String? = null
        var name: String? = null
        var startedAt: Date? = null
        var expiredAt: Date? = null
        var permanent: Boolean? = null
        var isExpired: Boolean? = null
        var paymentType: String? = null
        var pointAmount: Int? = null
        while (loop) {
            // Any index other than -1 and 0 to 7 goes to UnknownFieldHandler.fail.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // The current value is passed back in as the previous one, so a repeated key
                    // decodes into the same variable and its bit stays set.
                    benefitId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, String.serializer(), benefitId
                    )
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, String.serializer(), name
                    )
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    startedAt = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 2, DateSerializer, startedAt
                    )
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    expiredAt = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 3, DateSerializer, expiredAt
                    )
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    permanent = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 4, Boolean.serializer(), permanent
                    )
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    isExpired = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 5, Boolean.serializer(), isExpired
                    )
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    paymentType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 6, String.serializer(), paymentType
                    )
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    pointAmount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 7, Int.serializer(), pointAmount
                    )
                    seenMask = seenMask or 0x80
                }
                else -> UnknownFieldHandler.fail(index)
            }
        }
        // The structure is closed before the object is built, so any exception from the
        // constructor comes after all input has been consumed.
        compositeDecoder.endStructure(descriptor)
        return VloggerPoint(
            seenMask,
            benefitId,
            name,
            startedAt,
            expiredAt,
            permanent,
            isExpired,
            paymentType,
            pointAmount
        )
    }

    /**
     * Listed in descriptor index order and all nullable, matching the element types used in
     * serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, String.serializer().nullable, DateSerializer.nullable,
        DateSerializer.nullable, Boolean.serializer().nullable, Boolean.serializer().nullable,
        String.serializer().nullable, Int.serializer().nullable
    )
}
