/*
 * Converts a ToolbarResponse to and from structured form with kotlinx.serialization, using three
 * elements: text, iconData and redirectUrl at indices 0, 1 and 2. deserialize takes elements in
 * whatever order the decoder reports them and records each as a bit in a mask passed to the
 * ToolbarResponse constructor. serialize writes all three in index order. childSerializers lists
 * the element serializers in that same order, and only iconData is nullable.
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

public final class ToolbarResponseSerializer implements GeneratedSerializer {
    public static final ToolbarResponseSerializer INSTANCE = new ToolbarResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.ToolbarResponse", INSTANCE, 3);
        // All three elements are added with isOptional false, which marks each one as required.
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("iconData", false);
        pluginGeneratedSerialDescriptor.addElement("redirectUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        // Bit 1 means text, 2 means iconData and 4 means redirectUrl, so reading text and
        // redirectUrl leaves 5.
        int mask = 0;
        String iconData = null;
        String redirectUrl = null;
        String text = null;
        // readMask is copied from mask after each element, so when -1 ends the loop it holds every
        // bit seen.
        int readMask = 0;
        while (true) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain.
            int index = reader.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside the descriptor throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        redirectUrl = reader.decodeStringElement(typeDescriptor, 2);
                        mask |= 4;
                    } else {
                        // iconData is the only nullable element; its current value is passed in as
                        // the previous value in case the index repeats.
                        iconData = reader.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, iconData);
                        mask |= 2;
                    }
                } else {
                    text = reader.decodeStringElement(typeDescriptor, 0);
                    mask |= 1;
                }
                reading = true;
            } else {
                reading = false;
            }
            if (!reading) {
                break;
            }
            readMask = mask;
        }
        reader.endStructure(typeDescriptor);
        // A field that was never read is still null here; the mask records which fields were read.
        return new ToolbarResponse(readMask, text, iconData, redirectUrl);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices, and getNullable wraps the serializer so
        // that index 1 accepts null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToolbarResponse self = (ToolbarResponse) obj;
        // Throws NullPointerException when obj is null, before beginStructure is called.
        self.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(typeDescriptor);
        output.encodeStringElement(typeDescriptor, 0, self.text);
        output.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, self.iconData);
        // No element is skipped for defaults; a null iconData is still written through the
        // nullable path.
        output.encodeStringElement(typeDescriptor, 2, self.redirectUrl);
        output.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
