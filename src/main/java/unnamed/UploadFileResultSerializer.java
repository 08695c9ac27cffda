/*
 * Reads and writes the upload result as a kotlinx.serialization structure with one required string
 * element, status. Decoding records in bit 1 of a mask whether status arrived and passes that mask
 * to the UploadFileResult constructor. Encoding always writes status.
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

public final class UploadFileResultSerializer implements GeneratedSerializer {
    public static final UploadFileResultSerializer INSTANCE = new UploadFileResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.webview.request.UploadFileResult",
                INSTANCE,
                1
        );
        // false marks status as not optional; it becomes element index 0.
        pluginDescriptor.addElement("status", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder input = decoder.beginStructure(serialDescriptor);

        boolean keepReading = true;
        // Stays 0 when status never arrives, in which case status is passed as null, and becomes 1
        // once it is read; a repeated status overwrites the earlier value.
        int seenBits = 0;
        String status = null;

        while (keepReading) {
            int idx = input.decodeElementIndex(serialDescriptor);

            // -1 is DECODE_DONE and ends the loop; endStructure runs afterwards.
            if (idx == -1) {
                keepReading = false;
                continue;
            }

            if (idx == 0) {
                status = input.decodeStringElement(serialDescriptor, 0);
                seenBits |= 1;
                continue;
            }

            // An index outside the descriptor throws UnknownFieldException.
            throw new UnknownFieldException(idx);
        }

        input.endStructure(serialDescriptor);

        return new UploadFileResult(seenBits, status);
    }


    @Override
    public void serialize(Encoder encoder, Object value) {
        UploadFileResult obj = (UploadFileResult) value;
        // A null value throws NullPointerException before beginStructure is called.
        obj.getClass();

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDescriptor);

        output.encodeStringElement(serialDescriptor, 0, obj.status);

        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One StringSerializer, matching the single status element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
