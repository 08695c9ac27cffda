/*
 * A kotlinx.serialization GeneratedSerializer for LocalFileName with two string elements, platform
 * and filename. deserialize reads element indices until the decoder returns -1, storing each
 * string and setting bit 0x1 or 0x2, then passes that mask to the LocalFileName constructor.
 * serialize writes both strings in descriptor order. The descriptor is built once in the static
 * initializer and shared by every method.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LocalFileNameSerializer implements GeneratedSerializer {
    public static final LocalFileNameSerializer INSTANCE = new LocalFileNameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added with isOptional false, so the descriptor marks both as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.cloudspace.LocalFileName", INSTANCE, 2);
        generatedDescriptor.addElement("platform", false);
        generatedDescriptor.addElement("filename", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LocalFileNameSerializer.descriptor;
        final CompositeDecoder reader = decoder.beginStructure(descriptor);
        int running = 1;
        String platform = null;
        String fileName = null;
        // Records which elements were read; input with only filename gives 0x2, and both give 0x3.
        int mask = 0;
        while (running != 0) {
            // kotlinx returns CompositeDecoder.DECODE_DONE (-1) when no elements remain, which
            // ends the loop.
            final int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                running = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                else {
                    fileName = reader.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                }
            }
            else {
                // Index 0 is the platform string; a repeated index simply overwrites the earlier
                // value.
                platform = reader.decodeStringElement(descriptor, 0);
                mask |= 0x1;
            }
        }
        // endStructure is called only after the loop has seen -1, and before the object is built.
        reader.endStructure(descriptor);
        return new LocalFileName(mask, platform, fileName);
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final LocalFileName localFileName = (LocalFileName)o;
        // Calling getClass on a null argument throws NullPointerException before the encoder is
        // opened.
        localFileName.getClass();
        final SerialDescriptor descriptor = LocalFileNameSerializer.descriptor;
        final CompositeEncoder encoder = serialEncoder.beginStructure(descriptor);
        // Writes index 0 then index 1, the same order as the descriptor.
        encoder.encodeStringElement(descriptor, 0, localFileName.platform);
        encoder.encodeStringElement(descriptor, 1, localFileName.fileName);
        encoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // LocalFileName takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] array = new KSerializer[2];
        // The chained assignment puts the same StringSerializer in both slots, matching the two
        // string elements.
        array[1] = array[0] = StringSerializer.INSTANCE;
        return array;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LocalFileNameSerializer.descriptor;
    }
}
