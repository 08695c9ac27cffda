/*
 * Converts AiAvatarBackgroundCommercialConfig to and from kotlinx.serialization formats as a
 * structure with one optional int element, backgroundOverflowPointPer5s. The static block builds
 * the shared INSTANCE and a descriptor that every method reuses. deserialize reads element indexes
 * until the decoder reports the end, then passes a presence mask and the value to the config's
 * synthetic constructor. serialize opens a structure, lets the config's own write$Self method
 * write the fields, and closes the structure.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.AiAvatarBackgroundCommercialConfig;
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.UnknownFieldException;

public final class AiAvatarBackgroundCommercialConfigSerializer implements GeneratedSerializer {

    public static final AiAvatarBackgroundCommercialConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiAvatarBackgroundCommercialConfigSerializer instance = new AiAvatarBackgroundCommercialConfigSerializer();
        INSTANCE = instance;
        // The descriptor takes the config class name, this serializer and an element count of
        // exactly one, so index 0 is the only valid element index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.AiAvatarBackgroundCommercialConfig", instance, 1);
        // Passing true marks the element optional, so input that leaves it out still decodes.
        serialDescriptor.addElement("backgroundOverflowPointPer5s", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // Stays 0 when the element is absent; in that case mask is also still 0 when both values
        // reach the constructor.
        int pointsPer5s = 0;
        int reading = 1;
        // set to 1 once the single element has been read
        int mask = 0;

        while (reading != 0) {
            int index = reader.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure marker; any other value is an element index.
            if (index != -1) {
                if (index == 0) {
                    pointsPer5s = reader.decodeIntElement(desc, 0);
                    mask = 1;
                } else {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = 0;
            }
        }

        // endStructure must follow the last element read so the decoder can finish the structure
        // it opened.
        reader.endStructure(desc);
        return new AiAvatarBackgroundCommercialConfig(mask, pointsPer5s, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarBackgroundCommercialConfig config = (AiAvatarBackgroundCommercialConfig) value;

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        AiAvatarBackgroundCommercialConfig.write$Self$app_chinaRelease(config, output, desc);

        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry is the serializer for element 0, in the same order as the descriptor's
        // elements.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
