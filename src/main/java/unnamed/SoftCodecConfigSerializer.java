/*
 * kotlinx.serialization serializer for SoftCodecConfig with three required elements: a string
 * deviceName at index 0, and ints horizontalAlignment and defaultAlignment at 1 and 2. serialize
 * writes all three in index order. deserialize accepts elements in whatever order the decoder
 * reports them and records which ones arrived in a bit mask passed to the SoftCodecConfig
 * constructor. Both directions and childSerializers rely on the one descriptor built in the static
 * initializer, and childSerializers must list serializers in the same index order.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SoftCodecConfigSerializer implements GeneratedSerializer {
    public static final SoftCodecConfigSerializer INSTANCE = new SoftCodecConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must match the number of addElement calls that follow. The false
        // argument marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.SoftCodecConfig", INSTANCE, 3);
        generatedDescriptor.addElement("deviceName", false);
        generatedDescriptor.addElement("horizontalAlignment", false);
        generatedDescriptor.addElement("defaultAlignment", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        String deviceName = null;
        boolean reading = true;
        // Bit 1 marks deviceName, bit 2 horizontalAlignment and bit 4 defaultAlignment. For
        // example, reading only indices 0 and 2 gives a mask of 5, and the missing element stays 0
        // here.
        int presentMask = 0;
        int defaultAlignment = 0;
        int horizontalAlignment = 0;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                deviceName = structureDecoder.decodeStringElement(descriptor2, 0);
                presentMask |= 1;
            } else if (index == 1) {
                horizontalAlignment = structureDecoder.decodeIntElement(descriptor2, 1);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                defaultAlignment = structureDecoder.decodeIntElement(descriptor2, 2);
                presentMask |= 4;
            }
        }
        // endStructure must follow the loop so the decoder can close the composite.
        structureDecoder.endStructure(descriptor2);
        return new SoftCodecConfig(presentMask, deviceName, horizontalAlignment, defaultAlignment);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SoftCodecConfig config = (SoftCodecConfig) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        // Every element is written unconditionally, so the output always contains all three.
        structureEncoder.encodeStringElement(descriptor2, 0, config.deviceName);
        structureEncoder.encodeIntElement(descriptor2, 1, config.horizontalAlignment);
        structureEncoder.encodeIntElement(descriptor2, 2, config.defaultAlignment);
        structureEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // SoftCodecConfig takes no type parameters, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The array order must match the descriptor indices: String at 0, then Int at 1 and 2.
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
