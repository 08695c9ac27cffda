/*
 * kotlinx.serialization serializer for GenerationQuota with two required elements,
 * anchorGeneration and anchorVideoGeneration, each handled by its own nested serializer.
 * deserialize reads element indices until the decoder returns -1. It records in a bit mask which
 * elements arrived and passes the mask and both values to the GenerationQuota constructor.
 * serialize writes both elements in index order. The descriptor, built once in the static block,
 * is shared by both directions and by getDescriptor.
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

public final class GenerationQuotaSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block because the descriptor constructor receives INSTANCE and
     * static initialisers run in textual order.
     */
    public static final GenerationQuotaSerializer INSTANCE = new GenerationQuotaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.membership.GenerationQuota", INSTANCE, 2);
        // false marks the element as not optional; the same holds for the next one.
        generatedDescriptor.addElement("anchorGeneration", false);
        generatedDescriptor.addElement("anchorVideoGeneration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Mask of seen elements: bit 0 for anchorGeneration, bit 1 for anchorVideoGeneration, so
        // both present gives 3.
        int i = 0;
        AnchorGeneration obj = null;
        AnchorVideoGeneration obj2 = null;
        while (z) {
            int i2 = fieldReader.decodeElementIndex(descriptor2);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The current value is handed back as the previous value in case index 0 appears
                // again.
                obj = (AnchorGeneration) fieldReader.decodeSerializableElement(descriptor2, 0, AnchorGenerationSerializer.INSTANCE, obj);
                i |= 1;
            } else if (i2 == 1) {
                obj2 = (AnchorVideoGeneration) fieldReader.decodeSerializableElement(descriptor2, 1, AnchorVideoGenerationSerializer.INSTANCE, obj2);
                i |= 2;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(i2);
            }
        }
        fieldReader.endStructure(descriptor2);
        // An element whose index never appeared reaches the constructor as null, with its mask bit
        // clear.
        return new GenerationQuota(i, obj, obj2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenerationQuota generationQuota = (GenerationQuota) value;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        structuredEncoder.encodeSerializableElement(typeDescriptor, 0, AnchorGenerationSerializer.INSTANCE, generationQuota.anchorGeneration);
        structuredEncoder.encodeSerializableElement(typeDescriptor, 1, AnchorVideoGenerationSerializer.INSTANCE, generationQuota.anchorVideoGeneration);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices 0 and 1 in the descriptor.
        return new KSerializer[]{AnchorGenerationSerializer.INSTANCE, AnchorVideoGenerationSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
