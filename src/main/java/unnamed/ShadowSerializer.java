/*
 * Converts Shadow values to and from a six-element kotlinx.serialization structure. color,
 * offset_x and offset_y are required, while alpha, softness_scale and is_enabled are declared
 * optional. serialize leaves an optional element out when it holds the value the code treats as
 * its default (alpha 255, softness_scale 0.0f, is_enabled true), unless the encoder asks for
 * defaults. deserialize records which elements arrived in a bit mask and passes it to the Shadow
 * constructor with the values read.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ShadowSerializer implements GeneratedSerializer {
    public static final ShadowSerializer INSTANCE = new ShadowSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean readMore = true;
        // These start values are not the defaults used in serialize. A missing alpha reaches the
        // constructor as 0 with bit 8 clear, so only the mask tells it apart from an encoded 0.
        int alpha = 0;
        boolean isEnabled = false;
        // one bit per element that was present in the input
        int seenMask = 0;
        String color = null;
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        float softnessScale = 0.0f;
        while (readMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Example: input holding color, offset_x and alpha sets the mask to 1 | 2 | 8 = 11.
            switch (index) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    color = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    offsetX = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    offsetY = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    alpha = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    softnessScale = compositeDecoder.decodeFloatElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    isEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Shadow(seenMask, color, offsetX, offsetY, alpha, softnessScale, isEnabled);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Shadow value = (Shadow) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Fields are copied into locals once, before any element is written.
        String color = value.color;
        boolean isEnabled = value.isEnabled;
        float softnessScale = value.softnessScale;
        int alpha = value.alpha;
        output.encodeStringElement(serialDescriptor, 0, color);
        output.encodeFloatElement(serialDescriptor, 1, value.offsetX);
        output.encodeFloatElement(serialDescriptor, 2, value.offsetY);
        // When shouldEncodeElementDefault is false, an alpha of 255 is skipped and an alpha of 128
        // is written. The index passed must match the descriptor order.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || alpha != 255) {
            output.encodeIntElement(serialDescriptor, 3, alpha);
        }
        // Float.compare treats -0.0f as different from 0.0f, so -0.0f and NaN are written even
        // when defaults are skipped.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || Float.compare(softnessScale, 0.0f) != 0) {
            output.encodeFloatElement(serialDescriptor, 4, softnessScale);
        }
        // When defaults are skipped, only false is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || isEnabled != true) {
            output.encodeBooleanElement(serialDescriptor, 5, isEnabled);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Style.Shadow", INSTANCE, 6);
        generatedDescriptor.addElement("color", false);
        generatedDescriptor.addElement("offset_x", false);
        generatedDescriptor.addElement("offset_y", false);
        // The true flag marks the element as optional, which lets serialize omit it. Changing
        // these flags or their order would break the link with the indices used in deserialize and
        // serialize.
        generatedDescriptor.addElement("alpha", true);
        generatedDescriptor.addElement("softness_scale", true);
        generatedDescriptor.addElement("is_enabled", true);
        descriptor = generatedDescriptor;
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
    public final KSerializer[] childSerializers() {
        KSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Same order as the descriptor: string, float, float, int, float, boolean.
        return new KSerializer[]{StringSerializer.INSTANCE, floatSerializer, floatSerializer, IntSerializer.INSTANCE, floatSerializer, BooleanSerializer.INSTANCE};
    }
}
