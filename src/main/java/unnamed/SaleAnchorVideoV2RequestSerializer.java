package unnamed;

import com.rennovel.foundation.network.request.saleanchor.DrivingType;

import kotlin.Lazy;

public final class SaleAnchorVideoV2RequestSerializer implements ParentTreeNode {
    public static final SaleAnchorVideoV2RequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SaleAnchorVideoV2RequestSerializer instance = new SaleAnchorVideoV2RequestSerializer();
        INSTANCE = instance;
        // INSTANCE is assigned first because the descriptor takes the serializer instance. The
        // element count of 16 must match the addElement calls below.
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.rennovel.foundation.network.request.saleanchor.SaleAnchorVideoV2Request", instance, 16);
        // Each element's position in this list is its index in deserialize, serialize, getChildren
        // and the presence mask. Reordering any of these breaks all of them.
        serialDescriptor.addElement("product_image_bucket", false);
        serialDescriptor.addElement("product_image_path", false);
        serialDescriptor.addElement("product_description", false);
        serialDescriptor.addElement("model_description", false);
        serialDescriptor.addElement("model_image_bucket", false);
        serialDescriptor.addElement("model_image_path", false);
        serialDescriptor.addElement("logo_image_bucket", false);
        serialDescriptor.addElement("logo_image_path", false);
        serialDescriptor.addElement("driving_type", false);
        // True marks the element as optional. Elements 9, 10, 11, 13, 14 and 15 are optional. The
        // others are required, even those that can decode as null.
        serialDescriptor.addElement("driving_text", true);
        serialDescriptor.addElement("driving_voice_id", true);
        serialDescriptor.addElement("language", true);
        serialDescriptor.addElement("video_duration", false);
        serialDescriptor.addElement("model_image_type", true);
        serialDescriptor.addElement("model_image_id", true);
        serialDescriptor.addElement("video_model", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // Element 8's serializer is taken from the model's lazy array, not built here.
        Lazy[] childSerializers = SaleAnchorVideoV2Request.childSerializers;
        String productImageBucket = null;
        String productImagePath = null;
        DrivingType drivingType = null;
        String logoImagePath = null;
        String drivingText = null;
        // Bit i is set when element i is decoded. Decoding only elements 0 and 12 gives 1 | 4096 =
        // 4097. The constructor receives this mask along with the values.
        int mask = 0;
        String productDescription = null;
        String modelDescription = null;
        String modelImageBucket = null;
        String modelImagePath = null;
        String logoImageBucket = null;
        String drivingVoiceId = null;
        String language = null;
        String modelImageType = null;
        int running = 1;
        int videoDuration = 0;
        String modelImageId = null;
        String videoModel = null;
        while (running != 0) {
            // The index comes in whatever order the input holds. -1 ends the loop.
            int index = reader.getSerializedSize(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // Elements 0 and 1 are decoded as plain strings. Elements 2 to 7 allow null
                    // even though they are required.
                    productImageBucket = reader.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    productImagePath = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    productDescription = (String) reader.decodeNullableSerializableElement(desc, 2, StringCodec.INSTANCE, productDescription);
                    mask |= 4;
                    break;
                case 3:
                    modelDescription = (String) reader.decodeNullableSerializableElement(desc, 3, StringCodec.INSTANCE, modelDescription);
                    mask |= 8;
                    break;
                case 4:
                    modelImageBucket = (String) reader.decodeNullableSerializableElement(desc, 4, StringCodec.INSTANCE, modelImageBucket);
                    mask |= 16;
                    break;
                case 5:
                    modelImagePath = (String) reader.decodeNullableSerializableElement(desc, 5, StringCodec.INSTANCE, modelImagePath);
                    mask |= 32;
                    break;
                case 6:
                    logoImageBucket = (String) reader.decodeNullableSerializableElement(desc, 6, StringCodec.INSTANCE, logoImageBucket);
                    mask |= 64;
                    break;
                case 7:
                    logoImagePath = (String) reader.decodeNullableSerializableElement(desc, 7, StringCodec.INSTANCE, logoImagePath);
                    mask |= 128;
                    break;
                case 8:
                    // The previously decoded drivingType is passed in when the element appears
                    // again.
                    drivingType = (DrivingType) reader.decodeSerializableElement(desc, 8, (Serializer) childSerializers[8].getValue(), drivingType);
                    mask |= 256;
                    break;
                case 9:
                    drivingText = (String) reader.decodeNullableSerializableElement(desc, 9, StringCodec.INSTANCE, drivingText);
                    mask |= 512;
                    break;
                case 10:
                    drivingVoiceId = (String) reader.decodeNullableSerializableElement(desc, 10, StringCodec.INSTANCE, drivingVoiceId);
                    mask |= 1024;
                    break;
                case 11:
                    language = (String) reader.decodeNullableSerializableElement(desc, 11, StringCodec.INSTANCE, language);
                    mask |= 2048;
                    break;
                case 12:
                    // videoDuration stays 0 if element 12 never appears.
                    videoDuration = reader.decodeIntElement(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    modelImageType = (String) reader.decodeNullableSerializableElement(desc, 13, StringCodec.INSTANCE, modelImageType);
                    mask |= 8192;
                    break;
                case 14:
                    modelImageId = (String) reader.decodeNullableSerializableElement(desc, 14, StringCodec.INSTANCE, modelImageId);
                    mask |= 16384;
                    break;
                case 15:
                    videoModel = (String) reader.decodeNullableSerializableElement(desc, 15, StringCodec.INSTANCE, videoModel);
                    mask |= 32768;
                    break;
                // An index outside 0..15 does not map to any field, and no request is built.
                default:
                    UnknownFieldHandler.handle(index);
                    return null;
            }
        }

        // The structure is closed only after every element has been read.
        reader.clear(desc);
        // Argument order follows the element indexes, with the mask first.
        return new SaleAnchorVideoV2Request(mask, productImageBucket, productImagePath, productDescription, modelDescription, modelImageBucket, modelImagePath, logoImageBucket, logoImagePath, drivingType, drivingText, drivingVoiceId, language, videoDuration, modelImageType, modelImageId, videoModel);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        SaleAnchorVideoV2Request self = (SaleAnchorVideoV2Request) value;
        TypeDescriptor desc = descriptor;
        StructuredEncoder output = encoder.beginStructure(desc);
        Lazy[] childSerializers = SaleAnchorVideoV2Request.childSerializers;
        String productImageBucket = self.productImageOSSBucket;
        String videoModel = self.videoModel;
        String logoImagePath = self.logoImagePath;
        String modelImageId = self.modelImageId;
        String modelImagePath = self.modelImagePath;
        String modelImageBucket = self.modelImageBucket;
        String modelImageType = self.modelImageType;
        String modelDescription = self.modelDescription;
        String drivingText = self.drivingText;
        String drivingVoiceId = self.drivingVoiceId;
        String language = self.language;
        String productImagePath = self.productImageOSSPath;
        String logoImageBucket = self.logoImageBucket;
        String productDescription = self.productDescription;
        DrivingType drivingType = self.drivingType;
        output.encodeString(desc, 0, productImageBucket);
        output.encodeString(desc, 1, productImagePath);
        StringCodec stringSerializer = StringCodec.INSTANCE;
        output.encodeNullableSerializableElement(desc, 2, stringSerializer, productDescription);
        output.encodeNullableSerializableElement(desc, 3, stringSerializer, modelDescription);
        output.encodeNullableSerializableElement(desc, 4, stringSerializer, modelImageBucket);
        output.encodeNullableSerializableElement(desc, 5, stringSerializer, modelImagePath);
        output.encodeNullableSerializableElement(desc, 6, stringSerializer, logoImageBucket);
        output.encodeNullableSerializableElement(desc, 7, stringSerializer, logoImagePath);
        output.encodeSerializableElement(desc, 8, (Serializer) childSerializers[8].getValue(), drivingType);
        // An optional element is skipped when its value is null, unless the encoder asks for
        // defaults. The same rule applies to elements 10, 11, 13, 14 and 15.
        if (output.shouldEncodeElementDefault(desc) || drivingText != null) {
            output.encodeNullableSerializableElement(desc, 9, stringSerializer, drivingText);
        }

        if (output.shouldEncodeElementDefault(desc) || drivingVoiceId != null) {
            output.encodeNullableSerializableElement(desc, 10, stringSerializer, drivingVoiceId);
        }

        if (output.shouldEncodeElementDefault(desc) || language != null) {
            output.encodeNullableSerializableElement(desc, 11, stringSerializer, language);
        }

        // encodeInt takes the index, then the value, then the descriptor, unlike the other encode
        // calls.
        output.encodeInt(12, self.videoDuration, desc);
        if (output.shouldEncodeElementDefault(desc) || modelImageType != null) {
            output.encodeNullableSerializableElement(desc, 13, stringSerializer, modelImageType);
        }

        if (output.shouldEncodeElementDefault(desc) || modelImageId != null) {
            output.encodeNullableSerializableElement(desc, 14, stringSerializer, modelImageId);
        }

        if (output.shouldEncodeElementDefault(desc) || videoModel != null) {
            output.encodeNullableSerializableElement(desc, 15, stringSerializer, videoModel);
        }

        output.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Every call returns the same shared empty array.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = SaleAnchorVideoV2Request.childSerializers;
        // Array positions follow the element indexes. Exactly the elements decoded as nullable are
        // wrapped with asSharedIfNeeded. Element 12 uses IntCodec.
        return (Serializer[]) (new Serializer[]{StringCodec.INSTANCE, StringCodec.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), (Serializer) childSerializers[8].getValue(), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), IntCodec.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE)});
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
