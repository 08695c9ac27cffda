/*
 * Reads and writes AudioPreviewArgs as a three-element structure: localFilePath as a string,
 * durationInMs through LongSerializer, and audioSource through the serializer held at slot 2 of
 * the class's lazy child serializer array. Decoding loops over element indexes until -1 and
 * collects a presence mask. Encoding hands all element writing to the class's own write method,
 * between the begin and end of the structure.
 */
package unnamed;

import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSource;
import com.rennovel.vlogger.android.shoppinghost.video.preview.AudioPreviewArgs;

import kotlin.Lazy;

public final class AudioPreviewArgsSerializer implements ParentTreeNode {
    public static final AudioPreviewArgsSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new AudioPreviewArgsSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.video.preview.AudioPreviewArgs", AudioPreviewArgsSerializer.INSTANCE, 3);
        serialDescriptor.addElement("localFilePath", false);
        serialDescriptor.addElement("durationInMs", false);
        serialDescriptor.addElement("audioSource", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = AudioPreviewArgsSerializer.descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(serialDesc);
        // Only slot 2 of this array is read, and it is resolved with getValue at the point of use.
        Lazy[] childSerializers = AudioPreviewArgs.$childSerializers;
        boolean flag = true;
        int index = 0;
        String s = null;
        Long l = null;
        SalesVideoAudioSource annotatedEnum = null;
        while(flag) {
            int eleIndex = compositeDecoder.getSerializedSize(serialDesc);
            switch(eleIndex) {
                case -1: {
                    flag = false;
                    break;
                }
                case 0: {
                    s = compositeDecoder.readString(serialDesc, 0);
                    index |= 1;
                    break;
                }
                case 1: {
                    // The current value of l is passed as the previous value, so a repeated
                    // element index hands the earlier result back to the decoder.
                    l = (Long)compositeDecoder.readMessage(serialDesc, 1, LongSerializer.INSTANCE, l);
                    index |= 2;
                    break;
                }
                case 2: {
                    annotatedEnum = (SalesVideoAudioSource)compositeDecoder.readGroup(serialDesc, 2, ((Serializer)childSerializers[2].getValue()), annotatedEnum);
                    // Bits 1, 2 and 4 mark elements 0, 1 and 2, so a complete input gives 7 and
                    // one lacking audioSource gives 3.
                    index |= 4;
                    break;
                }
                default: {
                    UnknownFieldHandler.reject(eleIndex);
                    return null;
                }
            }
        }

        compositeDecoder.clear(serialDesc);
        // The mask is passed first, ahead of the three values, and the last argument is always
        // null here.
        return new AudioPreviewArgs(index, s, l, annotatedEnum, null);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        AudioPreviewArgs self = (AudioPreviewArgs)value;
        self.getClass();
        TypeDescriptor serialDesc = AudioPreviewArgsSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // Unlike a field-by-field encoder, this writes nothing itself, so the element order
        // depends entirely on that write method.
        AudioPreviewArgs.write$Self$app_chinaRelease(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public Serializer[] getChildren() {
        Lazy[] childSerializers = AudioPreviewArgs.$childSerializers;
        // The order must match element indexes 0 to 2. The Long serializer is passed through
        // CoroutineUtils.asSharedIfNeeded before it is returned.
        return new Serializer[]{StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(LongSerializer.INSTANCE), ((Serializer)childSerializers[2].getValue())};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return AudioPreviewArgsSerializer.descriptor;
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.NO_SERIALIZERS;
    }
}
