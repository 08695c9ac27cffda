/*
 * Converts OrderResponseV2 to and from any kotlinx.serialization format through a fixed table of
 * fourteen indexed elements. The descriptor fixes each element's serial name, index and
 * optionality. serialize writes elements in index order and skips optional ones that hold their
 * default unless the format asks for defaults. deserialize takes elements in whatever order the
 * decoder yields them, records each index it sees in a bit mask, and passes the mask and every
 * nullable local to an OrderResponseV2 constructor. childSerializers must follow the same indices,
 * because the index is the only link between descriptor slots, encode calls and decode branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.UnknownFieldException

/**
 * The descriptor is given this object as its owning serializer and an element count of 14, which
 * must equal the number of addElement calls below.
 */
object OrderResponseV2Serializer : GeneratedSerializer<OrderResponseV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.OrderResponseV2", OrderResponseV2Serializer, 14).also {
            // The second argument marks optionality. false here and at indices 1 and 5 makes these
            // three elements required, and every other element may be absent from the input.
            it.addElement("order_id", false)
            it.addElement("payment_intent_id", false)
            it.addElement("payment_amount", true)
            it.addElement("original_amount", true)
            it.addElement("product_id", true)
            it.addElement("paymentMethod", false)
            it.addElement("isPaymentSuccessPromptEnabled", true)
            it.addElement("isSvip", true)
            it.addElement("product_type", true)
            it.addElement("discount_amount", true)
            it.addElement("is_renew", true)
            it.addElement("voucher_amount", true)
            it.addElement("payment_type", true)
            it.addElement("base_plan_id", true)
        }
    /**
     * orderId, paymentIntentId and paymentMethod are always encoded. Every other element is
     * written only if shouldEncodeElementDefault allows it or its value differs from the default
     * compared against in its condition.
     */
    override fun serialize(encoder: Encoder, value: OrderResponseV2) {
        val descriptor = this.descriptor
        // beginStructure and the trailing endStructure must wrap every element write, and each
        // index passed must match its descriptor slot.
        encoder.beginStructure(descriptor).also {
            it.encodeStringElement(descriptor, 0, value.orderId)
            it.encodeStringElement(descriptor, 1, value.paymentIntentId)
            // Example: with paymentAmount 0 and a format that does not encode defaults, index 2 is
            // left out of the output, while a value of 150 is written.
            if (it.shouldEncodeElementDefault(descriptor, 2) || value.paymentAmount != 0) {
                it.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.paymentAmount)
            }
            if (it.shouldEncodeElementDefault(descriptor, 3) || value.originalAmount != 0) {
                it.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.originalAmount)
            }
            if (it.shouldEncodeElementDefault(descriptor, 4) || value.productId != null) {
                it.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.productId)
            }
            it.encodeStringElement(descriptor, 5, value.paymentMethod)
            // The default compared against here is true, so false or null is written, while true
            // is skipped unless defaults are encoded.
            if (it.shouldEncodeElementDefault(descriptor, 6) || value.isPaymentSuccessPromptEnabled != true) {
                it.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.isPaymentSuccessPromptEnabled)
            }
            if (it.shouldEncodeElementDefault(descriptor, 7) || value.isSvip != false) {
                it.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.isSvip)
            }
            // productType and paymentType treat the string unknown as their default, so by default
            // only other values, null included, are emitted.
            if (it.shouldEncodeElementDefault(descriptor, 8) || value.productType != "unknown") {
                it.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.productType)
            }
            if (it.shouldEncodeElementDefault(descriptor, 9) || value.discount != 0) {
                it.encodeNullableSerializableElement(descriptor, 9, IntSerializer, value.discount)
            }
            if (it.shouldEncodeElementDefault(descriptor, 10) || value.isRenew != false) {
                it.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.isRenew)
            }
            if (it.shouldEncodeElementDefault(descriptor, 11) || value.voucherAmount != 0) {
                it.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.voucherAmount)
            }
            if (it.shouldEncodeElementDefault(descriptor, 12) || value.paymentType != "unknown") {
                it.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.paymentType)
            }
            // A non-null basePlanId is always written, while null is written only when defaults
            // are encoded.
            if (it.shouldEncodeElementDefault(descriptor, 13) || value.basePlanId != null) {
                it.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.basePlanId)
            }
        }.endStructure(descriptor)
    }
    /**
     * Elements are read until DECODE_DONE, so input order does not matter. A repeated element
     * overwrites the earlier value and sets the same bit again.
     */
    override fun deserialize(decoder: Decoder): OrderResponseV2 {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        // Every local starts as null, so an element missing from the input reaches the constructor
        // as null, and its bit in seen stays clear.
        var orderId: String? = null
        var paymentIntentId: String? = null
        var paymentAmount: Int? = null
        var originalAmount: Int? = null
        var productId: String? = null
        var paymentMethod: String? = null
        var isPaymentSuccessPromptEnabled: Boolean? = null
        var isSvip: Boolean? = null
        var productType: String? = null
        var discount: Int? = null
        var isRenew: Boolean? = null
        var voucherAmount: Int? = null
        var paymentType: String? = null
        var basePlanId: String? = null
        while (true) {
            when (val it = compositeDecoder.decodeElementIndex(descriptor)) {
                // DECODE_DONE is the only way out of the loop. Any index outside 0..13 throws
                // UnknownFieldException instead.
                CompositeDecoder.DECODE_DONE -> break
                // Index n sets bit 1 shl n. For example, input holding only order_id and
                // paymentMethod leaves seen at 0x1 or 0x20, which is 0x21.
                0               -> { orderId = compositeDecoder.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                1               -> { paymentIntentId = compositeDecoder.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                // The current local is passed as the previous value, which is null unless this
                // element already appeared earlier in the same input.
                2               -> { paymentAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, paymentAmount); seen = seen or 0x4 }
                3               -> { originalAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer, originalAmount); seen = seen or 0x8 }
                4               -> { productId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, productId); seen = seen or 0x10 }
                5               -> { paymentMethod = compositeDecoder.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                6               -> { isPaymentSuccessPromptEnabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, isPaymentSuccessPromptEnabled); seen = seen or 0x40 }
                7               -> { isSvip = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, isSvip); seen = seen or 0x80 }
                8               -> { productType = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, productType); seen = seen or 0x100 }
                9               -> { discount = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer, discount); seen = seen or 0x200 }
                10              -> { isRenew = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, isRenew); seen = seen or 0x400 }
                11              -> { voucherAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer, voucherAmount); seen = seen or 0x800 }
                12              -> { paymentType = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, paymentType); seen = seen or 0x1000 }
                // Index 13 sets 0x2000, the highest bit used, so seen uses its low fourteen bits.
                13              -> { basePlanId = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, basePlanId); seen = seen or 0x2000 }
                else            -> throw UnknownFieldException(it)
            }
        }
        // endStructure is called after the loop, so the decoder finishes the structure before the
        // object is built.
        compositeDecoder.endStructure(descriptor)
        // The arguments must follow the constructor's order: the seen mask first, then the
        // fourteen values in descriptor index order.
        return OrderResponseV2(seen, orderId, paymentIntentId, paymentAmount, originalAmount, productId, paymentMethod, isPaymentSuccessPromptEnabled, isSvip, productType, discount, isRenew, voucherAmount, paymentType, basePlanId)
    }
    /**
     * There is one serializer per index, in descriptor order. Only indices 0, 1 and 5 use plain
     * non-null StringSerializer, which matches the three required elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, IntSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer, BooleanSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, BooleanSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    /**
     * This returns an empty array, so no type-parameter serializers are supplied.
     */
    override fun typeParametersSerializers() = arrayOf<KSerializer<*>>()
}
