/*
 * kotlinx.serialization serializer for a three-string entry whose elements are category,
 * resourceId and sha256, in that index order. One INSTANCE and its descriptor are built once in
 * the static initializer. deserialize, serialize and childSerializers all rely on that order:
 * index 0 is category, 1 is resourceId and 2 is sha256. deserialize builds a ResourceEntry from
 * the elements that arrive, together with a bitmask of those seen, and serialize always writes all
 * three.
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

public final class StyleTemplateAssetsEntrySerializer implements GeneratedSerializer {
    public static final StyleTemplateAssetsEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StyleTemplateAssetsEntrySerializer styleTemplateAssetsEntrySerializer = new StyleTemplateAssetsEntrySerializer();
        INSTANCE = styleTemplateAssetsEntrySerializer;
        // The element count 3 must match the three addElement calls below; false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.videoeditor.styletemplate.StyleTemplateProjectAssets.Entry", styleTemplateAssetsEntrySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("resourceId", false);
        pluginGeneratedSerialDescriptor.addElement("sha256", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Elements that never arrive stay null here, and their bits stay clear in the mask.
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            // decodeElementIndex yields elements in whatever order the input holds them, and -1
            // once the structure is exhausted, which ends the loop.
            int serializedSize = beginStructure.decodeElementIndex(descriptor2);
            if (serializedSize != -1) {
                if (serializedSize != 0) {
                    if (serializedSize != 1) {
                        if (serializedSize != 2) {
                            // An index outside the descriptor throws UnknownFieldException.
                            throw new UnknownFieldException(serializedSize);
                        }
                        str3 = beginStructure.decodeStringElement(descriptor2, 2);
                        // Each element sets its own bit: category 1, resourceId 2, sha256 4. An
                        // input with all three yields 7, and one missing resourceId yields 5. A
                        // repeated element overwrites the value and leaves the mask unchanged.
                        i = i2 | 4;
                    } else {
                        str2 = beginStructure.decodeStringElement(descriptor2, 1);
                        i = i2 | 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i = i2 | 1;
                }
                i2 = i;
            } else {
                z = false;
            }
        }
        // endStructure closes the structure opened above and runs only after the last element
        // index has been read.
        beginStructure.endStructure(descriptor2);
        return new ResourceEntry(i2, str, str2, str3);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        ResourceEntry resourceEntry = (ResourceEntry) obj;
        resourceEntry.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = serialEncoder.beginStructure(descriptor2);
        // Writes all three elements in descriptor order, whatever their content.
        beginStructure.encodeStringElement(descriptor2, 0, resourceEntry.category);
        beginStructure.encodeStringElement(descriptor2, 1, resourceEntry.resourceId);
        beginStructure.encodeStringElement(descriptor2, 2, resourceEntry.sha256);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because the entry type takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor index order.
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        return serializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
