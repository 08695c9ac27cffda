/*
 * Converts a PrepayResponseV2 to and from any kotlinx.serialization format through a seven-element
 * descriptor: a required nested WechatPaymentParams, then an optional string, an optional boolean
 * and four more optional strings. deserialize reads elements in whatever order the decoder gives
 * them, keeps one bit per element seen, and passes that mask with the seven values to the
 * PrepayResponseV2 constructor. serialize always writes the first element and writes the optional
 * ones only when they differ from null or false, or when the encoder asks for defaults.
 * childSerializers and the descriptor share one index order that all three methods depend on.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PrepayResponseV2Serializer implements GeneratedSerializer
{
    public static final PrepayResponseV2Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final PrepayResponseV2Serializer insatance = new PrepayResponseV2Serializer();
        INSTANCE = insatance;
        // 7 must equal the number of addElement calls; indices follow their order, 0 through 6.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.PrepayResponseV2", insatance, 7);
        // Only wechat_payment_params is required (false); the six others are optional (true) and
        // may be absent from input.
        serialDescriptor.addElement("wechat_payment_params", false);
        serialDescriptor.addElement("alipay_payment_params", true);
        serialDescriptor.addElement("has_finished", true);
        serialDescriptor.addElement("order_uuid", true);
        serialDescriptor.addElement("store_product_id", true);
        serialDescriptor.addElement("store_plan_id", true);
        serialDescriptor.addElement("store_offer_id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PrepayResponseV2Serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // n keeps the loop running until index -1; n2 gets bit i for index i, so reading
        // wechat_payment_params and order_uuid gives 1 | 8 = 9.
        int n = 1;
        int n2 = 0;
        WechatPaymentParams wechatPaymentParams = null;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        // Absent strings stay null and has_finished stays false; n2 is what tells the constructor
        // which values were present.
        boolean b = false;
        while (n != 0) {
            final int serializedSize = beginStructure.decodeElementIndex(descriptor);
            switch (serializedSize) {
                // An index outside the descriptor throws UnknownFieldException.
                default: {
                    throw new UnknownFieldException(serializedSize);
                }
                case 6: {
                    // Each nullable decode receives the variable's previous value, so a repeated
                    // key is decoded with what was read before it.
                    s5 = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, s5);
                    n2 |= 64;
                    continue;
                }
                case 5: {
                    s4 = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, s4);
                    n2 |= 32;
                    continue;
                }
                case 4: {
                    s3 = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, s3);
                    n2 |= 16;
                    continue;
                }
                case 3: {
                    s2 = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s2);
                    n2 |= 8;
                    continue;
                }
                case 2: {
                    // has_finished is decoded as a plain boolean, not in nullable form like the
                    // string elements.
                    b = beginStructure.decodeBooleanElement(descriptor, 2);
                    n2 |= 4;
                    continue;
                }
                case 1: {
                    s = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s);
                    n2 |= 2;
                    continue;
                }
                case 0: {
                    // Element 0 uses WechatPaymentParamsSerializer in nullable form, so a null in
                    // input decodes as null and still sets bit 0.
                    wechatPaymentParams = beginStructure.decodeNullableSerializableElement(descriptor, 0, WechatPaymentParamsSerializer.INSTANCE, wechatPaymentParams);
                    n2 |= 0x1;
                    continue;
                }
                case -1: {
                    n = 0;
                    continue;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // After the mask the arguments follow descriptor order, indices 0 through 6.
        return new PrepayResponseV2(n2, wechatPaymentParams, s, b, s2, s3, s4, s5);
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final PrepayResponseV2 prepayResponseV2 = (PrepayResponseV2)o;
        final SerialDescriptor descriptor = PrepayResponseV2Serializer.descriptor;
        final CompositeEncoder beginStructure = serialEncoder.beginStructure(descriptor);
        final WechatPaymentParamsSerializer instance = WechatPaymentParamsSerializer.INSTANCE;
        final WechatPaymentParams wechatPaymentParams = prepayResponseV2.wechatPaymentParams;
        final String storeOfferId = prepayResponseV2.storeOfferId;
        final String storePlanId = prepayResponseV2.storePlanId;
        final String storeProductId = prepayResponseV2.storeProductId;
        final String orderUuid = prepayResponseV2.orderUuid;
        final boolean hasFinished = prepayResponseV2.hasFinished;
        final String alipayParams = prepayResponseV2.alipayParams;
        // wechat_payment_params is written on every call, null included, since it is the required
        // element.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, instance, wechatPaymentParams);
        // Each optional element is written only if shouldEncodeElementDefault returns true or its
        // value differs from null (for has_finished, from false); with hasFinished false and that
        // call returning false, has_finished is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || alipayParams != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, alipayParams);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || hasFinished) {
            beginStructure.encodeBooleanElement(descriptor, 2, hasFinished);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || orderUuid != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, orderUuid);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || storeProductId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, storeProductId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || storePlanId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, storePlanId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || storeOfferId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, storeOfferId);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices: nullable WechatPaymentParams, nullable string,
        // boolean, then four nullable strings, mirroring how deserialize reads each one.
        final KSerializer asSharedIfNeeded = BuiltinSerializersKt.getNullable(WechatPaymentParamsSerializer.INSTANCE);
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { asSharedIfNeeded, BuiltinSerializersKt.getNullable(instance), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
