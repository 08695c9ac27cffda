/*
 * Encodes and decodes Translation as a structure of two double elements, x at index 0 and y at
 * index 1. deserialize loops on decodeElementIndex, so the elements may arrive in any order. It
 * records which ones arrived in a bitmask and passes that mask to the Translation constructor.
 * serialize always writes both. The descriptor built in the static block fixes the indices that
 * both methods use.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for {@code Translation}: two required doubles, x and y, as RotationSerializer writes z.
 */
public final class TranslationSerializer implements GeneratedSerializer {
    /**
     * Assigned first in the static block, because the descriptor constructor there takes this
     * instance.
     */
    public static final TranslationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor thisDescriptor = this.getDescriptor();
        CompositeDecoder structDecoder = decoder.beginStructure(thisDescriptor);
        boolean continueDecode = true;
        double x = 0.0;
        double y = 0.0;
        // Bit 0 is set once x is read and bit 1 once y is read; Translation checks that both are set.
        int seen = 0;
        while (continueDecode) {
            int index = structDecoder.decodeElementIndex(thisDescriptor);
            switch (index) {
                // DECODE_DONE ends the loop; an element never read keeps 0.0 and its bit stays
                // clear.
                case CompositeDecoder.DECODE_DONE:
                    continueDecode = false;
                    break;
                case 0:
                    x = structDecoder.decodeDoubleElement(thisDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    y = structDecoder.decodeDoubleElement(thisDescriptor, 1);
                    seen |= 2;
                    break;
                // Any index beyond 1 has no element in the descriptor and fails the whole decode.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only when the loop ends normally; a thrown UnknownFieldException skips
        // endStructure.
        structDecoder.endStructure(thisDescriptor);
        // Input holding only x = 3.5 gives Translation(3.5, 0.0, 1).
        return new Translation(x, y, seen);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        Translation toSerialize = (Translation) value;
        SerialDescriptor thisDescriptor = this.getDescriptor();
        CompositeEncoder structEncoder = encoder.beginStructure(thisDescriptor);
        // Indices 0 and 1 must match the addElement order in the static block.
        structEncoder.encodeDoubleElement(thisDescriptor, 0, toSerialize.x);
        structEncoder.encodeDoubleElement(thisDescriptor, 1, toSerialize.y);
        structEncoder.endStructure(thisDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new TranslationSerializer();
        PluginGeneratedSerialDescriptor thisDesc =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Transform.Translation", INSTANCE, 2);
        // false marks each element as required, not optional; renaming x or y changes the keys
        // that formats such as JSON write and expect.
        thisDesc.addElement("x", false);
        thisDesc.addElement("y", false);
        descriptor = thisDesc;
    }
}
