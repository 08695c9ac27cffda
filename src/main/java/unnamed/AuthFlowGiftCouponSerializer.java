/*
 * Converts AuthFlowGiftCoupon objects to and from any kotlinx.serialization format through one
 * shared instance. The static descriptor fixes four optional elements, amount, name, expired_at
 * and valid_days, at indices 0 to 3. Both deserialize and serialize address elements by those
 * indices, so the addElement order, the index checks in deserialize and the writes in serialize
 * must stay in step. Reading collects whichever elements appear and records which ones did.
 * Writing leaves out null values unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AuthFlowGiftCouponSerializer implements GeneratedSerializer {
    public static final AuthFlowGiftCouponSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthFlowGiftCouponSerializer authFlowGiftCouponSerializer = new AuthFlowGiftCouponSerializer();
        INSTANCE = authFlowGiftCouponSerializer;
        // The descriptor is given this serializer and an element count of 4, which must match the
        // number of addElement calls below; passing true marks each element optional, so input may
        // omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AuthFlowGiftCoupon", authFlowGiftCouponSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("amount", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("expired_at", true);
        pluginGeneratedSerialDescriptor.addElement("valid_days", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescTmp = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescTmp);
        String amount = null;
        boolean reading = true;
        String name = null;
        // bit n set once element n has been read
        int seenMask = 0;
        Long expiredAt = null;
        Integer validDays = null;
        // decodeElementIndex returns -1 once no elements remain, which ends the loop; indices can
        // arrive in any order, and a repeated index is decoded again with the newer value kept.
        while (reading) {
            int indexNo = beginStructure.decodeElementIndex(serialDescTmp);
            if (indexNo != -1) {
                if (indexNo == 0) {
                    amount = beginStructure.decodeNullableSerializableElement(serialDescTmp, 0, StringSerializer.INSTANCE, amount);
                    seenMask |= 1;
                } else if (indexNo == 1) {
                    name = beginStructure.decodeNullableSerializableElement(serialDescTmp, 1, StringSerializer.INSTANCE, name);
                    seenMask |= 2;
                } else if (indexNo == 2) {
                    expiredAt = beginStructure.decodeNullableSerializableElement(serialDescTmp, 2, LongSerializer.INSTANCE, expiredAt);
                    seenMask |= 4;
                } else if (indexNo == 3) {
                    validDays = beginStructure.decodeNullableSerializableElement(serialDescTmp, 3, IntSerializer.INSTANCE, validDays);
                    seenMask |= 8;
                } else {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(indexNo);
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by beginStructure; leaving it out would leave the decoder in
        // the middle of the object.
        beginStructure.endStructure(serialDescTmp);
        // Elements never seen stay null and their bits stay clear; for input holding only name and
        // valid_days, seenMask is 2 | 8 = 10.
        return new AuthFlowGiftCoupon(seenMask, amount, name, expiredAt, validDays);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object value) {
        // Any value that is not an AuthFlowGiftCoupon fails this cast with ClassCastException.
        AuthFlowGiftCoupon coupon = (AuthFlowGiftCoupon) value;
        String amount = coupon.amount;
        String name = coupon.name;
        Long expiredAt = coupon.expiredAt;
        Integer validDays = coupon.validDays;
        SerialDescriptor serialDescTmp = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(serialDescTmp);
        // An element is written when it is non-null or when shouldEncodeElementDefault says the
        // format wants defaults; with defaults off, a coupon with only amount set produces just
        // the amount element.
        if (beginStructure.shouldEncodeElementDefault(serialDescTmp, 0) || amount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescTmp, 0, StringSerializer.INSTANCE, amount);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescTmp, 1) || name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescTmp, 1, StringSerializer.INSTANCE, name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescTmp, 2) || expiredAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescTmp, 2, LongSerializer.INSTANCE, expiredAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescTmp, 3) || validDays != null) {
            beginStructure.encodeNullableSerializableElement(serialDescTmp, 3, IntSerializer.INSTANCE, validDays);
        }
        beginStructure.endStructure(serialDescTmp);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The coupon has no type parameters, so there are no serializers to supply here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in descriptor index order, matching the types read
        // and written above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
