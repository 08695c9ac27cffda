/*
 * kotlinx.serialization serializer for CheekThinning. A fixed descriptor lists five elements: a
 * string, active, followed by four doubles. serialize writes them by index in that order.
 * deserialize accepts elements in whatever order the decoder returns them and records which ones
 * were seen. The descriptor, childSerializers, serialize and deserialize must all use the same
 * indexes 0 to 4 for the same fields.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class CheekThinningSerializer implements GeneratedSerializer {
    public static final CheekThinningSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The singleton is created before the descriptor because the descriptor takes the
        // serializer itself as an argument.
        CheekThinningSerializer beautySerializer = new CheekThinningSerializer();
        INSTANCE = beautySerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.CheekThinning", beautySerializer, 5);
        // The false argument marks each element as not optional.
        generatedDescriptor.addElement("active", false);
        generatedDescriptor.addElement("general", false);
        generatedDescriptor.addElement("girl", false);
        generatedDescriptor.addElement("boy", false);
        generatedDescriptor.addElement("natural", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // There is one serializer per element index: the string serializer for index 0 and the
        // shared double serializer for indexes 1 to 4.
        return new KSerializer[]{StringSerializer.INSTANCE, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CheekThinning has no type parameters, so no serializers are needed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheekThinning self = (CheekThinning) value;
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Elements are written in index order, each with the index its descriptor entry was added
        // under.
        output.encodeStringElement(serialDesc, 0, self.active);
        output.encodeDoubleElement(serialDesc, 1, self.general);
        output.encodeDoubleElement(serialDesc, 2, self.girl);
        output.encodeDoubleElement(serialDesc, 3, self.boy);
        output.encodeDoubleElement(serialDesc, 4, self.natural);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String active = null;
        double general = 0.0d;
        double girl = 0.0d;
        double boy = 0.0d;
        double natural = 0.0d;
        // Bit n of bitMask is set when element n was read. For example, input holding only active
        // and girl yields 1|4 = 5, and the constructor receives this mask, with null or 0.0 for
        // the elements not read.
        int bitMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                active = input.decodeStringElement(serialDesc, 0);
                bitMask |= 1;
            } else if (index == 1) {
                general = input.decodeDoubleElement(serialDesc, 1);
                bitMask |= 2;
            } else if (index == 2) {
                girl = input.decodeDoubleElement(serialDesc, 2);
                bitMask |= 4;
            } else if (index == 3) {
                boy = input.decodeDoubleElement(serialDesc, 3);
                bitMask |= 8;
            } else if (index == 4) {
                natural = input.decodeDoubleElement(serialDesc, 4);
                bitMask |= 16;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop has consumed every element the decoder reported.
        input.endStructure(serialDesc);
        return new CheekThinning(bitMask, active, general, girl, boy, natural);
    }
}
