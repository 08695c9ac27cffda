/*
 * Converts AuthFlowMembership to and from kotlinx.serialization formats as a two-element
 * structure: vip_type, a nullable String, and is_expired, a nullable Boolean. The static block
 * builds one shared INSTANCE and one descriptor that deserialize, serialize and getDescriptor all
 * use. The element indices 0 and 1 fixed there must match the index checks and the
 * childSerializers order.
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

public final class AuthFlowMembershipSerializer implements GeneratedSerializer {
    public static final AuthFlowMembershipSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthFlowMembershipSerializer instance = new AuthFlowMembershipSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AuthFlowMembership", instance, 2);
        // The second argument marks the element optional, so input without vip_type or is_expired
        // still decodes.
        builder.addElement("vip_type", true);
        builder.addElement("is_expired", true);
        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String vipType = null;
        Boolean isExpired = null;
        // Bit 0 is set when vip_type is read and bit 1 when is_expired is read; for input holding
        // only is_expired, mask ends as 2 and is handed to the constructor with the two values.
        int mask = 0;
        boolean reading = true;

        while (reading) {
            // An index of -1 means no elements remain and ends the loop; elements are taken in
            // whatever order the format yields them.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    isExpired = input.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isExpired);
                    mask |= 2;
                } else {
                    vipType = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, vipType);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(serialDescriptor);
        // The constructor takes the mask first, then isExpired before vipType, which is the
        // reverse of the descriptor order.
        return new AuthFlowMembership(mask, isExpired, vipType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthFlowMembership membership = (AuthFlowMembership) value;
        Boolean isExpired = membership.isExpired;
        String vipType = membership.vipType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An element is written when the format asks for defaults or the value is non-null, so
        // null fields are left out by default; for vipType null and isExpired false, only
        // is_expired is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || vipType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, vipType);
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || isExpired != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isExpired);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are wrapped as nullable, in descriptor order, matching the nullable reads
        // and writes above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
