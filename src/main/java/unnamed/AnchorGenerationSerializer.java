/*
 * Converts AnchorGeneration values to and from a kotlinx.serialization structure of three int
 * elements, overallMaxCount, monthlyMaxCount and pointsPerGeneration, at indices 0, 1 and 2. The
 * static descriptor names those elements and is shared by serialize, deserialize and
 * getDescriptor, so the indices used in both directions must match the order of the addElement
 * calls. On the way in, the decoded values go to the AnchorGeneration constructor together with a
 * bit mask of which elements were actually read.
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

public final class AnchorGenerationSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already non-null when the block passes it to the
     * descriptor as that descriptor's serializer.
     */
    public static final AnchorGenerationSerializer INSTANCE = new AnchorGenerationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must equal the number of addElement calls below; the false argument
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.membership.AnchorGeneration", INSTANCE, 3);
        pluginDescriptor.addElement("overallMaxCount", false);
        pluginDescriptor.addElement("monthlyMaxCount", false);
        pluginDescriptor.addElement("pointsPerGeneration", false);
        descriptor = pluginDescriptor;
    }

    // Reads the three int fields, recording each one seen in a bit mask.
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AnchorGenerationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 stand for elements 0, 1 and 2; for example, input with only
        // monthlyMaxCount and pointsPerGeneration ends with mask 6 (2 | 4).
        int mask = 0;
        int overallMaxCount = 0;
        int monthlyMaxCount = 0;
        int pointsPerGeneration = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE), which
            // ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                overallMaxCount = compositeDecoder.decodeIntElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                monthlyMaxCount = compositeDecoder.decodeIntElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                pointsPerGeneration = compositeDecoder.decodeIntElement(descriptor, 2);
                mask |= 4;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Elements never seen stay at 0, and only the mask tells them apart from a decoded 0.
        return new AnchorGeneration(mask, overallMaxCount, monthlyMaxCount, pointsPerGeneration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnchorGeneration anchorGeneration = (AnchorGeneration) value;
        SerialDescriptor descriptor = AnchorGenerationSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // All three elements are written every time, in descriptor index order, whatever their
        // values.
        compositeEncoder.encodeIntElement(descriptor, 0, anchorGeneration.overallMaxCount);
        compositeEncoder.encodeIntElement(descriptor, 1, anchorGeneration.monthlyMaxCount);
        compositeEncoder.encodeIntElement(descriptor, 2, anchorGeneration.pointsPerGeneration);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AnchorGeneration takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order; all three are the int serializer.
        KSerializer[] serializers = new KSerializer[3];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
