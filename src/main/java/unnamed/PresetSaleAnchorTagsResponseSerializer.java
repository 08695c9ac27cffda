/*
 * Converts the tag response to and from kotlinx.serialization structures with three required
 * elements: two strings and a list whose serializer comes from the response's lazily created child
 * serializers. Decoding loops over element indexes in whatever order the decoder reports them and
 * records in a bitmask which ones arrived. It passes that mask to the response constructor
 * together with the values. Encoding always writes all three elements in index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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

public final class PresetSaleAnchorTagsResponseSerializer implements GeneratedSerializer {
    public static final PresetSaleAnchorTagsResponseSerializer INSTANCE = new PresetSaleAnchorTagsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each element is added with false, so none is marked optional; the order of these calls
        // fixes the indexes 0, 1 and 2 used throughout.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.response.saleanchor.PresetSaleAnchorTagsResponse",
                INSTANCE,
                3
        );
        pluginDescriptor.addElement("tag_id", false);
        pluginDescriptor.addElement("tag_name", false);
        pluginDescriptor.addElement("sale_anchor_ids", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Shared with serialize and childSerializers, so all three get the same list serializer
        // instance from index 2 through Lazy.
        Lazy[] lazyChildren = PresetSaleAnchorTagsResponse.childSerializers;
        boolean keepReading = true;
        // Bit 1 means tag_id arrived, 2 means tag_name and 4 means sale_anchor_ids; input holding
        // only the two names yields 3.
        int seenBits = 0;
        String tagId = null;
        String tagName = null;
        List saleAnchorIds = null;

        while (keepReading) {
            int idx = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (idx == -1) {
                keepReading = false;
                continue;
            }

            if (idx != 0) {
                if (idx != 1) {
                    if (idx == 2) {
                        // The current list, null at first, is passed as the previous value; a
                        // repeated tag_id or tag_name is simply overwritten by the later one.
                        saleAnchorIds = input.decodeSerializableElement(
                                serialDescriptor,
                                2,
                                (KSerializer) lazyChildren[2].getValue(),
                                saleAnchorIds
                        );
                        seenBits |= 4;
                        continue;
                    }
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(idx);
                }
                tagName = input.decodeStringElement(serialDescriptor, 1);
                seenBits |= 2;
                continue;
            }

            tagId = input.decodeStringElement(serialDescriptor, 0);
            seenBits |= 1;
        }

        // Closes the beginStructure call above; it is not reached when the loop throws.
        input.endStructure(serialDescriptor);
        // Elements that never arrived are passed as null, alongside seenBits.
        return new PresetSaleAnchorTagsResponse(seenBits, tagId, tagName, saleAnchorIds);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PresetSaleAnchorTagsResponse obj = (PresetSaleAnchorTagsResponse) value;
        // A null value throws NullPointerException before anything is written.
        obj.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyChildren = PresetSaleAnchorTagsResponse.childSerializers;

        // Writes the elements in descriptor index order.
        output.encodeStringElement(serialDescriptor, 0, obj.tagId);
        output.encodeStringElement(serialDescriptor, 1, obj.tagName);
        output.encodeSerializableElement(
                serialDescriptor,
                2,
                (KSerializer) lazyChildren[2].getValue(),
                obj.saleAnchorIds
        );


        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type-argument serializers are used, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Same order as the descriptor: two StringSerializer entries, then the lazily resolved
        // list serializer.
        Lazy[] lazyChildren = PresetSaleAnchorTagsResponse.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) lazyChildren[2].getValue()
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
