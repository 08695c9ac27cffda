/*
 * Converts AiRemovalGuideChapterConfig values to and from any kotlinx.serialization format as a
 * structure with two optional, nullable elements: startMs (Long) and title (String). The static
 * block creates the single INSTANCE and the shared descriptor, and the descriptor's element order
 * fixes the indices 0 and 1 that deserialize, serialize and childSerializers all rely on.
 * deserialize accepts elements in whatever order the decoder yields them and records which ones it
 * saw. serialize writes an element only when it is non-null or the format asks for default values
 * to be written.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AiRemovalGuideChapterConfigSerializer implements GeneratedSerializer {
    public static final AiRemovalGuideChapterConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiRemovalGuideChapterConfigSerializer instance = new AiRemovalGuideChapterConfigSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.airemoval.AiRemovalGuideChapterConfig", instance, 2);
        // The second argument marks the element as optional, so input may leave out either key.
        pluginGeneratedSerialDescriptor.addElement("startMs", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // Serializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit mask of the elements actually read: bit 1 for startMs and bit 2 for title. For input
        // holding only a title, i ends as 2, and it is passed to the constructor with the values.
        int i = 0;
        Long startMs = null;
        String title = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE) and ends
            // the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed back in, so a repeated key is decoded against
                // the earlier value rather than starting from nothing.
                startMs = beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, startMs);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 is rejected, because the descriptor declares only
                // two elements.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                title = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new AiRemovalGuideChapterConfig(i, startMs, title);
    }

    @Override // Serializer
    public final void serialize(Encoder encoder, Object obj) {
        AiRemovalGuideChapterConfig config = (AiRemovalGuideChapterConfig) obj;
        // Dereferences the cast object, so a null obj fails here with NullPointerException before
        // any output is begun.
        config.getClass();
        String title = config.title;
        Long startMs = config.startMs;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null startMs is left out unless the format asks for defaults; the same rule applies to
        // title below.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || startMs != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, startMs);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || title != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // ParentTreeNode
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices, and each serializer is wrapped as nullable
        // to match the nullable fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
