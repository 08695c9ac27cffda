/*
 * Reads and writes WechatOfficialAccount as a structure with two optional elements, gh_id as a
 * String and web_content as a nullable String. deserialize loops over element indices until the
 * decoder signals the end, records in a bit mask which elements it saw, and passes the mask and
 * values to the WechatOfficialAccount constructor. serialize writes each element only when the
 * format asks for defaults or the value differs from its default. One shared instance and
 * descriptor serve all calls.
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

public final class WechatOfficialAccountSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer; the descriptor below refers to it, so it is created first.
     */
    public static final WechatOfficialAccountSerializer INSTANCE = new WechatOfficialAccountSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks each element as optional, so input may leave either out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("WechatOfficialAccount", INSTANCE, 2);
        serialDescriptor.addElement("gh_id", true);
        serialDescriptor.addElement("web_content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WechatOfficialAccountSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 1 means gh_id was read and bit 2 web_content; an input holding only web_content
        // gives a mask of 2.
        int seenMask = 0;
        String ghId = null;
        String webContent = null;
        while (reading) {
            // The decoder returns -1 once there are no more elements, which ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current value is passed in, so a repeated web_content key decodes
                        // over the earlier one.
                        webContent = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, webContent);
                        seenMask |= 2;
                        continue;
                    }
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // gh_id is read as a non-null string, unlike web_content.
                ghId = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        // Runs only after a clean end of input, since an unknown index throws first.
        composite.endStructure(descriptor);
        return new WechatOfficialAccount(seenMask, ghId, webContent);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WechatOfficialAccount account = (WechatOfficialAccount) value;
        String webContent = account.webContent;
        String ghId = account.ghId;
        SerialDescriptor descriptor = WechatOfficialAccountSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Defaults are skipped unless the encoder asks for them
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(ghId, "")) {
            composite.encodeStringElement(descriptor, 0, ghId);
        }
        // A null web_content is left out unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || webContent != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, webContent);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor indices: index 0 plain String, index 1 nullable String.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
