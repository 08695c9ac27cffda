package unnamed;

import com.rennovel.foundation.network.request.AudioMode;
import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;

import kotlin.Lazy;

/**
 * Serializer for SalesVideoTaskCreateRequest. Element indexes 0..11 must agree across the
 * descriptor, the deserialize cases, the serialize calls and the getChildren array.
 */
public final class SalesVideoTaskCreateRequestSerializer implements ParentTreeNode {
    public static final SalesVideoTaskCreateRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SalesVideoTaskCreateRequestSerializer salesVideoTaskCreateRequestSerializer = new SalesVideoTaskCreateRequestSerializer();
        INSTANCE = salesVideoTaskCreateRequestSerializer;
        // The 12 is the element count and must equal the number of addElement calls below.
        GeneratedDescriptor descriptor2 = new GeneratedDescriptor("com.rennovel.foundation.network.request.SalesVideoTaskCreateRequest", salesVideoTaskCreateRequestSerializer, 12);
        descriptor2.addElement("driven_image_bucket", false);
        descriptor2.addElement("driven_image_path", false);
        descriptor2.addElement("sale_anchor_mode", false);
        descriptor2.addElement("sale_anchor_id", false);
        descriptor2.addElement("display_mode", false);
        descriptor2.addElement("audio_mode", false);
        // true marks exactly the elements that serialize may omit when null (6, 7, 8, 9 and 11).
        // driven_audio_bucket sits among them but is false and is always written.
        descriptor2.addElement("voice_id", true);
        descriptor2.addElement("driven_text", true);
        descriptor2.addElement("driven_audio_path", true);
        descriptor2.addElement("driven_audio_duration", true);
        descriptor2.addElement("driven_audio_bucket", false);
        descriptor2.addElement("driven_audio_speed", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        final FieldReader fieldReader = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = SalesVideoTaskCreateRequest.childSerializers;
        Double drivenAudioSpeed = null;
        String drivenAudioBucket = null;
        Long drivenAudioDuration = null;
        String drivenAudioPath = null;
        boolean z = true;
        String drivenText = null;
        int i2 = 0;
        String drivenImageBucket = null;
        String drivenImagePath = null;
        SaleAnchorMode saleAnchorMode = null;
        String saleAnchorId = null;
        DisplayMode displayMode = null;
        AudioMode audioMode = null;
        String voiceId = null;
        // The reader returns element indexes in any order until -1 marks the end. A repeated index
        // reads again with the current value passed in.
        while (z) {
            int decodeElementIndexSafe = fieldReader.getSerializedSize(serialDesc);
            switch (decodeElementIndexSafe) {
                case -1:
                    z = false;
                    break;
                case 0:
                    drivenImageBucket = (String) fieldReader.readMessage(serialDesc, 0, StringFieldSerializer.INSTANCE, drivenImageBucket);
                    // Bit n of i2 records that element n was read. For example, elements 0, 1 and
                    // 10 give 1|2|1024 = 1027, which is passed to the constructor with the values.
                    i2 |= 1;
                    break;
                case 1:
                    drivenImagePath = (String) fieldReader.readMessage(serialDesc, 1, StringFieldSerializer.INSTANCE, drivenImagePath);
                    i2 |= 2;
                    break;
                case 2:
                    // Elements 2 and 5 are read with readGroup and the rest with readMessage.
                    // Elements 2, 4 and 5 take their serializers from childSerializers.
                    saleAnchorMode = (SaleAnchorMode) fieldReader.readGroup(serialDesc, 2, (Serializer) lazyArr[2].getValue(), saleAnchorMode);
                    i2 |= 4;
                    break;
                case 3:
                    saleAnchorId = (String) fieldReader.readMessage(serialDesc, 3, StringFieldSerializer.INSTANCE, saleAnchorId);
                    i2 |= 8;
                    break;
                case 4:
                    displayMode = (DisplayMode) fieldReader.readMessage(serialDesc, 4, (Serializer) lazyArr[4].getValue(), displayMode);
                    i2 |= 16;
                    break;
                case 5:
                    audioMode = (AudioMode) fieldReader.readGroup(serialDesc, 5, (Serializer) lazyArr[5].getValue(), audioMode);
                    i2 |= 32;
                    break;
                case 6:
                    voiceId = (String) fieldReader.readMessage(serialDesc, 6, StringFieldSerializer.INSTANCE, voiceId);
                    i2 |= 64;
                    break;
                case 7:
                    drivenText = (String) fieldReader.readMessage(serialDesc, 7, StringFieldSerializer.INSTANCE, drivenText);
                    i2 |= 128;
                    break;
                case 8:
                    drivenAudioPath = (String) fieldReader.readMessage(serialDesc, 8, StringFieldSerializer.INSTANCE, drivenAudioPath);
                    i2 |= 256;
                    break;
                case 9:
                    drivenAudioDuration = (Long) fieldReader.readMessage(serialDesc, 9, LongFieldSerializer.INSTANCE, drivenAudioDuration);
                    i2 |= 512;
                    break;
                case 10:
                    drivenAudioBucket = (String) fieldReader.readMessage(serialDesc, 10, StringFieldSerializer.INSTANCE, drivenAudioBucket);
                    i2 |= 1024;
                    break;
                case 11:
                    drivenAudioSpeed = (Double) fieldReader.readMessage(serialDesc, 11, DoubleFieldSerializer.INSTANCE, drivenAudioSpeed);
                    i2 |= 2048;
                    break;
                default:
                    // An index outside 0..11 goes to UnknownFieldHandler.fail, and no object is
                    // built.
                    UnknownFieldHandler.fail(decodeElementIndexSafe);
                    return null;
            }
        }
        // The structure is closed only after the loop ends and before the request is constructed.
        fieldReader.clear(serialDesc);
        return new SalesVideoTaskCreateRequest(i2, drivenImageBucket, drivenImagePath, saleAnchorMode, saleAnchorId, displayMode, audioMode, voiceId, drivenText, drivenAudioPath, drivenAudioDuration, drivenAudioBucket, drivenAudioSpeed);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        SalesVideoTaskCreateRequest value2 = (SalesVideoTaskCreateRequest) value;
        // Rejects a null value with NullPointerException before any output is written.
        value2.getClass();
        TypeDescriptor descriptor2 = descriptor;
        MetadataItem composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SalesVideoTaskCreateRequest.childSerializers;
        StringFieldSerializer serializer = StringFieldSerializer.INSTANCE;
        String str = value2.drivenImageBucket;
        Double d = value2.drivenAudioSpeed;
        Long l = value2.drivenAudioDuration;
        String str2 = value2.drivenAudioPath;
        String str3 = value2.drivenText;
        String str4 = value2.voiceId;
        // Elements without the optional flag are written every time, even when their value is
        // null.
        composite.encodeNullableSerializableElement(descriptor2, 0, serializer, str);
        composite.encodeNullableSerializableElement(descriptor2, 1, serializer, value2.drivenImagePath);
        // saleAnchorMode and audioMode go through the non-nullable encoder, unlike the elements
        // around them.
        composite.encodeSerializableElement(descriptor2, 2, (Serializer) lazyArr[2].getValue(), value2.saleAnchorMode);
        composite.encodeNullableSerializableElement(descriptor2, 3, serializer, value2.saleAnchorId);
        composite.encodeNullableSerializableElement(descriptor2, 4, (Serializer) lazyArr[4].getValue(), value2.displayMode);
        composite.encodeSerializableElement(descriptor2, 5, (Serializer) lazyArr[5].getValue(), value2.audioMode);
        // Optional elements are written only when non-null, or when the encoder asks for defaults.
        // A null voiceId is therefore left out of the output.
        if (composite.shouldEncodeElementDefault(descriptor2) || str4 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, serializer, str4);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || str3 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, serializer, str3);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || str2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, serializer, str2);
        }
        if (composite.shouldEncodeElementDefault(descriptor2) || l != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, LongFieldSerializer.INSTANCE, l);
        }
        // Element 10 is written unconditionally, matching its false flag in the descriptor.
        composite.encodeNullableSerializableElement(descriptor2, 10, serializer, value2.drivenAudioBucket);
        if (composite.shouldEncodeElementDefault(descriptor2) || d != null) {
            composite.encodeNullableSerializableElement(descriptor2, 11, DoubleFieldSerializer.INSTANCE, d);
        }
        composite.endStructure(descriptor2);
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildrenOrEmpty() {
        // Always returns the shared empty serializer array.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = SalesVideoTaskCreateRequest.childSerializers;
        StringFieldSerializer serializer = StringFieldSerializer.INSTANCE;
        // Array order must follow element indexes 0..11. Elements 2 and 5 are not wrapped by
        // asSharedIfNeeded, matching their non-nullable writes.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer), (Serializer) lazyArr[2].getValue(), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[4].getValue()), (Serializer) lazyArr[5].getValue(), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(LongFieldSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(DoubleFieldSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
