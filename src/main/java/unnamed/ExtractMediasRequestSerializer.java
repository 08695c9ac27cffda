/*
 * Reads and writes ParseRequest objects through kotlinx.serialization as a structure with one
 * required string element, link, under the descriptor name ExtractMediasRequest. The shared
 * INSTANCE and its descriptor are built once in the static block, and every method addresses link
 * as element index 0.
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

public final class ExtractMediasRequestSerializer implements GeneratedSerializer {
    public static final ExtractMediasRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExtractMediasRequestSerializer extractMediasRequestSerializer = new ExtractMediasRequestSerializer();
        INSTANCE = extractMediasRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.airemoval.ExtractMediasRequest", extractMediasRequestSerializer, 1);
        // Passing false marks link as required in the descriptor, which formats can read through
        // isElementOptional.
        serialDescriptor.addElement("link", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(typeDescriptor);
        String link = null;
        boolean reading = true;
        int seenMask = 0;
        // Each pass asks for the next element index; -1 ends the loop, and input without link ends
        // it at once with link still null.
        while (reading) {
            int elementIndex = input.decodeElementIndex(typeDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else {
                if (elementIndex != 0) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
                link = input.decodeStringElement(typeDescriptor, 0);
                // Sets bit 0 so the constructor learns which elements were decoded along with the
                // value.
                seenMask = 1;
            }
        }
        input.endStructure(typeDescriptor);
        // The decoder builds a ParseRequest, the same type that serialize casts back to.
        return new ParseRequest(seenMask, link);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ParseRequest self = (ParseRequest) value;
        // A null value throws NullPointerException here, before beginStructure is called.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.link);
        output.endStructure(serialDesc);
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
