/*
 * Encodes and decodes ProhibitedWordsResponse as three required elements, name, type and words,
 * indexed 0 to 2 in one shared descriptor. name and type are non-null strings. words is nullable
 * and uses entry 2 of the response's lazy childSerializers array. Decoding records present
 * elements in seenMask and throws UnknownFieldException for any index other than 0 to 2 and -1.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Generated serializer for [ProhibitedWordsResponse].
 */
public final class ProhibitedWordsSerializer implements GeneratedSerializer {
    public static final ProhibitedWordsSerializer INSTANCE = new ProhibitedWordsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.foundation.network.response.ProhibitedWordsResponse", INSTANCE, 3);
        // The false argument marks each of the three elements as required.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("words", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) ProhibitedWordsResponse.childSerializers[2].getValue())
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProhibitedWordsResponse value = (ProhibitedWordsResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy<KSerializer<?>>[] lazy = ProhibitedWordsResponse.childSerializers;
        output.encodeStringElement(descriptor, 0, value.name);
        output.encodeStringElement(descriptor, 1, value.type);
        // words may be null, and the nullable encoder call handles both cases with the same lazy
        // serializer that childSerializers exposes.
        output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) lazy[2].getValue(), value.words);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy<KSerializer<?>>[] lazy = ProhibitedWordsResponse.childSerializers;
        String name = null;
        String type = null;
        List words = null;
        boolean decoding = true;
        // Bits 1, 2 and 4 record name, type and words: all three present gives 7, and a response
        // without words gives 3.
        int seenMask = 0;
        while (decoding) {
            index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, indices 0 and 1 read strings, and any index other than 2 is
            // rejected before the words branch is reached.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = input.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                type = input.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                words = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazy[2].getValue(), words);
                seenMask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // seenMask is passed ahead of the three values, which stay null when their elements were
        // absent.
        return new ProhibitedWordsResponse(seenMask, name, type, words);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
