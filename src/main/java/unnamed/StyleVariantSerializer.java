/*
 * kotlinx.serialization serializer for StyleVariant with four elements: a required style plus
 * optional transform, sfx and pip values that may be null. deserialize collects elements in
 * whatever order the decoder yields them and records the ones that arrived in a bit mask passed to
 * the StyleVariant constructor. serialize always writes style, and writes the other three only
 * when they are non-null or the encoder asks for defaults.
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

public final class StyleVariantSerializer implements GeneratedSerializer {
    public static final StyleVariantSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StyleVariantSerializer styleVariantSerializer = new StyleVariantSerializer();
        INSTANCE = styleVariantSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.StyleVariant", styleVariantSerializer, 4);
        // The order of the addElement calls fixes indices 0 to 3, which deserialize, serialize and
        // childSerializers all rely on; true marks an element as optional.
        serialDescriptor.addElement("style", false);
        serialDescriptor.addElement("transform", true);
        serialDescriptor.addElement("sfx", true);
        serialDescriptor.addElement("pip", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(desc);
        int seen = 0;
        Style textStyle2 = null;
        Transform transform = null;
        AudioSpec audioSpec = null;
        OverlaySpec overlaySpec = null;
        boolean reading = true;
        while (reading) {
            // Loops until decodeElementIndex returns -1, the end marker. A repeated index decodes
            // again and receives the earlier value as the old value.
            int element = reader.decodeElementIndex(desc);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                textStyle2 = reader.decodeSerializableElement(desc, 0, Style.Companion.serializer(), textStyle2);
                // Each element sets its own bit: style 1, transform 2, sfx 4 and pip 8. For input
                // holding only style and sfx, seen ends as 1 | 4 = 5.
                seen |= 1;
            } else if (element == 1) {
                transform = reader.decodeNullableSerializableElement(desc, 1, TransformSerializer.instance, transform);
                seen |= 2;
            } else if (element == 2) {
                audioSpec = reader.decodeNullableSerializableElement(desc, 2, AudioSpecSerializer.INSTANCE, audioSpec);
                seen |= 4;
            } else {
                if (element != 3) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(element);
                }
                overlaySpec = reader.decodeNullableSerializableElement(desc, 3, OverlaySpec.Companion.serializer(), overlaySpec);
                seen |= 8;
            }
        }
        reader.endStructure(desc);
        // Absent elements are passed as null, and seen records which ones were decoded.
        return new StyleVariant(seen, textStyle2, transform, audioSpec, overlaySpec);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StyleVariant styleVariant = (StyleVariant) obj;
        // Throws NullPointerException for a null value before anything is written.
        styleVariant.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer textStyleSerializer = Style.Companion.serializer();
        Style textStyle2 = styleVariant.style;
        OverlaySpec overlaySpec = styleVariant.pip;
        AudioSpec audioSpec = styleVariant.sfx;
        Transform transform = styleVariant.transform;
        output.encodeSerializableElement(desc, 0, textStyleSerializer, textStyle2);
        // An optional element is skipped only when it is null and shouldEncodeElementDefault
        // returns false; when that call returns true, a null is written explicitly.
        if (output.shouldEncodeElementDefault(desc, 1) || transform != null) {
            output.encodeNullableSerializableElement(desc, 1, TransformSerializer.instance, transform);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || audioSpec != null) {
            output.encodeNullableSerializableElement(desc, 2, AudioSpecSerializer.INSTANCE, audioSpec);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || overlaySpec != null) {
            output.encodeNullableSerializableElement(desc, 3, OverlaySpec.Companion.serializer(), overlaySpec);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // StyleVariant takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices, and the three optional elements use
        // nullable wrappers to match the nullable decode calls.
        KSerializer transformSerializer = BuiltinSerializersKt.getNullable(TransformSerializer.instance);
        KSerializer audioSpecSerializer = BuiltinSerializersKt.getNullable(AudioSpecSerializer.INSTANCE);
        KSerializer overlaySpecSerializer = BuiltinSerializersKt.getNullable(OverlaySpec.Companion.serializer());
        return new KSerializer[]{Style.Companion.serializer(), transformSerializer, audioSpecSerializer, overlaySpecSerializer};
    }
}
