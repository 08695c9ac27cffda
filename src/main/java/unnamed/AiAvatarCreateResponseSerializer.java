/*
 * Converts the avatar-creation response to and from its serialized form with
 * kotlinx.serialization, using one required string element named avatar_id. A single shared
 * INSTANCE builds the descriptor once in the static block. deserialize and serialize both walk
 * that descriptor between beginStructure and endStructure, and childSerializers reports the
 * StringSerializer that matches element 0.
 */
package unnamed;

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

public final class AiAvatarCreateResponseSerializer implements GeneratedSerializer {

    public static final AiAvatarCreateResponseSerializer INSTANCE = new AiAvatarCreateResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, which must match the single addElement call
        // below. The false passed there marks avatar_id as not optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiAvatarCreateResponse", INSTANCE, 1);
        d.addElement("avatar_id", false);
        descriptor = d;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean continueDecoding = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(serialDescriptor);
        String avatarId = null;
        // Bit 0 records whether avatar_id was read. Input that has the key ends with mask 1; input
        // without it ends with mask 0 and a null avatarId. Both are handed to the constructor.
        int fieldBitmask = 0;
        while (continueDecoding) {
            int fieldIndex = fieldReader.decodeElementIndex(this.descriptor);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 throws
            // UnknownFieldException.
            if (fieldIndex == -1) {
                continueDecoding = false;
            } else if (fieldIndex == 0) {
                avatarId = fieldReader.decodeStringElement(this.descriptor, 0);
                fieldBitmask |= 1;
            } else {
                throw new UnknownFieldException(fieldIndex);
            }
        }
        fieldReader.endStructure(serialDescriptor);
        return new AiAvatarCreateResponse(fieldBitmask, avatarId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarCreateResponse value2 = (AiAvatarCreateResponse) value;
        // Throws NullPointerException before any output is written if value is null.
        value2.getClass();
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        structuredEncoder.encodeStringElement(serialDescriptor, 0, value2.avatarId);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
