/*
 * Converts AiCoverPublicTemplateTagResponse to and from any kotlinx.serialization format through
 * one shared descriptor with three elements: tag_id, name and is_default. deserialize accepts the
 * elements in whatever order the decoder yields them, records each one seen in a bit mask, and
 * hands the mask with the values to the response's constructor. serialize always writes tag_id and
 * name, and writes is_default only under the condition at its check. INSTANCE and the descriptor
 * are built once in the static initializer, and the element indices 0 to 2 used in both directions
 * must match its addElement order.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class AiCoverTagResponseSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, also handed to the descriptor as its serializer.
     */
    public static final AiCoverTagResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AiCoverTagResponseSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of decoded elements: 0x1 tag_id, 0x2 name, 0x4 is_default; input carrying only
        // tag_id and name ends with 0x3.
        int i = 0;
        String text = null;
        String string = null;
        // Stays null when is_default is absent, and is passed back as the previous value if the
        // key appears again.
        Boolean isDefault = null;
        while (reading) {
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            final int index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        isDefault = c.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isDefault);
                        i |= 0x4;
                    }
                    else {
                        string = c.decodeStringElement(descriptor, 1);
                        i |= 0x2;
                    }
                }
                else {
                    text = c.decodeStringElement(descriptor, 0);
                    i |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        c.endStructure(descriptor);
        return new AiCoverPublicTemplateTagResponse(i, text, string, isDefault);
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final AiCoverPublicTemplateTagResponse aiCoverPublicTemplateTagResponse = (AiCoverPublicTemplateTagResponse)o;
        // Throws NullPointerException here when o is null, before anything is written.
        aiCoverPublicTemplateTagResponse.getClass();
        final SerialDescriptor descriptor = AiCoverTagResponseSerializer.descriptor;
        final CompositeEncoder c = serialEncoder.beginStructure(descriptor);
        final String tagId = aiCoverPublicTemplateTagResponse.tagId;
        final Boolean isDefault = aiCoverPublicTemplateTagResponse.isDefault;
        c.encodeStringElement(descriptor, 0, tagId);
        c.encodeStringElement(descriptor, 1, aiCoverPublicTemplateTagResponse.name);
        // A non-null isDefault is always written; a null one is written only when the format asks
        // to encode defaults.
        if (c.shouldEncodeElementDefault(descriptor, 2) || isDefault != null) {
            c.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isDefault);
        }
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices 0, 1, 2; the third is nullable so that is_default may be
        // null.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new AiCoverTagResponseSerializer();
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aicover.AiCoverPublicTemplateTagResponse", INSTANCE, 3);
        pluginDescriptor.addElement("tag_id", false);
        pluginDescriptor.addElement("name", false);
        // true marks is_default optional, so the decoder does not require it.
        pluginDescriptor.addElement("is_default", true);
        descriptor = pluginDescriptor;
    }
}
