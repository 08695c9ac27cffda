/*
 * Converts AuthFlowProviderProfile to and from kotlinx.serialization formats as a structure of
 * four optional, nullable string elements: nickname, avatar_url, mobile_number and display_id. The
 * static descriptor fixes the names and positions of these elements. deserialize reads elements in
 * whatever order the decoder reports them and records each one seen in a bitmask. It then hands
 * that mask and the four values to the profile constructor. serialize skips null elements unless
 * the format asks for defaults, and childSerializers lists the per-element serializers in the same
 * positional order.
 */
package unnamed;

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

public final class AuthFlowProviderProfileSerializer implements GeneratedSerializer {
    public static final AuthFlowProviderProfileSerializer INSTANCE = new AuthFlowProviderProfileSerializer();
    /**
     * Shared by both directions; element indices 0 to 3 here must stay aligned with the index
     * checks in deserialize, the writes in serialize and the array order in childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AuthFlowProviderProfile", INSTANCE, 4);
        // The true flag marks each element optional, so input that omits a key still decodes and
        // leaves its value null.
        pluginGeneratedSerialDescriptor.addElement("nickname", true);
        pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
        pluginGeneratedSerialDescriptor.addElement("mobile_number", true);
        pluginGeneratedSerialDescriptor.addElement("display_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The slots are not in element order: obj holds nickname, obj4 avatar_url, obj3
        // mobile_number and obj2 display_id, matching the constructor call below.
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        // Presence bitmask with bit 1 for nickname, 2 for avatar_url, 4 for mobile_number and 8
        // for display_id; input carrying only nickname and display_id ends with 1 | 8 = 9.
        int i2 = 0;
        boolean z2 = true;
        while (z2) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop;
            // other values are descriptor indices.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                // The value decoded so far for this element is passed back in as the previous
                // value, so a repeated key still goes through the same slot and sets the same bit.
                obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, obj);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                obj4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, obj4);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj3);
                i2 |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, obj2);
                i2 |= 8;
            }
        }
        // endStructure must follow the loop so the decoder can finish consuming the structure
        // before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then the four strings in descriptor order, nickname through
        // display_id.
        return new AuthFlowProviderProfile(i2, (String) obj, (String) obj4, (String) obj3, (String) obj2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The four properties are read up front and then written in descriptor order 0 to 3, not
        // in the order they are read here.
        AuthFlowProviderProfile value = (AuthFlowProviderProfile) obj;
        String str = value.displayId;
        String str2 = value.mobileNumber;
        String str3 = value.avatarUrl;
        String str4 = value.nickname;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // A null value counts as the default and is omitted from output unless the format requests
        // default encoding, in which case an explicit null is written.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The profile type has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four nullable string serializers, one per descriptor element in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
