/*
 * Converts a Transform to and from kotlinx.serialization structures with five elements: id, scale,
 * translation, rotation and userPositioned. Scale, translation and rotation are nested values
 * handled by their own serializers. deserialize records each seen index as a bit in a mask that it
 * passes to the Transform constructor, and serialize writes the first four elements every time.
 * userPositioned is the only optional element: it reads as false when absent and is left out on
 * write when false, unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TransformSerializer implements GeneratedSerializer {
    public static final TransformSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first within the static block, so the descriptor receives a
        // non-null serializer.
        TransformSerializer transformSerializer = new TransformSerializer();
        instance = transformSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Transform", transformSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("scale", false);
        pluginGeneratedSerialDescriptor.addElement("translation", false);
        pluginGeneratedSerialDescriptor.addElement("rotation", false);
        // Only this element is optional, matching the conditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("userPositioned", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        String str = null;
        Scale scale = null;
        Translation translation = null;
        Rotation rotation = null;
        boolean z = true;
        // z2 starts false, so input without userPositioned builds a Transform with it set to false
        // and bit 4 clear.
        boolean z2 = false;
        // With all five elements present, the mask is 1 | 2 | 4 | 8 | 16 = 31; without
        // userPositioned it is 15.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                // Indexes 0 to 4 are tested from the outside in, so element 0 is handled in the
                // outermost else.
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                z2 = beginStructure.decodeBooleanElement(typeDescriptor, 4);
                                i |= 16;
                            } else {
                                // Nested values are decoded with their own serializer and the
                                // value read so far.
                                rotation = beginStructure.decodeSerializableElement(typeDescriptor, 3, RotationSerializer.INSTANCE, rotation);
                                i |= 8;
                            }
                        } else {
                            translation = beginStructure.decodeSerializableElement(typeDescriptor, 2, TranslationSerializer.INSTANCE, translation);
                            i |= 4;
                        }
                    } else {
                        scale = beginStructure.decodeSerializableElement(typeDescriptor, 1, ScaleSerializer.INSTANCE, scale);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(typeDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // Closes the structure only after -1 has ended the loop.
        beginStructure.endStructure(typeDescriptor);
        return new Transform(i, str, scale, translation, rotation, z2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indexes.
        return new KSerializer[]{StringSerializer.INSTANCE, ScaleSerializer.INSTANCE, TranslationSerializer.INSTANCE, RotationSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        Transform transform = (Transform) obj;
        // getClass throws NullPointerException for a null transform before the structure is
        // opened.
        transform.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        String str = transform.id;
        boolean z = transform.userPositioned;
        beginStructure.encodeStringElement(typeDescriptor, 0, str);
        beginStructure.encodeSerializableElement(typeDescriptor, 1, ScaleSerializer.INSTANCE, transform.scale);
        beginStructure.encodeSerializableElement(typeDescriptor, 2, TranslationSerializer.INSTANCE, transform.translation);
        beginStructure.encodeSerializableElement(typeDescriptor, 3, RotationSerializer.INSTANCE, transform.rotation);
        // When userPositioned is false and defaults are not requested, element 4 is left out, and
        // deserialize reads it back as false.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 4) || z) {
            beginStructure.encodeBooleanElement(typeDescriptor, 4, z);
        }
        beginStructure.endStructure(typeDescriptor);
    }
}
