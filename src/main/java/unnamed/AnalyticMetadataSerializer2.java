/*
 * Converts a four-element metadata record, Metadata2, to and from kotlinx.serialization
 * structures; the descriptor registers _index, _id, _type and parent in that index order, all as
 * non-optional. deserialize reads elements in whatever order the decoder reports them, records
 * each seen index as a bit in a mask, and passes the mask and the four values to the Metadata2
 * constructor. serialize writes all four every time, the first two as plain strings and the last
 * two as nullable strings. childSerializers mirrors that split, so these places must change
 * together.
 */
package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AnalyticMetadataSerializer2 implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor receives a non-null serializer.
     */
    public static final AnalyticMetadataSerializer2 instance = new AnalyticMetadataSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.AnalyticMetadata.Metadata", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("_index", false);
        pluginGeneratedSerialDescriptor.addElement("_id", false);
        pluginGeneratedSerialDescriptor.addElement("_type", false);
        pluginGeneratedSerialDescriptor.addElement("parent", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // decodeElementIndex returns the next element index, or -1 once the structure has no
            // more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(typeDescriptor, 0);
                // Mask bits follow the index: reading only _index and parent gives 1 | 8 = 9.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(typeDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // Elements 2 and 3 may be null, so they go through the nullable decoder with the
                // value read so far; elements 0 and 1 are read as plain strings.
                str3 = beginStructure.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else {
                // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str4 = beginStructure.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
            }
        }
        // Runs only after the loop has seen -1.
        beginStructure.endStructure(typeDescriptor);
        return new Metadata2(i, str, str2, str3, str4);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The nullable wrappers at indexes 2 and 3 match the nullable reads and writes for _type
        // and parent.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
    public final void serialize(Encoder serialEncoder, Object obj) {
        Metadata2 metadata2 = (Metadata2) obj;
        // getClass throws NullPointerException for a null record before the structure is opened.
        metadata2.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        beginStructure.encodeStringElement(typeDescriptor, 0, metadata2.index);
        beginStructure.encodeStringElement(typeDescriptor, 1, metadata2.id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 2, stringSerializer, metadata2.type);
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 3, stringSerializer, metadata2.parent);
        beginStructure.endStructure(typeDescriptor);
    }
}
