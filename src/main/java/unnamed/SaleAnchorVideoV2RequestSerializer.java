/*
 * Converts SaleAnchorVideoV2Request to and from any kotlinx.serialization format by element index.
 * The static block builds one descriptor of 16 named elements, and deserialize, serialize and
 * childSerializers all rely on its index order. Elements 0–7, 9–11 and 13–15 are strings, 8 is the
 * DrivingType and 12 is the int video duration. Decoding records each element it sees as a bit in
 * a mask that travels into the request's constructor. Encoding always writes the ten required
 * elements and skips the six optional ones when null, unless the format asks for defaults.
 */
package unnamed;

import com.rennovel.foundation.network.request.saleanchor.DrivingType;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class SaleAnchorVideoV2RequestSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also registered as the descriptor's generator.
     */
    public static final SaleAnchorVideoV2RequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SaleAnchorVideoV2RequestSerializer instance = new SaleAnchorVideoV2RequestSerializer();
        INSTANCE = instance;
        // The count 16 must match the addElement calls below and the indices used by the switch
        // and encode calls; adding a field means changing all of them together.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.saleanchor.SaleAnchorVideoV2Request", instance, 16);
        // The boolean marks an element optional. Only driving_text, driving_voice_id, language,
        // model_image_type, model_image_id and video_model are optional; the rest, nullable ones
        // included, are not.
        serialDescriptor.addElement("product_image_bucket", false);
        serialDescriptor.addElement("product_image_path", false);
        serialDescriptor.addElement("product_description", false);
        serialDescriptor.addElement("model_description", false);
        serialDescriptor.addElement("model_image_bucket", false);
        serialDescriptor.addElement("model_image_path", false);
        serialDescriptor.addElement("logo_image_bucket", false);
        serialDescriptor.addElement("logo_image_path", false);
        // driving_type is the one element whose serializer comes from
        // SaleAnchorVideoV2Request.childSerializers[8].
        serialDescriptor.addElement("driving_type", false);
        serialDescriptor.addElement("driving_text", true);
        serialDescriptor.addElement("driving_voice_id", true);
        serialDescriptor.addElement("language", true);
        // video_duration is a required int, written with encodeIntElement and read with
        // decodeIntElement.
        serialDescriptor.addElement("video_duration", false);
        serialDescriptor.addElement("model_image_type", true);
        serialDescriptor.addElement("model_image_id", true);
        serialDescriptor.addElement("video_model", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // Only slot 8 of this shared array is read here.
        Lazy[] childSerializers = SaleAnchorVideoV2Request.childSerializers;
        String productImageBucket = null;
        String productImagePath = null;
        DrivingType drivingType = null;
        String logoImagePath = null;
        String drivingText = null;
        // Bit n of mask is set once element n is read; the constructor receives it along with the
        // values.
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
        // Absent fields keep these starting values: null for the strings and 0 for the duration.
        int videoDuration = 0;
        String modelImageId = null;
        String videoModel = null;
        while (running != 0) {
            // The format may return indices in any order. -1 means no more elements and ends the
            // loop; any index outside 0–15 falls to the default and throws.
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    productImageBucket = reader.decodeStringElement(desc, 0);
                    // Each bit is 1 shifted by the index; input holding only elements 0, 1, 8 and
                    // 12 leaves mask at 1 + 2 + 256 + 4096 = 4355.
                    mask |= 1;
                    break;
                case 1:
                    productImagePath = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // A repeated element is decoded again and overwrites the earlier value, and
                    // its bit stays set.
                    productDescription = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, productDescription);
                    mask |= 4;
                    break;
                case 3:
                    modelDescription = reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, modelDescription);
                    mask |= 8;
                    break;
                case 4:
                    modelImageBucket = reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, modelImageBucket);
                    mask |= 16;
                    break;
                case 5:
                    modelImagePath = reader.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, modelImagePath);
                    mask |= 32;
                    break;
                case 6:
                    logoImageBucket = reader.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, logoImageBucket);
                    mask |= 64;
                    break;
                case 7:
                    logoImagePath = reader.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, logoImagePath);
                    mask |= 128;
                    break;
                case 8:
                    // DrivingType is not nullable, so it goes through decodeSerializableElement
                    // with the lazily resolved serializer.
                    drivingType = reader.decodeSerializableElement(desc, 8, (KSerializer) childSerializers[8].getValue(), drivingType);
                    mask |= 256;
                    break;
                case 9:
                    drivingText = reader.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, drivingText);
                    mask |= 512;
                    break;
                case 10:
                    drivingVoiceId = reader.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, drivingVoiceId);
                    mask |= 1024;
                    break;
                case 11:
                    language = reader.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, language);
                    mask |= 2048;
                    break;
                case 12:
                    videoDuration = reader.decodeIntElement(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    modelImageType = reader.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, modelImageType);
                    mask |= 8192;
                    break;
                case 14:
                    modelImageId = reader.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, modelImageId);
                    mask |= 16384;
                    break;
                case 15:
                    videoModel = reader.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, videoModel);
                    mask |= 32768;
                    break;
                default:
                    // The exception carries the unexpected index.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the loop ends, letting the format finish the object before
        // the request is built.
        reader.endStructure(desc);
        // Arguments follow descriptor order with the mask first; the int videoDuration sits
        // between language and modelImageType.
        return new SaleAnchorVideoV2Request(mask, productImageBucket, productImagePath, productDescription, modelDescription, modelImageBucket, modelImagePath, logoImageBucket, logoImagePath, drivingType, drivingText, drivingVoiceId, language, videoDuration, modelImageType, modelImageId, videoModel);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Anything but a SaleAnchorVideoV2Request fails this cast with ClassCastException.
        SaleAnchorVideoV2Request self = (SaleAnchorVideoV2Request) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] childSerializers = SaleAnchorVideoV2Request.childSerializers;
        // The request's productImageOSSBucket and productImageOSSPath are written as elements 0
        // and 1, product_image_bucket and product_image_path.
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
        // Elements 0 and 1 are non-null strings and are always written.
        output.encodeStringElement(desc, 0, productImageBucket);
        output.encodeStringElement(desc, 1, productImagePath);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 2 to 7 are nullable but not optional, so each is written even when null.
        output.encodeNullableSerializableElement(desc, 2, stringSerializer, productDescription);
        output.encodeNullableSerializableElement(desc, 3, stringSerializer, modelDescription);
        output.encodeNullableSerializableElement(desc, 4, stringSerializer, modelImageBucket);
        output.encodeNullableSerializableElement(desc, 5, stringSerializer, modelImagePath);
        output.encodeNullableSerializableElement(desc, 6, stringSerializer, logoImageBucket);
        output.encodeNullableSerializableElement(desc, 7, stringSerializer, logoImagePath);
        // driving_type is always written, using the same lazy serializer as decoding.
        output.encodeSerializableElement(desc, 8, (KSerializer) childSerializers[8].getValue(), drivingType);
        // Optional elements are written when the format asks for defaults or the value is
        // non-null. With drivingText null and defaults off, the key is left out, and decoding that
        // output keeps drivingText null with bit 512 clear.
        if (output.shouldEncodeElementDefault(desc, 9) || drivingText != null) {
            output.encodeNullableSerializableElement(desc, 9, stringSerializer, drivingText);
        }

        if (output.shouldEncodeElementDefault(desc, 10) || drivingVoiceId != null) {
            output.encodeNullableSerializableElement(desc, 10, stringSerializer, drivingVoiceId);
        }

        if (output.shouldEncodeElementDefault(desc, 11) || language != null) {
            output.encodeNullableSerializableElement(desc, 11, stringSerializer, language);
        }

        // videoDuration is required and written unconditionally, 0 included.
        output.encodeIntElement(desc, 12, self.videoDuration);
        if (output.shouldEncodeElementDefault(desc, 13) || modelImageType != null) {
            output.encodeNullableSerializableElement(desc, 13, stringSerializer, modelImageType);
        }

        if (output.shouldEncodeElementDefault(desc, 14) || modelImageId != null) {
            output.encodeNullableSerializableElement(desc, 14, stringSerializer, modelImageId);
        }

        if (output.shouldEncodeElementDefault(desc, 15) || videoModel != null) {
            output.encodeNullableSerializableElement(desc, 15, stringSerializer, videoModel);
        }

        // Closes the object opened by beginStructure.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The request has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor: nullable wrappers where null is allowed,
        // IntSerializer at 12 and the shared lazy serializer at 8.
        Lazy[] childSerializers = SaleAnchorVideoV2Request.childSerializers;
        return (new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[8].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)});
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block.
        return descriptor;
    }
}
