/*
 * Converts HighlightUnit to and from kotlinx.serialization formats using three required elements:
 * captionId, span and text. deserialize reads the elements in whatever order the decoder yields
 * them and marks each one in a bit mask, with bit 1 for captionId, bit 2 for span and bit 4 for
 * text. The values and the mask then go to the HighlightUnit constructor. serialize writes all
 * three elements every time, in index order, with no default checks.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class HighlightUnitSerializer implements GeneratedSerializer {
    public static final HighlightUnitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HighlightUnitSerializer highlightUnitSerializer = new HighlightUnitSerializer();
        INSTANCE = highlightUnitSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.model.HighlightUnit", highlightUnitSerializer, 3);
        // Passing false marks the element as required. A complete input therefore yields mask 7,
        // while input without text yields mask 3 and leaves text null.
        pluginGeneratedSerialDescriptor.addElement("captionId", false);
        pluginGeneratedSerialDescriptor.addElement("span", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.Deserializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        boolean reading = true;

        int mask = 0;
        String text = null;
        int captionId = 0;
        HighlightSpan highlightSpan = null;

        // The loop ends when decodeElementIndex returns -1, and any index above 2 throws
        // UnknownFieldException.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                captionId = reader.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The span decoded so far is passed as the previous value, so a repeated span
                // element replaces it.
                highlightSpan = reader.decodeSerializableElement(serialDescriptor, 1, HighlightSpanSerializer.INSTANCE, highlightSpan);
                mask |= 2;
            } else if (index == 2) {
                text = reader.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(serialDescriptor);
        return new HighlightUnit(mask, captionId, highlightSpan, text);
    }

    @Override // unnamed.Serializer
    public final void serialize(Encoder serialEncoder, Object obj) {
        HighlightUnit highlightUnit = (HighlightUnit) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = serialEncoder.beginStructure(serialDescriptor);
        // No default check applies here, which matches the elements being required. A null span or
        // text goes straight to the element encoders.
        structure.encodeIntElement(serialDescriptor, 0, highlightUnit.captionId);
        structure.encodeSerializableElement(serialDescriptor, 1, HighlightSpanSerializer.INSTANCE, highlightUnit.span);
        structure.encodeStringElement(serialDescriptor, 2, highlightUnit.text);
        structure.endStructure(serialDescriptor);
    }

    @Override // unnamed.StreamComputation
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // unnamed.ParentTreeNode
    public final KSerializer[] childSerializers() {
        // Index order must match the descriptor: 0 for the int, 1 for the span and 2 for the
        // string.
        return new KSerializer[]{IntSerializer.INSTANCE, HighlightSpanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // unnamed.LazyTypeDescriptorProvider
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
