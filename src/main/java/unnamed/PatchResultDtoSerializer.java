/*
 * Converts PatchResultDto to and from any kotlinx.serialization format using two optional fields:
 * saved_at as a long and char_count as an int. The shared descriptor fixes element indices 0 and
 * 1, and deserialize, serialize and childSerializers all rely on that order. Changing the order in
 * one place but not the others mismatches the fields.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class PatchResultDtoSerializer implements GeneratedSerializer {
    public static final PatchResultDtoSerializer INSTANCE = new PatchResultDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as optional, so input that is missing either one still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.PatchResultDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("saved_at", true);
        pluginGeneratedSerialDescriptor.addElement("char_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        long j = 0;
        boolean z = true;
        // i is a presence mask in which bit 1 marks saved_at and bit 2 marks char_count. For
        // example, input holding only char_count 5 ends with i = 2, j = 0 and i2 = 5, and the mask
        // is passed to the PatchResultDto constructor together with the values.
        int i = 0;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Index -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new PatchResultDto(i, j, i2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PatchResultDto patchResultDto = (PatchResultDto) obj;
        patchResultDto.getClass();
        int i = patchResultDto.charCount;
        long j = patchResultDto.savedAt;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A zero value is left out unless the format asks for defaults to be encoded; with savedAt
        // 0 and charCount 12, only char_count is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || j != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 0, j);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || i != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 1, i);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO takes no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: the long serializer for saved_at, then the int
        // serializer for char_count.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, IntSerializer.INSTANCE};
    }
}
