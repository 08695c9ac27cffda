/*
 * Serializes StyledMakeupValue as a two-element structure, with filter at index 0 and strength at
 * index 1, both doubles, through the kotlinx.serialization composite encoder and decoder. A single
 * INSTANCE is created statically, and the static block then builds the descriptor that refers to
 * it, so getDescriptor returns the same object on every call.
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

public final class StyledMakeupValueSerializer implements GeneratedSerializer {

    public static final StyledMakeupValueSerializer INSTANCE = new StyledMakeupValueSerializer(
    );

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(getDescriptor());
        double filter = 0;
        double strength = 0;
        // Records which elements arrived: bit 1 for filter and bit 2 for strength. Only strength
        // gives 2 and both give 3, and a missing element stays 0.0.
        int bitMask = 0;
        boolean flag = true;
        while (flag) {
            // A result of -1 (DECODE_DONE) ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(getDescriptor());
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    filter = input.decodeDoubleElement(getDescriptor(), 0);
                    bitMask |= 1;
                    break;
                case 1:
                    strength = input.decodeDoubleElement(getDescriptor(), 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(getDescriptor());
        return new StyledMakeupValue(filter, strength, bitMask);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StyledMakeupValue obj = (StyledMakeupValue) value;
        CompositeEncoder output = encoder.beginStructure(getDescriptor());
        // Always writes both elements in index order.
        output.encodeDoubleElement(getDescriptor(), 0, obj.filter);
        output.encodeDoubleElement(getDescriptor(), 1, obj.strength);
        output.endStructure(getDescriptor());
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers, in the same order as the descriptor elements.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned in the static block after INSTANCE, since static initializers run in textual order.
     */
    private final static SerialDescriptor descriptor;

    static {
        // Declares the serial name and an element count of 2.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.tedit.Beauty.StyledMakeupValue",
                INSTANCE, 2);
        // The false flag marks each element as not optional.
        serialDesc.addElement("filter", false);
        serialDesc.addElement("strength", false);
        descriptor = serialDesc;
    }
}
