/*
 * Converts AiHighlight values to and from kotlinx.serialization structures with two required
 * string elements: text at index 0 and reason at index 1. The static block builds one shared
 * descriptor, and getDescriptor, deserialize and serialize all use it, so element indices line up
 * on both paths. deserialize accepts the elements in whatever order the decoder reports them,
 * while serialize writes both in index order.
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

public final class AiHighlightSerializer implements GeneratedSerializer {
    public static final AiHighlightSerializer INSTANCE = new AiHighlightSerializer();
    /**
     * Assigned in the static block. Both elements are added with the optional flag false, so
     * neither has a default value.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // one bit per element that was present in the input
        int seenMask = 0;
        String text = null;
        String reason = null;
        boolean readMore = true;
        while (readMore) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain, which ends the loop. An element repeated in the input overwrites the earlier
            // string.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        reason = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                readMore = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor as it is. Input holding only reason gives mask 2 and a
        // null text argument.
        return new AiHighlight(seenMask, text, reason);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AiHighlight value = (AiHighlight) obj;
        // Forces a NullPointerException for a null value before any output is begun.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.text);
        output.encodeStringElement(serialDescriptor, 1, value.reason);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.model.AiHighlight", INSTANCE, 2);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("reason", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Same order as the descriptor: index 0 is text and index 1 is reason.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }
}
