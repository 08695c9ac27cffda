/*
 * kotlinx.serialization serializer for TalkingPhotoBuiltInImageConfig, whose five elements are all
 * strings. serialize hands element writing to the config class's own static write method between
 * beginStructure and endStructure; deserialize reads elements in whatever order the decoder
 * reports them, records each seen index in a bit mask and passes the mask plus values to the class
 * constructor. The descriptor, childSerializers and the deserialize branches must list the same
 * five elements in the same order.
 */
package unnamed;

import com.rennovel.vlogger.android.talkingphoto.imageselect.usecase.TalkingPhotoBuiltInImageConfig;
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

public final class TalkingPhotoBuiltInImageConfigSerializer implements GeneratedSerializer {
    public static final TalkingPhotoBuiltInImageConfigSerializer INSTANCE = new TalkingPhotoBuiltInImageConfigSerializer();
    /**
     * Built once in the static block and shared by every method.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        TalkingPhotoBuiltInImageConfig value = (TalkingPhotoBuiltInImageConfig) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = serialEncoder.beginStructure(serialDescriptor);
        // The config class writes its own five elements; this method only opens and closes the
        // structure.
        TalkingPhotoBuiltInImageConfig.write$Self$app_chinaRelease(value, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.imageselect.usecase.TalkingPhotoBuiltInImageConfig", INSTANCE, 5);
        // false is isOptional = false, so all five elements are required in kotlinx.serialization
        // terms.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("ossBucket", false);
        pluginGeneratedSerialDescriptor.addElement("ossPath", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = true;
        // Bit n records index n, e.g. reading id, ossBucket and url gives 1 + 4 + 16 = 21; all
        // five give 31.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the encoded object.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str5 = beginStructure.decodeStringElement(serialDescriptor, 4);
                i |= 16;
            }
        }
        // Called only after DECODE_DONE, so the decoder can finish the object.
        beginStructure.endStructure(serialDescriptor);
        // Values go in descriptor order after the mask.
        return new TalkingPhotoBuiltInImageConfig(i, str, str2, str3, str4, str5, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Plain, non-nullable StringSerializer for each element, matching decodeStringElement in
        // deserialize.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, as this type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
