/*
 * kotlinx.serialization serializer for OpenWebViewResponse with one required string element, url.
 * deserialize reads element indices until the decoder returns -1. It sets a presence flag of 1
 * when url is seen and builds the response from that flag and the string. serialize writes url as
 * element 0, and the one descriptor from the static block serves both directions.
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

public final class OpenWebViewResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which passes INSTANCE into the descriptor.
     */
    public static final OpenWebViewResponseSerializer INSTANCE = new OpenWebViewResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.OpenWebViewResponse", INSTANCE, 1);
        generatedDescriptor.addElement("url", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Presence mask: 1 once url is decoded; it stays 0 and the string stays null if the input
        // lacks url.
        int i = 0;
        String string = null;
        while (z) {
            int i2 = fieldReader.decodeElementIndex(descriptor2);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                string = fieldReader.decodeStringElement(descriptor2, 0);
                // A plain assignment is enough because there is only one element bit.
                i = 1;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(i2);
            }
        }
        fieldReader.endStructure(descriptor2);
        return new OpenWebViewResponse(i, string);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OpenWebViewResponse openWebViewResponse = (OpenWebViewResponse) value;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        // Written as a string element at index 0, matching StringSerializer at the same position
        // in childSerializers.
        structuredEncoder.encodeStringElement(typeDescriptor, 0, openWebViewResponse.url);
        structuredEncoder.endStructure(typeDescriptor);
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
