/*
 * Reads and writes the text translation task loop response in kotlinx.serialization's structured
 * form: a required status string at index 0 and an optional, nullable translated script URL at
 * index 1. deserialize loops over element indices until the decoder reports the end, records which
 * fields arrived in a bit mask, and passes that mask to the response constructor. serialize always
 * writes status and writes the URL only when needed. The shared instance and the descriptor are
 * built together in the static initializer, which registers the two element names in index order.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TextTranslationTaskLoopResponseSerializer implements GeneratedSerializer {
    public static final TextTranslationTaskLoopResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every call below must use this class's own descriptor, so that indices and names match.
        CompositeDecoder c = decoder.beginStructure(descriptor);
        String obj3 = null;
        // Loop flag: stays 1 while reading and is cleared when decodeElementIndex returns -1, the
        // end-of-structure marker.
        int i2 = 1;
        String str = null;
        // Bit mask of the fields seen: 1 for status, 2 for the URL. Example: a body with only
        // status gives mask 1 and a null URL argument.
        int i3 = 0;
        while (i2 != 0) {
            int decodeElementIndex = c.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex == 0) {
                str = c.decodeStringElement(descriptor, 0);
                i3 |= 1;
            } else if (decodeElementIndex != 1) {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // Accepts either a JSON string or JSON null for the URL.
                obj3 = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj3);
                i3 |= 2;
            }
        }
        c.endStructure(descriptor);
        return new TextTranslationTaskLoopResponse(i3, str, obj3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextTranslationTaskLoopResponse textTranslationTaskLoopResponse = (TextTranslationTaskLoopResponse) obj;
        CompositeEncoder c = encoder.beginStructure(descriptor);
        // Status is written unconditionally, because it is not marked optional.
        c.encodeStringElement(descriptor, 0, textTranslationTaskLoopResponse.status);
        // The optional URL is written only when set or when defaults are encoded
        if (c.shouldEncodeElementDefault(descriptor, 1) || textTranslationTaskLoopResponse.translatedScriptUrl != null) {
            c.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, textTranslationTaskLoopResponse.translatedScriptUrl);
        }
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor: status as a plain string, the URL wrapped as nullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        TextTranslationTaskLoopResponseSerializer textTranslationTaskLoopResponseSerializer = new TextTranslationTaskLoopResponseSerializer();
        instance = textTranslationTaskLoopResponseSerializer;
        // Two elements; their names must keep the same order as the indices used in serialize and
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.TextTranslationTaskLoopResponse", textTranslationTaskLoopResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        // true marks the URL optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("translated_script_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
