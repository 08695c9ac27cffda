/*
 * Converts CoverLinkInfo to and from the serial form named "MiniProgram". Decoding takes elements
 * in the order the decoder reports them and gathers the three values along with a bitmask of which
 * ones appeared, then hands both to CoverLinkInfo's mask constructor. Encoding writes a field only
 * when it differs from its default or when the format asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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

/**
 * Serializer for the mini program action config (CoverLinkInfo) with three optional elements:
 * miniapp_id (label) at index 0, path (subtitle) at index 1 and web_content (link) at index 2.
 */
public final class CoverLinkInfoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block runs, because static initializers run in text
     * order, so the descriptor built there gets a non-null INSTANCE.
     */
    public static final CoverLinkInfoSerializer INSTANCE = new CoverLinkInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement(name, true) marks its element optional, so input may leave out any of
        // the three; the names are the serialized keys.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("MiniProgram", INSTANCE, 3);
        serialDescriptor.addElement("miniapp_id", true);
        serialDescriptor.addElement("path", true);
        serialDescriptor.addElement("web_content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CoverLinkInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i records that element i was read; the constructor keeps the default of an absent one.
        int seenMask = 0;
        String label = null;
        String subtitle = null;
        String link = null;
        while (reading) {
            // Returns the index of the next element found in the input, in input order; -1 means
            // there are no more elements.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // miniapp_id and path are read with decodeStringElement, as non-null strings.
                label = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                subtitle = composite.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // web_content is read as a nullable string, so an explicit null is accepted and
                // leaves link null.
                link = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, link);
                seenMask |= 4;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // For input holding only miniapp_id and web_content, the mask is 1 | 4 = 5, so
        // CoverLinkInfo keeps path's default.
        return new CoverLinkInfo(seenMask, label, subtitle, link);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a CoverLinkInfo throws ClassCastException.
        CoverLinkInfo info = (CoverLinkInfo) value;
        SerialDescriptor descriptor = CoverLinkInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Defaults ("" for miniapp_id and path, null for web_content) are skipped unless the
        // encoder asks for them.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(info.label, "")) {
            composite.encodeStringElement(descriptor, 0, info.label);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(info.subtitle, "")) {
            composite.encodeStringElement(descriptor, 1, info.subtitle);
        }
        // When defaults are requested, a null link is written as an explicit null element.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || info.link != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, info.link);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CoverLinkInfo has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indexes 0, 1 and 2; only the serializer for web_content is
        // wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Always returns the descriptor built once in the static block.
        return descriptor;
    }
}
