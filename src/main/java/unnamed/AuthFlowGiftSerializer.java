/*
 * Converts an AuthFlowGift to and from any kotlinx format, element by element. deserialize accepts
 * the elements in any order and any subset, records which ones it saw in a bit mask, and passes
 * mask and values to AuthFlowGift's constructor. serialize writes each non-null field, or every
 * field when the format asks for defaults. One static descriptor fixes the element names and
 * indices used by deserialize, serialize and childSerializers, so adding or moving an element
 * means changing all four places together.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowGiftType;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AuthFlowGift with five elements, all optional: granted, eligible, type, points
 * and coupon at indices 0 to 4.
 */
public final class AuthFlowGiftSerializer implements GeneratedSerializer {
    /**
     * The single instance; it is made before the descriptor because the descriptor takes it as its
     * owning serializer.
     */
    public static final AuthFlowGiftSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthFlowGiftSerializer authFlowGiftSerializer = new AuthFlowGiftSerializer();
        INSTANCE = authFlowGiftSerializer;
        // The count 5 must equal the number of addElement calls, and the serial name is the type
        // name formats see.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AuthFlowGift", authFlowGiftSerializer, 5);
        // true marks the element optional, so input that leaves it out still decodes and the
        // matching local stays null.
        pluginGeneratedSerialDescriptor.addElement("granted", true);
        pluginGeneratedSerialDescriptor.addElement("eligible", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("points", true);
        pluginGeneratedSerialDescriptor.addElement("coupon", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // All reads go through this CompositeDecoder until endStructure closes the object.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Every local starts null, so an element the input lacks stays null and its mask bit stays
        // clear.
        Boolean granted = null;
        Boolean eligible = null;
        AuthFlowGiftType type = null;
        Integer points = null;
        AuthFlowGiftCoupon coupon = null;
        // bit n set once element n has been read
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // The format reports elements in the order it meets them, so any order works; -1 means
            // there are no more.
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as previous, so a repeated element is
                    // decoded again over it.
                    granted = beginStructure.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, granted);
                    // Example: input holding only granted and points leaves the mask at 1 | 8 = 9.
                    seenMask |= 1;
                    break;
                case 1:
                    eligible = beginStructure.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, eligible);
                    seenMask |= 2;
                    break;
                case 2:
                    type = beginStructure.decodeNullableSerializableElement(serialDesc, 2, AuthFlowGiftTypeSerializer.INSTANCE, type);
                    seenMask |= 4;
                    break;
                case 3:
                    points = beginStructure.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, points);
                    seenMask |= 8;
                    break;
                case 4:
                    coupon = beginStructure.decodeNullableSerializableElement(serialDesc, 4, AuthFlowGiftCouponSerializer.INSTANCE, coupon);
                    seenMask |= 16;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDesc);
        // The mask tells the constructor which elements the input actually carried.
        return new AuthFlowGift(seenMask, granted, eligible, type, points, coupon);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value other than an AuthFlowGift fails this cast with ClassCastException.
        AuthFlowGift gift = (AuthFlowGift) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // A null field is written only when the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || gift.granted != null) {
            // The nullable serializer lets a null granted be written when defaults are requested.
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, gift.granted);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || gift.eligible != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, gift.eligible);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || gift.type != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, AuthFlowGiftTypeSerializer.INSTANCE, gift.type);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || gift.points != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, gift.points);
        }
        // Example: a gift with only points set writes just points, unless the format encodes
        // defaults; then all five go out and four of them are null.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || gift.coupon != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, AuthFlowGiftCouponSerializer.INSTANCE, gift.coupon);
        }
        beginStructure.endStructure(serialDesc);
    }

    /**
     * AuthFlowGift has no type parameters, so there are none to report.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Formats can inspect element types through these without decoding; each is nullable to match
     * the fields, which can hold null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AuthFlowGiftTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AuthFlowGiftCouponSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
