package unnamed;

import com.rennovel.vlogger.android.talkingphoto.imageselect.usecase.TalkingPhotoBuiltInImageConfig;

/**
 * All five string elements are added with false. The class's own write$Self writes the whole body.
 */
public final class TalkingPhotoBuiltInImageConfigSerializer implements GeneratedSerializer {
    public static final TalkingPhotoBuiltInImageConfigSerializer INSTANCE = new TalkingPhotoBuiltInImageConfigSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        TalkingPhotoBuiltInImageConfig value = (TalkingPhotoBuiltInImageConfig) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructuredEncoder output = serialEncoder.beginStructure(serialDescriptor);
        TalkingPhotoBuiltInImageConfig.write$Self$app_chinaRelease(value, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    static {
        // The order fixes indices 0..4 for both serialize and deserialize. Reordering these lines
        // changes the field mapping.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.imageselect.usecase.TalkingPhotoBuiltInImageConfig", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("ossBucket", false);
        pluginGeneratedSerialDescriptor.addElement("ossPath", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = true;
        // Bit n is set when element n is read, so reading all five elements gives 31.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.getSerializedSize(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.readString(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.readString(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.readString(serialDescriptor, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.readString(serialDescriptor, 3);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            } else {
                str5 = beginStructure.readString(serialDescriptor, 4);
                i |= 16;
            }
        }
        beginStructure.clear(serialDescriptor);
        return new TalkingPhotoBuiltInImageConfig(i, str, str2, str3, str4, str5, null);
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildSerializers() {
        return GraphicsUtils.DEFAULT_SERIALIZERS;
    }
}
