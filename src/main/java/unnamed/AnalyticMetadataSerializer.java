/*
 * Converts AnalyticMetadata to and from a kotlinx structure holding one element, index, whose
 * value is handled by AnalyticMetadataSerializer2.instance. deserialize loops over element indices
 * until DECODE_DONE (-1) and builds the object from the value and a presence mask. serialize
 * always writes the single element.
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
import kotlinx.serialization.UnknownFieldException;

public final class AnalyticMetadataSerializer implements GeneratedSerializer {
    public static final AnalyticMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AnalyticMetadataSerializer obj = new AnalyticMetadataSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.AnalyticMetadata", INSTANCE, 1);
        // Passing false keeps index non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("index", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder fieldDecoder = decoder.beginStructure(serialDesc);
        boolean hasField = true;
        Metadata2 index = null;
        int mask = 0;
        while (hasField) {
            int elementIndex = fieldDecoder.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                hasField = false;
            }
            else if (elementIndex == 0) {
                // Passing the previous index lets the element serializer build on a value already
                // read if the key appears again.
                index = fieldDecoder.decodeSerializableElement(serialDesc, 0, AnalyticMetadataSerializer2.instance, index);
                // Plain assignment is enough because bit 0 is the only bit, and input without
                // index leaves mask at 0.
                mask = 1;
            }
            else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            }
        }
        fieldDecoder.endStructure(serialDesc);
        // Mask 1 means index was read; mask 0 means it was absent and index is still null.
        return new AnalyticMetadata(mask, index);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnalyticMetadata metadata = (AnalyticMetadata) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written on every call with no shouldEncodeElementDefault check, unlike the optional
        // elements in the other serializers.
        output.encodeSerializableElement(serialDesc, 0, AnalyticMetadataSerializer2.instance, metadata.index);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry matches descriptor index 0.
        return new KSerializer[]{AnalyticMetadataSerializer2.instance};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
