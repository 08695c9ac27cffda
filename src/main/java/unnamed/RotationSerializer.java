/*
 * Reads and writes Rotation values with kotlinx.serialization as a structure that has one double
 * element "z", described by a shared static descriptor. deserialize walks element indices until
 * the end marker, keeps the last z it reads, and records a seen-mask that is passed to the
 * Rotation constructor along with z. serialize always writes z at index 0. childSerializers lists
 * DoubleSerializer at the same index, so the descriptor, the encoder and the decoder all agree on
 * one element.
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
 * Serializer for {@code Rotation}.
 *
 * Structure:
 *
 * - double z: rotation around the z-axis.
 */
public final class RotationSerializer implements GeneratedSerializer {
    /**
     * Set in the static block before the descriptor, which is built with a reference to this
     * instance.
     */
    public static final RotationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Deserializes {@code Rotation}.
     *
     * @param decoder the decoder
     * @return Rotation
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor thisDescriptor = this.getDescriptor();
        CompositeDecoder structDecoder = decoder.beginStructure(thisDescriptor);
        boolean continueDecode = true;
        // Holds the element index returned by the decoder on each loop pass.
        int index = 0;
        double z = 0.0;
        // Bit mask of the elements seen, given to the Rotation constructor; it stays 0 when the
        // input has no z, and z then stays 0.0.
        int z2Index = 0;

        while (continueDecode) {
            index = structDecoder.decodeElementIndex(thisDescriptor);
            switch (index) {
                // -1 marks the end of the structure
                case -1:
                    continueDecode = false;
                    break;

                case 0:
                    // Elements may arrive in any order; if z appears twice, the later value wins.
                    z = structDecoder.decodeDoubleElement(thisDescriptor, 0);
                    z2Index = 1;
                    break;

                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed only after the decoder reports -1.
        structDecoder.endStructure(thisDescriptor);

        return new Rotation(z2Index, z);
    }

    /**
     * Serializes {@code Rotation}.
     *
     * @param encoder the encoder
     * @param value Rotation
     */
    @Override
    public final void serialize(final Encoder encoder,
                                final Object value) {
        // A value that is not a Rotation fails at this cast with a ClassCastException.
        Rotation toSerialize = (Rotation)value;

        SerialDescriptor thisDescriptor = this.getDescriptor();
        CompositeEncoder structEncoder = encoder.beginStructure(thisDescriptor);

        // z is written every time, including when it is 0.0.
        structEncoder.encodeDoubleElement(thisDescriptor, 0, toSerialize.z);
        structEncoder.endStructure(thisDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Rotation has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor's element indices; here index 0 is the double
        // z.
        return new KSerializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new RotationSerializer();
        // The final 1 is the element count and must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor thisDesc =
                new  PluginGeneratedSerialDescriptor(
                        "com.rennovel.vlogger.tedit.Transform.Rotation",
                        INSTANCE,
                        1
                );
        // The false argument marks z as not optional in the descriptor.
        thisDesc.addElement("z", false);
        descriptor = thisDesc;
    }
}
