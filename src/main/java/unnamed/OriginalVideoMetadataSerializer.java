/*
 * kotlinx.serialization serializer for a two-field video metadata record holding int width and
 * height. The static descriptor lists the elements in order, so index 0 is width and 1 is height
 * in both directions. deserialize loops over decodeElementIndex and fills fields in whatever order
 * they arrive. It records which ones were seen in a bitmask that goes to the OriginalVideoMetadata
 * constructor. serialize writes both fields every time.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class OriginalVideoMetadataSerializer implements GeneratedSerializer {
    
    public static final OriginalVideoMetadataSerializer INSTANCE = new OriginalVideoMetadataSerializer();
    /**
     * Shared by every call and built once in the static block, after INSTANCE exists, since the
     * descriptor refers to it.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor
                ("com.rennovel.foundation.network.response.aiavatar.AiAvatarResponse.OriginalVideoMetadata", INSTANCE, 2);
        // false marks each element as non-optional.
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OriginalVideoMetadataSerializer.descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor);
        // Bit 0 means width was read and bit 1 means height was read; for example input with only
        // height leaves bitMask at 2 and width at 0.
        int bitMask = 0;
        int width = 0;
        int height = 0;
        while (true) {
            int result = fieldReader.decodeElementIndex(descriptor);
            switch (result) {
                // -1: no more elements
                case -1:
                    fieldReader.endStructure(descriptor);
                    return new OriginalVideoMetadata(bitMask, width, height);
                case 0:
                    width = fieldReader.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    height = fieldReader.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                // Any index besides -1, 0 or 1 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(result);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OriginalVideoMetadata data = (OriginalVideoMetadata)value;
        SerialDescriptor descriptor = OriginalVideoMetadataSerializer.descriptor;
        CompositeEncoder fieldEncoder = encoder.beginStructure(descriptor);
        // Indices must match the descriptor order, so width is always written as element 0 and
        // height as element 1.
        fieldEncoder.encodeIntElement(descriptor, 0, data.width);
        fieldEncoder.encodeIntElement(descriptor, 1, data.height);
        fieldEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer per element, in the same order as the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
