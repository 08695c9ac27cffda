/*
 * Serializes and deserializes HighlightScreenArgs as a structure holding one optional, nullable
 * integer element, sectionCaptionStartMs. A single shared INSTANCE owns a descriptor built once in
 * the static block, and deserialize, serialize and getDescriptor all go through that descriptor.
 * childSerializers supplies the nullable Int serializer for that one element.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class HighlightScreenArgsSerializer implements GeneratedSerializer {
    public static final HighlightScreenArgsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HighlightScreenArgsSerializer highlightScreenArgsSerializer = new HighlightScreenArgsSerializer();
        INSTANCE = highlightScreenArgsSerializer;
        // The descriptor declares exactly one element, and the true passed to addElement marks it
        // optional, so input may leave it out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.videoeditor.ui.workspace.caption.HighlightScreenArgs", highlightScreenArgsSerializer, 1);
        generatedDescriptor.addElement("sectionCaptionStartMs", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        Integer num = null;
        // Bit 0 records whether element 0 was read at all, and it is passed to the
        // HighlightScreenArgs constructor together with the value, so an absent field stays
        // distinct from an explicit null.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop, while any index other than 0
            // is rejected because the descriptor has only one element.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                num = reader.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                seenMask = 1;
            }
        }
        reader.endStructure(descriptor2);
        return new HighlightScreenArgs(seenMask, num);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HighlightScreenArgs highlightScreenArgs = (HighlightScreenArgs) value;
        Integer num = highlightScreenArgs.sectionCaptionStartMs;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        // The element is written when it is non-null or when the encoder asks for defaults;
        // otherwise a null is skipped and the structure is written empty.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor2, 0) || num != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
        }
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
