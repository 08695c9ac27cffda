/*
 * kotlinx.serialization serializer for TrainingCampLink, which has three optional, nullable
 * elements: group_name and url as strings, and supports as an Integer. The static block builds one
 * descriptor, and every method uses it. Decoding uses lenient string and int serializers, takes
 * elements in the order the format gives them, and records each one it sees in a bitmask passed to
 * the constructor. Encoding leaves out a null element unless the encoder asks for defaults to be
 * written.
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
import kotlinx.serialization.UnknownFieldException;

public final class TrainingCampLinkSerializer implements GeneratedSerializer {
    public static final TrainingCampLinkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrainingCampLinkSerializer trainingCampLinkSerializer = new TrainingCampLinkSerializer();
        INSTANCE = trainingCampLinkSerializer;
        // 3 is the element count and matches the three addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.TrainingCampLink", trainingCampLinkSerializer, 3);
        // true marks the element as optional, so if it is absent from the input, its local stays
        // null and its bit stays clear in seen.
        pluginGeneratedSerialDescriptor.addElement("group_name", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("supports", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bits 1, 2 and 4 mark group_name, url and supports. Input with only url and supports
        // gives seen = 6.
        int seen = 0;
        String groupName = null;
        String url = null;
        Integer supports = null;
        while (decoding) {
            // -1 is DECODE_DONE and ends the loop; any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // If a key repeats, the current value is passed back as the previous value.
                    groupName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LenientOptionalStringSerializer.instance, groupName);
                    seen |= 1;
                } else if (index == 1) {
                    url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LenientOptionalStringSerializer.instance, url);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    supports = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LenientOptionalIntSerializer.INSTANCE, supports);
                    seen |= 4;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TrainingCampLink(seen, groupName, url, supports);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrainingCampLink trainingCampLink = (TrainingCampLink) obj;
        Integer num = trainingCampLink.supports;
        String str = trainingCampLink.url;
        // group_name is read through its getter, while url and supports are read from the fields
        // directly.
        String str2 = trainingCampLink.getGroup_name();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // An element is written when the encoder wants defaults encoded or the value is non-null.
        // For example, Json with encodeDefaults off leaves out a null url.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LenientOptionalStringSerializer.instance, str2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LenientOptionalStringSerializer.instance, str);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || num != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LenientOptionalIntSerializer.INSTANCE, num);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each lenient serializer is wrapped as nullable, matching the nullable decode and encode
        // calls.
        LenientOptionalStringSerializer lenientOptionalStringSerializer = LenientOptionalStringSerializer.instance;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(lenientOptionalStringSerializer), BuiltinSerializersKt.getNullable(lenientOptionalStringSerializer), BuiltinSerializersKt.getNullable(LenientOptionalIntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
