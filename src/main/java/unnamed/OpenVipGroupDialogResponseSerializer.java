/*
 * Converts OpenVipGroupDialogResponse to and from kotlinx.serialization structures with two
 * required nullable elements: a Boolean at index 0 and the String path at index 1. deserialize
 * collects elements in the order the decoder reports them and records each in a bit mask. It
 * passes the mask and the values to the response constructor. serialize always writes both
 * elements, null values included.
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

public final class OpenVipGroupDialogResponseSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before descriptor, so the static block passes a non-null INSTANCE.
     */
    public static final OpenVipGroupDialogResponseSerializer INSTANCE = new OpenVipGroupDialogResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.OpenVipGroupDialogResponse", INSTANCE, 2);
        // The false flag marks each element as required in the descriptor.
        generated.addElement("fromAipai", false);
        generated.addElement("path", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OpenVipGroupDialogResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int running = 1;
        // Bit 0 means element 0 was read and bit 1 means path was read, so input holding only path
        // leaves seen at 2.
        int seen = 0;
        Boolean fromAipai = null;
        String path = null;
        while (running != 0) {
            // -1 means the decoder has no more elements and ends the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current value is passed as the previous value, so a repeated path is
                        // decoded with the earlier result available.
                        path = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, path);
                        seen |= 2;
                        continue;
                    }
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                fromAipai = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, fromAipai);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        input.endStructure(descriptor);
        return new OpenVipGroupDialogResponse(seen, fromAipai, path);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OpenVipGroupDialogResponse response = (OpenVipGroupDialogResponse) value;
        SerialDescriptor descriptor = OpenVipGroupDialogResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are written even when null, so a null path is encoded as an explicit null.
        output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, response.fromAipai);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, response.path);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer order matches descriptor indices 0 and 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
