/*
 * Converts FancyConfig to and from any kotlinx.serialization format as a structure of three
 * floats. The static block builds one descriptor, and both directions use it. deserialize takes
 * the elements in whatever order the decoder reports them and records each one in a bit mask. It
 * then passes the values and the mask to FancyConfig's decoding constructor, which does the
 * required-field check. serialize writes the three floats in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer of FancyConfig: three required floats, referenceWidth (0), referenceHeight (1) and
 * referenceFontSize (2), under their property names. FancyConfig's decoding constructor throws
 * MissingFieldException unless all three were read.
 */
public final class FancyConfigSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor constructor
     * receives it.
     */
    public static final FancyConfigSerializer INSTANCE = new FancyConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 3 must match the addElement calls below, and the false flags make
        // every element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.FancyConfig", INSTANCE, 3);
        serialDescriptor.addElement("referenceWidth", false);
        serialDescriptor.addElement("referenceHeight", false);
        serialDescriptor.addElement("referenceFontSize", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FancyConfigSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        float width = 0.0f;
        float height = 0.0f;
        float fontSize = 0.0f;
        // Bits 1, 2 and 4 stand for width, height and font size; input with only width and height
        // leaves the mask at 3 instead of 7.
        int mask = 0;
        while (true) {
            // An index of -1 ends the structure; a key that comes twice overwrites the earlier
            // value and sets the same bit again.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                width = reader.decodeFloatElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                height = reader.decodeFloatElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                fontSize = reader.decodeFloatElement(descriptor, 2);
                mask |= 4;
            } else {
                // Any index outside 0..2 stops decoding here, before endStructure is reached.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        return new FancyConfig(width, height, fontSize, mask);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FancyConfig config = (FancyConfig) value;
        SerialDescriptor descriptor = FancyConfigSerializer.descriptor;
        // No default skipping is done, so all three floats always appear in the output.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeFloatElement(descriptor, 0, config.referenceWidth);
        output.encodeFloatElement(descriptor, 1, config.referenceHeight);
        output.encodeFloatElement(descriptor, 2, config.referenceFontSize);
        output.endStructure(descriptor);
    }
}
