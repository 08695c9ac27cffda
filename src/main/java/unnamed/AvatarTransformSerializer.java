/*
 * Reads and writes a six-float transform through kotlinx.serialization, using elements position_x,
 * position_y, rotation_x, rotation_y, rotation_z and scale. One shared instance owns a descriptor
 * built once in the static block. Decoding collects the floats and a presence mask and passes both
 * to the entity constructor. Encoding skips each element equal to its default unless the format
 * asks for defaults.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarTransform;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class AvatarTransformSerializer implements GeneratedSerializer {
    public static final AvatarTransformSerializer INSTANCE;
    /**
     * The serial name matches the imported entity's qualified class name. Every element is
     * registered as optional (true), so input may omit any of them.
     */
    private static final SerialDescriptor descriptor;

    static {
        AvatarTransformSerializer serializer = new AvatarTransformSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor internalSerialDesc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.AvatarTransform", serializer, 6);
        internalSerialDesc.addElement("position_x", true);
        internalSerialDesc.addElement("position_y", true);
        internalSerialDesc.addElement("rotation_x", true);
        internalSerialDesc.addElement("rotation_y", true);
        internalSerialDesc.addElement("rotation_z", true);
        internalSerialDesc.addElement("scale", true);
        descriptor = internalSerialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // bitMask records which elements were read, bit i for element i. For example, input with
        // only position_y and scale gives 2 | 32 = 34. Unread floats stay 0.0f and go to the
        // constructor along with the mask.
        int bitMask = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        boolean running = true;
        while (running) {
            // Indices arrive in whatever order the decoder reports them. A repeated index
            // overwrites the earlier value and sets the same bit again.
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
                case -1:
                    running = false;
                    break;
                case 0:
                    f = beginStructure.decodeFloatElement(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    f2 = beginStructure.decodeFloatElement(descriptor2, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    f3 = beginStructure.decodeFloatElement(descriptor2, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    f4 = beginStructure.decodeFloatElement(descriptor2, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    f5 = beginStructure.decodeFloatElement(descriptor2, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    f6 = beginStructure.decodeFloatElement(descriptor2, 5);
                    bitMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is reached only after the loop sees -1; an UnknownFieldException leaves it
        // uncalled.
        beginStructure.endStructure(descriptor2);
        return new AvatarTransform(bitMask, f, f2, f3, f4, f5, f6);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AvatarTransform self = (AvatarTransform) value;
        // getClass() throws NullPointerException for a null value before any structure is begun.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Float.compare is used rather than !=, so -0.0f and NaN both differ from the default and
        // are written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || Float.compare(self.positionX, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, 0, self.positionX);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || Float.compare(self.positionY, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, 1, self.positionY);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || Float.compare(self.rotationX, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, 2, self.rotationX);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || Float.compare(self.rotationY, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, 3, self.rotationY);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || Float.compare(self.rotationZ, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, 4, self.rotationZ);
        }
        // scale's default is 1.0f rather than 0.0f, so a scale of 1 is omitted and a scale of 0 is
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || Float.compare(self.scale, 1.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, 5, self.scale);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // There is one FloatSerializer per element, in descriptor order 0 to 5.
        return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
