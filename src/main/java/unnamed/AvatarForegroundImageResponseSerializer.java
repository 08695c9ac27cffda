/*
 * Converts an avatar foreground image response to and from kotlinx.serialization formats. The
 * response has three nullable elements, foreground_url, cached and status, at indices 0 to 2. The
 * static block builds one shared descriptor that getDescriptor, serialize and deserialize all use.
 * Element indices in those methods and in childSerializers must stay aligned with the order of the
 * addElement calls.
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

public final class AvatarForegroundImageResponseSerializer implements GeneratedSerializer {

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static final SerialDescriptor descriptor;
    public static final AvatarForegroundImageResponseSerializer INSTANCE;

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final AvatarForegroundImageResponse self = (AvatarForegroundImageResponse) value;

        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null element is left out unless the format asks for defaults. A response with only
        // status set writes just that one element.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.foregroundUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE,
                    self.foregroundUrl);
        }

        // cached is a boxed Boolean, so null here means absent rather than false.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.cached != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE,
                    self.cached);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE,
                    self.status);
        }

        // The structure is closed only after every element has been considered, which lets the
        // encoder finish the object.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = getDescriptor();
        // Elements may arrive in any order the format chooses, so the loop keeps asking for the
        // next index until the decoder reports the end.
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        String foregroundUrl = null;
        Boolean cached = null;
        String status = null;
        boolean loop = true;
        // Records which elements were present, one bit per index: 0x1 for foreground_url, 0x2 for
        // cached and 0x4 for status. Input holding only cached and status leaves it at 0x6.
        int bitMask0 = 0;
        while (loop) {
            final int decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1: // no more elements
                    loop = false;
                    break;
                case 0:
                    // The value held so far is passed as the previous value, so a repeated key is
                    // decoded against it.
                    foregroundUrl = (String) input.decodeNullableSerializableElement(serialDesc, 0,
                            StringSerializer.INSTANCE, foregroundUrl);
                    bitMask0 = bitMask0 | 0x1;
                    break;
                case 1:
                    cached = (Boolean) input.decodeNullableSerializableElement(serialDesc, 1,
                            BooleanSerializer.INSTANCE, cached);
                    bitMask0 = bitMask0 | 0x2;
                    break;
                case 2:
                    status = (String) input.decodeNullableSerializableElement(serialDesc, 2,
                            StringSerializer.INSTANCE, status);
                    bitMask0 = bitMask0 | 0x4;
                    break;
                // Any index outside 0 to 2 stops decoding with UnknownFieldException instead of
                // being skipped.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDesc);
        // An element that never appeared reaches the constructor as null with its mask bit clear.
        // The mask is passed first, followed by the values in descriptor order.
        final Object self = new AvatarForegroundImageResponse(bitMask0, foregroundUrl, cached,
                status);
        return self;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Returns one nullable wrapper per element in descriptor order. The same string serializer
        // serves indices 0 and 2.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        final AvatarForegroundImageResponseSerializer serializer =
                new AvatarForegroundImageResponseSerializer();
        INSTANCE = serializer;
        // The descriptor is tied to this same instance. Its element count of 3 must equal the
        // number of addElement calls below.
        final PluginGeneratedSerialDescriptor plainGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.foundation.network.response.bgreplace.AvatarForegroundImageResponse",
                        serializer, 3);
        // The true flag marks each element optional, so input that lacks any of these keys still
        // decodes.
        plainGeneratedSerialDescriptor.addElement("foreground_url",
                true);
        plainGeneratedSerialDescriptor.addElement("cached", true);
        plainGeneratedSerialDescriptor.addElement("status", true);
        descriptor = plainGeneratedSerialDescriptor;
    }

}
