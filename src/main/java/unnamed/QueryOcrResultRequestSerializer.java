/*
 * kotlinx.serialization serializer for QueryOCRResultRequest, which has two required string
 * fields, bucket and image_path. serialize writes them in descriptor order. deserialize accepts
 * them in whatever order the decoder yields them and records which ones were seen in a bit mask.
 * The mask and both values then go to the QueryOCRResultRequest constructor.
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

public final class QueryOcrResultRequestSerializer implements GeneratedSerializer {
    public static final QueryOcrResultRequestSerializer INSTANCE = new QueryOcrResultRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names form the wire format. Element positions 0 and 1 here
        // must match the indexes used in serialize and deserialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.QueryOCRResultRequest", INSTANCE, 2);
        // The false argument marks the element as not optional.
        generated.addElement("bucket", false);
        generated.addElement("image_path", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor elements, and both are plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QueryOCRResultRequest request = (QueryOCRResultRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, request.getBucket());
        output.encodeStringElement(serialDesc, 1, request.getImagePath());
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String bucket = null;
        String imagePath = null;
        // Bit 1 records bucket and bit 2 records image_path. Input carrying only bucket ends with
        // mask 1 and imagePath null, and both go to the constructor as they are.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    bucket = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    imagePath = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs only after every element has been read, closing the structure begun
        // above.
        input.endStructure(serialDesc);
        return new QueryOCRResultRequest(mask, bucket, imagePath);
    }
}
