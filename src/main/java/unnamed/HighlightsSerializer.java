/*
 * kotlinx.serialization serializer for Highlights with two optional, nullable elements. "ai" at
 * index 0 is handled by AiHighlightsSerializer, and "applied" at index 1 by the serializer in slot
 * 1 of Highlights.childSerializers. Decoding loops over element indices until the decoder reports
 * the end. Encoding omits null elements unless the encoder asks for defaults. The descriptor built
 * once in the static block is shared by both directions.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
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

public final class HighlightsSerializer implements GeneratedSerializer {
    public static final HighlightsSerializer INSTANCE = new HighlightsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order fixes the indices used by deserialize and serialize. The true flag
        // marks each element optional, so input may omit either one.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.model.Highlights", INSTANCE, 2);
        serialDescriptor.addElement("ai", true);
        serialDescriptor.addElement("applied", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AiHighlights aiHighlights = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Highlights keeps its child serializers as Lazy values; only slot 1 is read here, and it
        // is resolved on its first getValue.
        Lazy[] childSerializers = Highlights.childSerializers;

        Map map = null;
        // Bit 1 is set when "ai" was read and bit 2 when "applied" was read. The mask is passed to
        // Highlights together with the values.
        int flags = 0;

        while (z) {
            // -1 means no more elements. Input with neither key ends at once and yields a
            // Highlights with flags 0 and both values null.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The previous value is passed back in, so a repeated key is decoded with the
                // earlier result as the old value.
                aiHighlights = (AiHighlights) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, AiHighlightsSerializer.INSTANCE, aiHighlights);
                flags |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 is rejected.
                    throw new UnknownFieldException(index);
                }
                map = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), map);
                flags |= 2;
            }
        }
        // endStructure must come after the loop and before the object is built, so the decoder can
        // finish reading the structure.
        compositeDecoder.endStructure(serialDescriptor);
        return new Highlights(flags, aiHighlights, map);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Highlights highlights = (Highlights) obj;
        highlights.getClass();
        Map map = highlights.applied;
        AiHighlights aiHighlights = highlights.ai;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = Highlights.childSerializers;
        // An element is written when the encoder wants defaults or the value is non-null. For
        // example, ai null and applied non-null produce only the applied element under an encoder
        // that omits defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || aiHighlights != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, AiHighlightsSerializer.INSTANCE, aiHighlights);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || map != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), map);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Highlights has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = Highlights.childSerializers;
        // Both children are wrapped as nullable, matching the nullable element decoding.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AiHighlightsSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
