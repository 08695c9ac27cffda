/*
 * Serializes FontSpan objects with kotlinx.serialization as a three-element structure: startIndex
 * and endIndex as ints, and fontConfig through FontConfigSerializer. One descriptor, built once in
 * the static block, is shared by serialize, deserialize and getDescriptor. Element indices 0, 1
 * and 2 must therefore mean the same field in every method and in childSerializers. Decoding
 * accepts elements in whatever order the format supplies them and records the arrivals in a bit
 * mask. That mask goes to the FontSpan constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class FontSpanSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; it is also registered as the serializer inside its own descriptor.
     */
    public static final FontSpanSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        FontSpanSerializer fontSpanSerializer = new FontSpanSerializer();
        INSTANCE = fontSpanSerializer;
        // Declares three elements under FontSpan's serial name, which matches the three addElement
        // calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.FontSpan", fontSpanSerializer, 3);
        // The false flag marks the element as not optional; the same holds for the two elements
        // after it.
        generatedDescriptor.addElement("startIndex", false);
        generatedDescriptor.addElement("endIndex", false);
        generatedDescriptor.addElement("fontConfig", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        // Mask of decoded fields: 1 for startIndex, 2 for endIndex, 4 for fontConfig. Example:
        // input holding only startIndex and fontConfig ends with 1 | 4 = 5.
        int i = 0;
        boolean z = true;
        int endIndex = 0;
        int startIndex = 0;
        // Fields absent from the input keep these values: 0 for both indices and null for
        // fontConfig.
        FontConfig fontConfig = null;
        while (z) {
            // Yields the index of the next element present, or -1 once the structure has no more
            // elements. A -1 ends the loop.
            int serializedSize = reader.decodeElementIndex(typeDescriptor);
            if (serializedSize != -1) {
                if (serializedSize != 0) {
                    if (serializedSize != 1) {
                        if (serializedSize != 2) {
                            // An index outside the descriptor throws UnknownFieldException.
                            throw new UnknownFieldException(serializedSize);
                        }
                        // The previously decoded fontConfig is passed as the old value, so a
                        // repeated element goes through the serializer again with that value.
                        fontConfig = reader.decodeSerializableElement(typeDescriptor, 2, FontConfigSerializer.INSTANCE, fontConfig);
                        i |= 4;
                    } else {
                        endIndex = reader.decodeIntElement(typeDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    startIndex = reader.decodeIntElement(typeDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // Called only after -1 has ended the loop, and before the object is built.
        reader.endStructure(typeDescriptor);
        // The presence mask travels with the decoded values, so the constructor receives which
        // fields actually arrived.
        return new FontSpan(i, startIndex, endIndex, fontConfig);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // FontSpan has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match descriptor indices 0, 1 and 2.
        return new KSerializer[]{IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, FontConfigSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FontSpan span = (FontSpan) value;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(typeDescriptor);
        // All three elements are written on every call, in index order; none is skipped for
        // default values.
        writer.encodeIntElement(typeDescriptor, 0, span.startIndex);
        writer.encodeIntElement(typeDescriptor, 1, span.endIndex);
        writer.encodeSerializableElement(typeDescriptor, 2, FontConfigSerializer.INSTANCE, span.fontConfig);
        writer.endStructure(typeDescriptor);
    }
}
