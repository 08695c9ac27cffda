/*
 * kotlinx.serialization serializer for project metadata with five required elements: id (string),
 * user_id (long), version (int), and create_time and update_time (longs). deserialize reads
 * elements in whatever order the decoder reports them, records which arrived in a bitmask and
 * hands the mask and values to the ProjectMetadata constructor. serialize always writes all five
 * in index order. The descriptor, childSerializers and both directions must keep the same
 * index-to-field mapping.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class MetadataSerializer implements GeneratedSerializer {

    public static final MetadataSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MetadataSerializer projectMetadata$Metadata$$serializer = new MetadataSerializer();
        INSTANCE = projectMetadata$Metadata$$serializer;
        // The element count of 5 must match the addElement calls below, and false marks each
        // element as required rather than optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.TeditProject.Metadata", projectMetadata$Metadata$$serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("create_time", false);
        pluginGeneratedSerialDescriptor.addElement("update_time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor0 = MetadataSerializer.descriptor;
        CompositeDecoder structuredDecoder0 = decoder.beginStructure(serialDescriptor0);
        // Bit i of mask is set when element i is read, so reading all five gives 0x1F, while input
        // lacking version gives 0x1B with version left at 0.
        int mask = 0;
        int version = 0;
        String id = null;
        long userId = 0L;
        long createTime = 0L;
        long updateTime = 0L;
        boolean reading = true;
        while(reading) {
            // The decoder returns each present element's index, or -1 when the structure has no
            // more elements; a repeated element simply overwrites the earlier value.
            int index = structuredDecoder0.decodeElementIndex(serialDescriptor0);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = structuredDecoder0.decodeStringElement(serialDescriptor0, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    userId = structuredDecoder0.decodeLongElement(serialDescriptor0, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    version = structuredDecoder0.decodeIntElement(serialDescriptor0, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    createTime = structuredDecoder0.decodeLongElement(serialDescriptor0, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    updateTime = structuredDecoder0.decodeLongElement(serialDescriptor0, 4);
                    mask |= 0x10;
                    break;
                }
                default: {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }

        // endStructure must come after the loop has consumed every element and before the object
        // is built.
        structuredDecoder0.endStructure(serialDescriptor0);
        // Unread fields are passed as null or 0 with their bit clear, so only the mask tells them
        // apart from real zero values.
        return new ProjectMetadata(mask, id, userId, version, createTime, updateTime);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        ProjectMetadata metadata = (ProjectMetadata)value;
        metadata.getClass();
        SerialDescriptor serialDescriptor0 = MetadataSerializer.descriptor;
        CompositeEncoder compositeEncoder0 = encoder.beginStructure(serialDescriptor0);
        // Every element is written unconditionally, with no default-skipping, matching its
        // required status in the descriptor.
        compositeEncoder0.encodeStringElement(serialDescriptor0, 0, metadata.id);
        compositeEncoder0.encodeLongElement(serialDescriptor0, 1, metadata.userId);
        compositeEncoder0.encodeIntElement(serialDescriptor0, 2, metadata.version);
        compositeEncoder0.encodeLongElement(serialDescriptor0, 3, metadata.createTime);
        compositeEncoder0.encodeLongElement(serialDescriptor0, 4, metadata.updateTime);
        compositeEncoder0.endStructure(serialDescriptor0);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array because this serializer takes no type arguments.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one serializer per element, in descriptor index order: string, long, int, long,
        // long.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MetadataSerializer.descriptor;
    }
}
