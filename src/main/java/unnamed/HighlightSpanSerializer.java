/*
 * Maps HighlightSpan to and from its three int elements at indices 0, 1 and 2, using one
 * descriptor built in the static initializer. deserialize takes elements in the order the decoder
 * reports them, sets a bit for each element read, and passes that mask with the values to the
 * HighlightSpan constructor. serialize writes all three unconditionally, since none is optional.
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

/**
 * Serializer for HighlightSpan with three required int fields: phraseIndex, textStartIndex and
 * textEndIndex.
 */
public final class HighlightSpanSerializer implements GeneratedSerializer {
    public static final HighlightSpanSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = HighlightSpanSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit per element read: 0x1 phraseIndex, 0x2 textStartIndex, 0x4 textEndIndex; a complete
        // input gives 0x7, and one missing textEndIndex gives 0x3.
        int i = 0;
        // A missing element leaves its int at 0, with its bit clear in the mask.
        int int1 = 0;
        int int2 = 0;
        int int3 = 0;
        while (reading) {
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            final int index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        int3 = c.decodeIntElement(descriptor, 2);
                        i |= 0x4;
                    }
                    else {
                        int2 = c.decodeIntElement(descriptor, 1);
                        i |= 0x2;
                    }
                }
                else {
                    int1 = c.decodeIntElement(descriptor, 0);
                    i |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        c.endStructure(descriptor);
        // The mask travels with the values and is the only record of whether a 0 here was decoded
        // or left at its start value.
        return new HighlightSpan(i, int1, int2, int3);
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final HighlightSpan span = (HighlightSpan)o;
        // Throws NullPointerException at once when o is null.
        span.getClass();
        final SerialDescriptor descriptor = HighlightSpanSerializer.descriptor;
        final CompositeEncoder c = serialEncoder.beginStructure(descriptor);
        // Each index must agree with the addElement order in the static initializer.
        c.encodeIntElement(descriptor, 0, span.phraseIndex);
        c.encodeIntElement(descriptor, 1, span.textStartIndex);
        c.encodeIntElement(descriptor, 2, span.textEndIndex);
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer per element, in index order.
        return new KSerializer[] { IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Created before the descriptor, because the descriptor constructor receives it.
        INSTANCE = new HighlightSpanSerializer();
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.model.HighlightSpan", INSTANCE, 3);
        // false makes each of the three elements required by the descriptor.
        pluginDescriptor.addElement("phraseIndex", false);
        pluginDescriptor.addElement("textStartIndex", false);
        pluginDescriptor.addElement("textEndIndex", false);
        descriptor = pluginDescriptor;
    }
}
