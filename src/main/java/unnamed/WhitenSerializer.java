/*
 * Converts WhitenConfig objects to and from kotlinx.serialization formats using a five-element
 * descriptor: the string active followed by four doubles. Every element is required and uses the
 * same index order in childSerializers, serialize and deserialize. Decoding accepts fields in any
 * order and passes a bitmask of the fields it read, along with their values, to the WhitenConfig
 * constructor.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for WhitenConfig under the serial name com.rennovel.vlogger.tedit.Beauty.Whiten;
 * the descriptor carries that name, not the class name.
 */
public final class WhitenSerializer implements GeneratedSerializer {
    public static final WhitenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhitenSerializer serializer = new WhitenSerializer();
        INSTANCE = serializer;
        // The count of 5 must match the five addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.Whiten", serializer, 5);
        // All five flags are false, so no element is optional and serialize writes each one
        // unconditionally.
        serialDescriptor.addElement("active", false);
        serialDescriptor.addElement("natural", false);
        serialDescriptor.addElement("fair", false);
        serialDescriptor.addElement("pinkish", false);
        serialDescriptor.addElement("rosy", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The string serializer comes first for active, then one double serializer for each of
        // indices 1 to 4.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        // Defaults of null and 0.0 reach the constructor for any element that is absent from the
        // input.
        String active = null;
        double natural = 0.0d;
        double fair = 0.0d;
        double pinkish = 0.0d;
        double rosy = 0.0d;
        boolean z = true;
        // Bit n marks element n as read. All five read gives 31, while active and rosy alone give
        // 1 | 16 = 17.
        int i = 0;
        while (z) {
            int i2 = compositeDecoderC.decodeElementIndex(serialDescriptor);
            // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                active = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (i2 == 1) {
                natural = compositeDecoderC.decodeDoubleElement(serialDescriptor, 1);
                i |= 2;
            } else if (i2 == 2) {
                fair = compositeDecoderC.decodeDoubleElement(serialDescriptor, 2);
                i |= 4;
            } else if (i2 == 3) {
                pinkish = compositeDecoderC.decodeDoubleElement(serialDescriptor, 3);
                i |= 8;
            } else {
                if (i2 != 4) {
                    // Any index outside 0 to 4 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(i2);
                }
                rosy = compositeDecoderC.decodeDoubleElement(serialDescriptor, 4);
                i |= 16;
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        // The mask comes first so the constructor can tell missing elements from values that were
        // decoded as 0.0.
        return new WhitenConfig(i, active, natural, fair, pinkish, rosy);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhitenConfig faceWhitenParam = (WhitenConfig) obj;
        // getClass acts as a null check, so a null obj throws NullPointerException before
        // beginStructure is called.
        faceWhitenParam.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
        // Unlike optional elements, none of these writes check shouldEncodeElementDefault, so all
        // five values always appear in the output.
        compositeEncoderC.encodeStringElement(serialDescriptor, 0, faceWhitenParam.active);
        compositeEncoderC.encodeDoubleElement(serialDescriptor, 1, faceWhitenParam.natural);
        compositeEncoderC.encodeDoubleElement(serialDescriptor, 2, faceWhitenParam.fair);
        compositeEncoderC.encodeDoubleElement(serialDescriptor, 3, faceWhitenParam.pinkish);
        compositeEncoderC.encodeDoubleElement(serialDescriptor, 4, faceWhitenParam.rosy);
        compositeEncoderC.endStructure(serialDescriptor);
    }
}
