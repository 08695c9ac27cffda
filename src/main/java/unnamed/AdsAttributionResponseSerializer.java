/*
 * Converts an attribution result with one optional string element to and from a
 * kotlinx.serialization structure. A single shared instance and a one-element descriptor are built
 * in the static initializer. Both deserialize and serialize open a structure on that descriptor,
 * handle element 0, and then close it. On decode, a missing element and a present null element
 * both end as a null attribution; on encode, a null attribution is written only when the format
 * asks for defaults.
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

public final class AdsAttributionResponseSerializer implements GeneratedSerializer {

    public static final AdsAttributionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(typeDescriptor);
        // Set to 1 once element 0 has been read, but both outcomes leave attribution null when
        // nothing non-null arrived.
        int n = 0;
        boolean bl = true;
        String string = null;
        while (bl) {
            // Gives the next element index, or -1 when the structure has no more; any index other
            // than 0 is rejected just below.
            int n2 = fieldReader.decodeElementIndex(typeDescriptor);
            if (n2 == -1) {
                bl = false;
                continue;
            }
            if (n2 != 0) {
                throw new UnknownFieldException(n2);
            }
            // The previous value is passed in, so a repeated element is decoded with the last one
            // seen as its prior value.
            string = fieldReader.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, string);
            n = 1;
        }
        fieldReader.endStructure(typeDescriptor);
        AttributionResult attributionResult = new AttributionResult();
        if (n == 0) {
            attributionResult.attribution = null;
            return attributionResult;
        }
        attributionResult.attribution = string;
        return attributionResult;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object object) {
        AttributionResult attributionResult = (AttributionResult)object;
        attributionResult.getClass();
        String string = attributionResult.attribution;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // Leaves out a null attribution unless the format wants defaults; decode accepts the
        // absence because the descriptor marks the element optional.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 0) || string != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, string);
        }
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Matches the descriptor: one nullable string element at index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SerialDescriptor typeDescriptor;
        INSTANCE = new AdsAttributionResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AdsAttributionResponse", INSTANCE, 1);
        // The true flag marks the element optional, so decoding can finish without ever seeing
        // index 0.
        pluginGeneratedSerialDescriptor.addElement("attribution", true);
        descriptor = typeDescriptor = pluginGeneratedSerialDescriptor;
    }
}
