/*
 * Reads and writes MobileVerificationResponse through kotlinx.serialization using a three-element
 * descriptor. verification_token at index 0 is required, while mobile_number (1) and expires_in
 * (2) are optional and nullable. deserialize collects whichever elements the decoder reports,
 * along with a bitmask of those seen, and hands both to the class's constructor. serialize writes
 * the token unconditionally and the other two only when needed. childSerializers lists the element
 * serializers in the same index order as the descriptor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class MobileVerificationResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor built in the static block refers back to it.
     */
    public static final MobileVerificationResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MobileVerificationResponseSerializer mobileVerificationResponseSerializer = new MobileVerificationResponseSerializer();
        INSTANCE = mobileVerificationResponseSerializer;
        // The element count 3 must match the three addElement calls and the indices used in
        // deserialize and serialize. The second addElement argument marks an element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.MobileVerificationResponse", mobileVerificationResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("verification_token", false);
        pluginGeneratedSerialDescriptor.addElement("mobile_number", true);
        pluginGeneratedSerialDescriptor.addElement("expires_in", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        Integer num = null;
        // Loop flag and seen-elements mask: index 0 sets bit 1, index 1 sets bit 2 and index 2
        // sets bit 4.
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure index, so the loop stops there.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                i |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For example, input containing only verification_token gives mask 1 with num and str2
        // null, and input with all three elements gives mask 7. The constructor receives the mask
        // first, then expiresIn, the token and the mobile number, in that order.
        return new MobileVerificationResponse(i, num, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MobileVerificationResponse mobileVerificationResponse = (MobileVerificationResponse) obj;
        // getClass() on the cast object throws NullPointerException when obj is null, before any
        // encoding begins.
        mobileVerificationResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String verificationToken = mobileVerificationResponse.verificationToken;
        Integer expiresIn = mobileVerificationResponse.expiresIn;
        String mobileNumber = mobileVerificationResponse.mobileNumber;
        // The token element has no default check and is written on every call.
        beginStructure.encodeStringElement(serialDescriptor, 0, verificationToken);
        // optional fields are written only when non-null or when defaults must be encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || mobileNumber != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mobileNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || expiresIn != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, expiresIn);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: a plain string for the token, then a nullable
        // string and a nullable int for the two optional elements.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
