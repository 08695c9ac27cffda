/*
 * Reads and writes AnchorVideoGeneration with kotlinx.serialization, using a descriptor of three
 * int elements: overallMaxDuration, monthlyMaxDuration and pointsPerSecond, at indexes 0, 1 and 2.
 * deserialize loops over element indexes from a CompositeDecoder, storing each int and setting a
 * presence bit, then passes the mask and the values to the AnchorVideoGeneration constructor.
 * serialize writes the three ints in index order between beginStructure and endStructure.
 * childSerializers lists one IntSerializer per element in the same order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class AnchorVideoGenerationSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final AnchorVideoGenerationSerializer INSTANCE = new AnchorVideoGenerationSerializer();

    static {
        // The count 3 and the addElement calls below define indexes 0 to 2. All three are added
        // with isOptional set to false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.membership.AnchorVideoGeneration", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("overallMaxDuration", false);
        pluginGeneratedSerialDescriptor.addElement("monthlyMaxDuration", false);
        pluginGeneratedSerialDescriptor.addElement("pointsPerSecond", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReaderC = decoder.beginStructure(typeDescriptor);
        boolean z = true;
        // Bit mask of the elements that were present
        int i = 0;
        // An absent element stays 0 in these locals, so only the mask shows whether a 0 was
        // decoded or never seen.
        int overallMaxDuration = 0;
        int monthlyMaxDuration = 0;
        int pointsPerSecond = 0;
        while (z) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure has
            // no more elements.
            int iDecodeElementIndex = fieldReaderC.decodeElementIndex(typeDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                overallMaxDuration = fieldReaderC.decodeIntElement(typeDescriptor, 0);
                // Bits 1, 2 and 4 mark indexes 0, 1 and 2. When all three arrive the mask is 7;
                // when only pointsPerSecond arrives it is 4.
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                monthlyMaxDuration = fieldReaderC.decodeIntElement(typeDescriptor, 1);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                pointsPerSecond = fieldReaderC.decodeIntElement(typeDescriptor, 2);
                i |= 4;
            }
        }
        // Runs only after DECODE_DONE; an UnknownFieldException leaves the loop before this point.
        fieldReaderC.endStructure(typeDescriptor);
        return new AnchorVideoGeneration(i, overallMaxDuration, monthlyMaxDuration, pointsPerSecond);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AnchorVideoGeneration self = (AnchorVideoGeneration) obj;
        self.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoderC = encoder.beginStructure(typeDescriptor);
        // All three ints are written unconditionally, in the index order the descriptor declares.
        structuredEncoderC.encodeIntElement(typeDescriptor, 0, self.overallMaxDuration);
        structuredEncoderC.encodeIntElement(typeDescriptor, 1, self.monthlyMaxDuration);
        structuredEncoderC.encodeIntElement(typeDescriptor, 2, self.pointsPerSecond);
        structuredEncoderC.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Slot i holds the serializer for element i, so the same IntSerializer fills all three
        // slots.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer};
    }
}
