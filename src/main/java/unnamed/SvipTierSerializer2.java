/*
 * Serializes and deserializes a one-field structure with an integer monthly_free_duration,
 * producing SvipTier4 objects. The descriptor is built once in a static block, and
 * childSerializers supplies the integer serializer for that field.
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

public final class SvipTierSerializer2 implements GeneratedSerializer {
    public static final SvipTierSerializer2 INSTANCE = new SvipTierSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FastModeConfig.SvipTier", INSTANCE, 1);
        // false marks the element as required rather than optional.
        generatedDescriptor.addElement("monthly_free_duration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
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
        // Reads elements in the order the decoder reports them until it returns -1, which is
        // CompositeDecoder.DECODE_DONE.
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        int monthlyFreeDuration = 0;
        int seenFields = 0;
        while (reading) {
            int index = fieldReader.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index == 0) {
                    monthlyFreeDuration = fieldReader.decodeIntElement(typeDescriptor, 0);
                    // The bitmask handed to SvipTier4 is 1 when monthly_free_duration was read. It
                    // is 0 when the field was absent, and the duration then stays 0.
                    seenFields = 1;
                } else {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        fieldReader.endStructure(typeDescriptor);
        return new SvipTier4(seenFields, monthlyFreeDuration);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object value) {
        SvipTier4 svipTier4 = (SvipTier4) value;
        // getClass() null-checks the value, so a null throws NullPointerException before any
        // output is written.
        svipTier4.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // The single field is always written, even when it is 0.
        structuredEncoder.encodeIntElement(typeDescriptor, 0, svipTier4.monthlyFreeDuration);
        structuredEncoder.endStructure(typeDescriptor);
    }
}
