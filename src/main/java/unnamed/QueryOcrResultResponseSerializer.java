/*
 * kotlinx.serialization serializer for QueryOCRResultResponse, whose single element text_results
 * is an optional, nullable list. Child serializers come lazily from
 * QueryOCRResultResponse.serializers, with slot 0 holding the list serializer. deserialize
 * collects the list and a presence mask for the constructor, and serialize can omit the element.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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
import kotlinx.serialization.UnknownFieldException;

public final class QueryOcrResultResponseSerializer implements GeneratedSerializer {
    public static final QueryOcrResultResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QueryOcrResultResponseSerializer queryOcrResultResponseSerializer = new QueryOcrResultResponseSerializer();
        INSTANCE = queryOcrResultResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.QueryOCRResultResponse", queryOcrResultResponseSerializer, 1);
        // true marks text_results as optional, so input without it still decodes.
        pluginDescriptor.addElement("text_results", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each Lazy entry resolves on its first getValue; the same array serves deserialize,
        // serialize and childSerializers.
        Lazy[] childSerializers = QueryOCRResultResponse.serializers;
        boolean decoding = true;
        // Presence mask with bit 0 set once text_results is read; input {} gives mask 0 and a null
        // list.
        int i = 0;
        List list2 = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous list2 goes in as the old value, so a repeated key is handed what
                // was decoded before.
                list2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list2);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new QueryOCRResultResponse(i, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QueryOCRResultResponse response = (QueryOCRResultResponse) obj;
        response.getClass();
        List textResults = response.textResults;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = QueryOCRResultResponse.serializers;
        // A null list is left out unless the encoder is set to write defaults; a non-null list is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || textResults != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), textResults);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps slot 0 so the element's child serializer also accepts null, matching
        // the nullable decode and encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) QueryOCRResultResponse.serializers[0].getValue())};
    }
}
