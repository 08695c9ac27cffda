/*
 * Converts AiAvatarStatusResponse to and from a structured format through a five-element
 * descriptor built at class load. Decoding records each element it reads in a bit mask and passes
 * the mask with the values to the response constructor. Encoding always writes the first three
 * elements, and writes error_code and can_retry only when they are non-null or the format asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class AiAvatarStatusResponseSerializer implements GeneratedSerializer {
    /**
     * Built before the static block so the descriptor can refer to it.
     */
    public static final AiAvatarStatusResponseSerializer INSTANCE = new AiAvatarStatusResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiAvatarStatusResponse", INSTANCE, 5);
        // avatar_id, thumbnail_url and status are marked required; error_code and can_retry are
        // optional and may be missing from the input.
        pluginDescriptor.addElement("avatar_id", false);
        pluginDescriptor.addElement("thumbnail_url", false);
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("error_code", true);
        pluginDescriptor.addElement("can_retry", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);

        // Missing elements stay null and leave their bit clear; for instance, input with
        // avatar_id, status and can_retry gives 0x01 | 0x04 | 0x10 = 0x15.
        String avatarId = null;
        String thumbnailUrl = null;
        String status = null;
        String errorCode = null;
        Boolean canRetry = null;
        int bitMask = 0;

        boolean hasMore = true;
        while (hasMore) {
            int elementIndex = input.decodeElementIndex(descriptor);

            // -1 marks the end of the structure
            if (elementIndex == -1) {
                hasMore = false;
                continue;
            }

            switch (elementIndex) {
                case 0:
                    // avatar_id and status are read as non-null strings, while thumbnail_url,
                    // error_code and can_retry go through nullable serializers and may decode to
                    // null.
                    avatarId = input.decodeStringElement(descriptor, 0);
                    bitMask |= 0x01;
                    break;

                case 1:
                    thumbnailUrl = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, thumbnailUrl);
                    bitMask |= 0x02;
                    break;

                case 2:
                    status = input.decodeStringElement(descriptor, 2);
                    bitMask |= 0x04;
                    break;

                case 3:
                    errorCode = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, errorCode);
                    bitMask |= 0x08;
                    break;

                case 4:
                    canRetry = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, canRetry);
                    bitMask |= 0x10;
                    break;

                default:
                    // An index outside 0 to 4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        input.endStructure(descriptor);

        return new AiAvatarStatusResponse(
                bitMask,
                avatarId,
                thumbnailUrl,
                status,
                errorCode,
                canRetry
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Fails with a ClassCastException when value is not an AiAvatarStatusResponse.
        AiAvatarStatusResponse self = (AiAvatarStatusResponse) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeStringElement(descriptor, 0, self.avatarId);

        // thumbnail_url is nullable yet always written, null included.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.thumbnailUrl);

        output.encodeStringElement(descriptor, 2, self.status);

        Boolean canRetry = self.canRetry;
        String errorCode = self.errorCode;

        // A null error_code is left out unless the format asks for defaults to be encoded, while a
        // non-null value is always written; with default settings, errorCode null and canRetry
        // true, only can_retry is added after the first three elements.
        if (output.shouldEncodeElementDefault(descriptor, 3) || errorCode != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, errorCode);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || canRetry != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, canRetry);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry per descriptor index, in order; the nullable wrappers match the elements that
        // may hold null.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
