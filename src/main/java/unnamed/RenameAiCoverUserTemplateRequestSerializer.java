/*
 * Converts RenameAiCoverUserTemplateRequest to and from a structure with a single required string
 * element, name, through the kotlinx.serialization encoder and decoder APIs. The static block
 * builds the shared INSTANCE and its descriptor once. deserialize loops until the decoder signals
 * the end, records whether name was seen in a bitmask, and passes both to the request constructor.
 * serialize writes name unconditionally.
 */
package unnamed;

import com.rennovel.foundation.network.request.aicover.RenameAiCoverUserTemplateRequest;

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

public final class RenameAiCoverUserTemplateRequestSerializer implements GeneratedSerializer {
    public static final RenameAiCoverUserTemplateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RenameAiCoverUserTemplateRequestSerializer();

        // Define serializer
        // ====================================================================
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.request.aicover.RenameAiCoverUserTemplateRequest",
                INSTANCE,
                1);

        // name is required and, as the only element, takes index 0.
        serialDescriptor.addElement("name", false);

        descriptor = serialDescriptor;
    }

    // Deserialize rename user template request
    // ====================================================================
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean condition = true;
        String name = null;
        // Only bit 0 is ever set, so decoded ends as 1 when name was read and 0 when the input
        // lacked it.
        int decoded = 0;

        while (condition) {
            int code = compositeDecoder.decodeElementIndex(serialDescriptor);

            switch (code) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    // Read as a plain non-null string, so there is no previousValue to merge with.
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    decoded |= 1;
                    break;
                default:
                    // Any other index aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(code);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with the name, which is still null when bit 0 is clear.
        return new RenameAiCoverUserTemplateRequest(decoded, name);
    }

    // Serialize rename user template request
    // ====================================================================
    @Override
    public void serialize(Encoder encoder, Object value) {
        RenameAiCoverUserTemplateRequest request = (RenameAiCoverUserTemplateRequest) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // name is always written, with no null or default check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, request.name);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single non-nullable string serializer, matching the decode and encode of index 0.
        return new KSerializer[]{
                StringSerializer.INSTANCE
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
