/*
 * Converts CloudAsrTranscribeRequest to and from kotlinx.serialization's structured form as three
 * string elements: bucket_name, filename and language. The static block builds the shared
 * descriptor. serialize and deserialize both use element indices 0, 1 and 2 in that order.
 * deserialize accepts the elements in any order and records which ones arrived in a bitmask. It
 * passes that mask to the constructor along with the values.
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

public final class CloudAsrTranscribeRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CloudAsrTranscribeRequestSerializer INSTANCE;

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The same descriptor is used for beginStructure, for every element decode and for
        // endStructure.
        SerialDescriptor descriptor2 = CloudAsrTranscribeRequestSerializer.descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor2);
        boolean b = true;
        String value = null;
        String value2 = null;
        String value3 = null;
        // Bit mask of decoded indices: bit 0 is bucket_name, bit 1 is filename, bit 2 is language.
        // If only bucket_name and language arrive, n is 0x1 | 0x4 = 5.
        int n = 0;
        while (b) {
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            int index = fieldReader.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        value3 = fieldReader.decodeStringElement(descriptor2, 2);
                        n |= 0x4;
                    } else {
                        value2 = fieldReader.decodeStringElement(descriptor2, 1);
                        n |= 0x2;
                    }
                } else {
                    value = fieldReader.decodeStringElement(descriptor2, 0);
                    n |= 0x1;
                }
            } else {
                b = false;
            }
        }
        // Runs only after the loop sees -1. A field that never arrived stays null and its bit in n
        // stays clear.
        fieldReader.endStructure(descriptor2);
        return new CloudAsrTranscribeRequest(n, value, value2, value3);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CloudAsrTranscribeRequest cloudAsrTranscribeRequest = (CloudAsrTranscribeRequest)o;
        // Calling getClass throws NullPointerException on a null request before anything is
        // encoded.
        cloudAsrTranscribeRequest.getClass();
        final SerialDescriptor descriptor = CloudAsrTranscribeRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The indices must match the addElement order in the static block; filePath is written
        // under the serial name filename.
        beginStructure.encodeStringElement(descriptor, 0, cloudAsrTranscribeRequest.bucketName);
        beginStructure.encodeStringElement(descriptor, 1, cloudAsrTranscribeRequest.filePath);
        beginStructure.encodeStringElement(descriptor, 2, cloudAsrTranscribeRequest.language);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in descriptor index order.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CloudAsrTranscribeRequestSerializer.descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives it; swapping these lines would pass null.
        INSTANCE = new CloudAsrTranscribeRequestSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.CloudAsrTranscribeRequest", CloudAsrTranscribeRequestSerializer.INSTANCE, 3);
        // The false argument marks each element as not optional.
        serialDescriptor.addElement("bucket_name", false);
        serialDescriptor.addElement("filename", false);
        serialDescriptor.addElement("language", false);
        descriptor = serialDescriptor;
    }
}
