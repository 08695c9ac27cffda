/*
 * kotlinx.serialization serializer for SalesVideoTaskCreateRequest, with twelve snake_case wire
 * names held in one shared descriptor. deserialize accepts elements in whatever order the decoder
 * reports them and records each seen index in a bitmask that is passed to the request constructor.
 * serialize writes elements in descriptor index order. Both methods and childSerializers rely on
 * the same index-to-field mapping, so adding, removing or reordering an element means changing the
 * descriptor, both element sequences and the child serializer array together.
 */
package unnamed;

import com.rennovel.foundation.network.request.AudioMode;
import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class SalesVideoTaskCreateRequestSerializer implements GeneratedSerializer {
    /**
     * The instance is created in the static block before the descriptor, because the descriptor
     * takes it as its owning serializer.
     */
    public static final SalesVideoTaskCreateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SalesVideoTaskCreateRequestSerializer salesVideoTaskCreateRequestSerializer = new SalesVideoTaskCreateRequestSerializer();
        INSTANCE = salesVideoTaskCreateRequestSerializer;
        // The count of 12 must equal the number of addElement calls below, and each call's
        // position is the index used in deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.SalesVideoTaskCreateRequest", salesVideoTaskCreateRequestSerializer, 12);
        // The boolean marks an element as optional. voice_id, driven_text, driven_audio_path,
        // driven_audio_duration and driven_audio_speed are optional. The other seven, including
        // driven_audio_bucket, are not optional even where their values may be null.
        descriptor2.addElement("driven_image_bucket", false);
        descriptor2.addElement("driven_image_path", false);
        descriptor2.addElement("sale_anchor_mode", false);
        descriptor2.addElement("sale_anchor_id", false);
        descriptor2.addElement("display_mode", false);
        descriptor2.addElement("audio_mode", false);
        descriptor2.addElement("voice_id", true);
        descriptor2.addElement("driven_text", true);
        descriptor2.addElement("driven_audio_path", true);
        descriptor2.addElement("driven_audio_duration", true);
        descriptor2.addElement("driven_audio_bucket", false);
        descriptor2.addElement("driven_audio_speed", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        final CompositeDecoder fieldReader = decoder.beginStructure(serialDesc);
        // Elements 2, 4 and 5 take their serializers from the request's lazy childSerializers
        // array, and the string, long and double elements use the built-in singletons.
        Lazy[] lazyArr = SalesVideoTaskCreateRequest.childSerializers;
        Double drivenAudioSpeed = null;
        String drivenAudioBucket = null;
        Long drivenAudioDuration = null;
        String drivenAudioPath = null;
        boolean z = true;
        String drivenText = null;
        // i2 is the seen-elements mask, where element n sets bit 1 << n. Input holding only the
        // seven non-optional elements (0 to 5 and 10) gives 1 + 2 + 4 + 8 + 16 + 32 + 1024 = 1087.
        int i2 = 0;
        String drivenImageBucket = null;
        String drivenImagePath = null;
        SaleAnchorMode saleAnchorMode = null;
        String saleAnchorId = null;
        DisplayMode displayMode = null;
        AudioMode audioMode = null;
        String voiceId = null;
        while (z) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop. A
            // repeated element is decoded again with the earlier value passed as the previous
            // value, and the new value overwrites it.
            int decodeElementIndexSafe = fieldReader.decodeElementIndex(serialDesc);
            switch (decodeElementIndexSafe) {
                case -1:
                    z = false;
                    break;
                case 0:
                    drivenImageBucket = fieldReader.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, drivenImageBucket);
                    i2 |= 1;
                    break;
                case 1:
                    drivenImagePath = fieldReader.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, drivenImagePath);
                    i2 |= 2;
                    break;
                case 2:
                    // Elements 2 and 5 go through the non-nullable decode, unlike the other ten,
                    // which use the nullable variant.
                    saleAnchorMode = fieldReader.decodeSerializableElement(serialDesc, 2, (KSerializer) lazyArr[2].getValue(), saleAnchorMode);
                    i2 |= 4;
                    break;
                case 3:
                    saleAnchorId = fieldReader.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, saleAnchorId);
                    i2 |= 8;
                    break;
                case 4:
                    displayMode = fieldReader.decodeNullableSerializableElement(serialDesc, 4, (KSerializer) lazyArr[4].getValue(), displayMode);
                    i2 |= 16;
                    break;
                case 5:
                    audioMode = fieldReader.decodeSerializableElement(serialDesc, 5, (KSerializer) lazyArr[5].getValue(), audioMode);
                    i2 |= 32;
                    break;
                case 6:
                    voiceId = fieldReader.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, voiceId);
                    i2 |= 64;
                    break;
                case 7:
                    drivenText = fieldReader.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, drivenText);
                    i2 |= 128;
                    break;
                case 8:
                    drivenAudioPath = fieldReader.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, drivenAudioPath);
                    i2 |= 256;
                    break;
                case 9:
                    drivenAudioDuration = fieldReader.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, drivenAudioDuration);
                    i2 |= 512;
                    break;
                case 10:
                    drivenAudioBucket = fieldReader.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, drivenAudioBucket);
                    i2 |= 1024;
                    break;
                case 11:
                    drivenAudioSpeed = fieldReader.decodeNullableSerializableElement(serialDesc, 11, DoubleSerializer.INSTANCE, drivenAudioSpeed);
                    i2 |= 2048;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndexSafe);
            }
        }
        // endStructure runs after the loop and before construction, so the decoder finishes the
        // structure before the request is built.
        fieldReader.endStructure(serialDesc);
        // Elements absent from the input stay null here, and their bits stay clear in the mask
        // handed to the constructor.
        return new SalesVideoTaskCreateRequest(i2, drivenImageBucket, drivenImagePath, saleAnchorMode, saleAnchorId, displayMode, audioMode, voiceId, drivenText, drivenAudioPath, drivenAudioDuration, drivenAudioBucket, drivenAudioSpeed);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SalesVideoTaskCreateRequest value2 = (SalesVideoTaskCreateRequest) value;
        // getClass acts as a null check, so a null value throws NullPointerException before any
        // structure is begun.
        value2.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SalesVideoTaskCreateRequest.childSerializers;
        StringSerializer serializer = StringSerializer.INSTANCE;
        String str = value2.drivenImageBucket;
        Double d = value2.drivenAudioSpeed;
        Long l = value2.drivenAudioDuration;
        String str2 = value2.drivenAudioPath;
        String str3 = value2.drivenText;
        String str4 = value2.voiceId;
        // The first six elements are written unconditionally, null included, and all of them are
        // non-optional in the descriptor.
        composite.encodeNullableSerializableElement(descriptor2, 0, serializer, str);
        composite.encodeNullableSerializableElement(descriptor2, 1, serializer, value2.drivenImagePath);
        composite.encodeSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), value2.saleAnchorMode);
        composite.encodeNullableSerializableElement(descriptor2, 3, serializer, value2.saleAnchorId);
        composite.encodeNullableSerializableElement(descriptor2, 4, (KSerializer) lazyArr[4].getValue(), value2.displayMode);
        composite.encodeSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), value2.audioMode);
        // Optional elements are skipped when null unless the encoder's shouldEncodeElementDefault
        // asks for them, while a non-null value is always written.
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || str4 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, serializer, str4);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 7) || str3 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, serializer, str3);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 8) || str2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, serializer, str2);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 9) || l != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, l);
        }
        // driven_audio_bucket sits among optional elements but is written unconditionally, which
        // matches its non-optional descriptor entry.
        composite.encodeNullableSerializableElement(descriptor2, 10, serializer, value2.drivenAudioBucket);
        if (composite.shouldEncodeElementDefault(descriptor2, 11) || d != null) {
            composite.encodeNullableSerializableElement(descriptor2, 11, DoubleSerializer.INSTANCE, d);
        }
        composite.endStructure(descriptor2);
    }

    @Override // unnamed.ParentTreeNode
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // unnamed.ParentTreeNode
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SalesVideoTaskCreateRequest.childSerializers;
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The order must follow descriptor indices 0 to 11, and every entry is wrapped as nullable
        // except those at indices 2 and 5.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), (KSerializer) lazyArr[2].getValue(), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue()), (KSerializer) lazyArr[5].getValue(), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
