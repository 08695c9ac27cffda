/*
 * Encodes and decodes AliyunTtsTokenResponse with kotlinx.serialization as a two-element
 * structure, token then expire_time, through the shared INSTANCE. deserialize loops over the
 * element indices the decoder yields, keeps a presence mask and builds the response from it.
 * serialize writes both elements in index order and closes the structure.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AliyunTtsTokenResponseSerializer implements GeneratedSerializer {
    public static final AliyunTtsTokenResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AliyunTtsTokenResponseSerializer aliyunTtsTokenResponseSerializer = new AliyunTtsTokenResponseSerializer();
        INSTANCE = aliyunTtsTokenResponseSerializer;
        PluginGeneratedSerialDescriptor typeDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AliyunTtsTokenResponse", aliyunTtsTokenResponseSerializer, 2);
        // Both elements are added with isOptional false, so each one is required in the serialized
        // form.
        typeDescriptor.addElement("token", false);
        typeDescriptor.addElement("expire_time", false);
        descriptor = typeDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int serializedSize;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        // These defaults remain when an element is absent: a null token and 0 for the expiry. The
        // mask tells the constructor which values were present.
        long j = 0;
        // Bit 1 marks token and bit 2 marks expire_time, so a payload with both gives i = 3.
        int i = 0;
        boolean z = true;
        while (z) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            serializedSize = beginStructure.decodeElementIndex(descriptor2);
            if (serializedSize == -1) {
                z = false;
            } else if (serializedSize == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (serializedSize != 1) {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(serializedSize);
            } else {
                j = beginStructure.decodeLongElement(descriptor2, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments go in the order expiry, mask, token, not in descriptor order.
        return new AliyunTtsTokenResponse(j, i, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AliyunTtsTokenResponse self = (AliyunTtsTokenResponse) value;
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Index 0 is written before index 1, matching the descriptor and childSerializers.
        beginStructure.encodeStringElement(descriptor2, 0, self.token);
        beginStructure.encodeLongElement(descriptor2, 1, self.expireTime);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions correspond to element indices: String for token and Long for
        // expire_time.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
