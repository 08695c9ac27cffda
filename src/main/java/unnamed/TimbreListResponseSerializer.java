/*
 * Reads and writes a TimbreListResponse with five elements through the kotlinx.serialization
 * composite encoder and decoder, using a descriptor built once at class load. voice_id is a
 * required string and is always written; tag_name, display_name, avatar_url and audio_preview_url
 * are optional nullable strings. deserialize accepts the elements in any order and records which
 * ones appeared in a bitmask that it passes to the response constructor. serialize leaves out null
 * optional values unless the encoder asks for defaults.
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

public final class TimbreListResponseSerializer implements GeneratedSerializer {

    public static final TimbreListResponseSerializer INSTANCE = new TimbreListResponseSerializer();

    /**
     * Set in the static initializer after INSTANCE exists, because the descriptor takes INSTANCE
     * as its serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        String audioPreviewUrl = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bitmask of the elements that were present in the input
        int seenMask = 0;
        String voiceId = null;
        String groupName = null;
        String displayName = null;
        String avatarUrl = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // A value of -1 ends the structure. A repeated element overwrites the earlier value
            // and sets the same bit again.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                voiceId = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // groupName holds the element whose serial name is tag_name. The value decoded so
                // far is passed in as previousValue.
                groupName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, groupName);
                seenMask |= 2;
            } else if (index == 2) {
                displayName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, displayName);
                seenMask |= 4;
            } else if (index == 3) {
                avatarUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatarUrl);
                seenMask |= 8;
            } else {
                // Index 4 is the last element. Any index other than -1 and 0 to 4 throws
                // UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                audioPreviewUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, audioPreviewUrl);
                seenMask |= 16;
            }
        }
        composite.endStructure(serialDescriptor);
        // Absent elements reach the constructor as null, with their mask bit clear.
        return new TimbreListResponse(seenMask, voiceId, groupName, displayName, avatarUrl, audioPreviewUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimbreListResponse value = (TimbreListResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String voiceId = value.voiceId;
        String audioPreviewUrl = value.audioPreviewUrl;
        String avatarUrl = value.avatarUrl;
        String displayName = value.displayName;
        String groupName = value.groupName;
        // voice_id is written every time, in keeping with its non-optional descriptor entry.
        composite.encodeStringElement(serialDescriptor, 0, voiceId);
        // Each optional element is written when it is non-null or when the encoder requests
        // defaults. Otherwise a null tag_name is left out rather than written as null.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || groupName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, groupName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || displayName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, displayName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || avatarUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatarUrl);
        }
        // audio_preview_url follows the same rule, and endStructure is called on both paths.
        if (!composite.shouldEncodeElementDefault(serialDescriptor, 4) && audioPreviewUrl == null) {
            composite.endStructure(serialDescriptor);
        } else {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, audioPreviewUrl);
            composite.endStructure(serialDescriptor);
        }
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: a plain string serializer for voice_id, then
        // nullable string serializers for the four optional elements.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.TimbreListResponse", INSTANCE, 5);
        // false marks voice_id as not optional in the descriptor; the other four elements are
        // marked optional.
        pluginGeneratedSerialDescriptor.addElement("voice_id", false);
        // tag_name is the serial name read into, and written from, groupName.
        pluginGeneratedSerialDescriptor.addElement("tag_name", true);
        pluginGeneratedSerialDescriptor.addElement("display_name", true);
        pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
        pluginGeneratedSerialDescriptor.addElement("audio_preview_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
