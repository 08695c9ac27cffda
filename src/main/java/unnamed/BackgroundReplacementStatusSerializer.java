/*
 * Converts BackgroundReplacementStatus objects to and from kotlinx.serialization formats. It uses
 * a descriptor of eight optional elements whose serial names are snake_case keys such as "task_id"
 * and "can_retry". The static block creates the single INSTANCE and the descriptor together.
 * deserialize and serialize address elements by the indices 0 to 7, which must match both the
 * addElement order and the childSerializers order. Decoding records which elements were read in a
 * bit mask that goes to the BackgroundReplacementStatus constructor. Encoding omits null fields
 * unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class BackgroundReplacementStatusSerializer implements GeneratedSerializer {
    public static final BackgroundReplacementStatusSerializer INSTANCE;
    /**
     * Shared by serialize and deserialize. Every element index used in those methods is a position
     * in this descriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Gives one serializer per element in descriptor order: index 2 is a nullable Int, index 7 a
     * nullable Boolean, and the other six are nullable Strings. Because every entry is nullable,
     * an explicit null is accepted for any element.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    static {
        // The instance is created first because the descriptor constructor takes it as its
        // generated serializer.
        BackgroundReplacementStatusSerializer serializer =
                new BackgroundReplacementStatusSerializer();
        INSTANCE = serializer;
        // The count 8 must equal the number of addElement calls below; adding a field means
        // raising it and extending every index switch in this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.foundation.network.response.aiavatar.AiAvatarVideoTaskStatusResponse.BackgroundReplacementStatus",
                        serializer,
                        8);
        // The order of these calls fixes the element indices, from status at 0 to can_retry at 7.
        // The true flag marks each element optional, so input that omits it still decodes, and its
        // local value stays null.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("task_id", true);
        pluginGeneratedSerialDescriptor.addElement("progress", true);
        pluginGeneratedSerialDescriptor.addElement("output_video_url", true);
        pluginGeneratedSerialDescriptor.addElement("preview_video_url", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail_url", true);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("can_retry", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Every element is read through this composite decoder, which is closed by endStructure
        // after the loop.
        CompositeDecoder fieldReaderC = decoder.beginStructure(descriptor2);
        // z keeps the loop running until the decoder reports the end of the structure.
        boolean z = true;
        String strDecodeMessage = null;
        // Bit mask of the elements actually present: element n sets bit 1 << n. For example, input
        // holding only status and progress gives 1 | 4 = 5.
        int i2 = 0;
        String strDecodeMessage2 = null;
        Integer numDecodeMessage = null;
        String strDecodeMessage3 = null;
        String strDecodeMessage4 = null;
        String strDecodeMessage5 = null;
        String strDecodeMessage6 = null;
        Boolean boolDecodeMessage = null;
        // Formats may deliver elements in any order, so each index is handled on its own. Each
        // call passes the value decoded so far as the previous value.
        while (z) {
            int index = fieldReaderC.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each case sets its element's mask bit before decoding, so an element that is
                    // present but decodes to null still counts as present.
                    i2 |= 1;
                    strDecodeMessage = (String)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 0, StringSerializer.INSTANCE, strDecodeMessage);
                    break;
                case 1:
                    i2 |= 2;
                    strDecodeMessage2 = (String)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 1, StringSerializer.INSTANCE, strDecodeMessage2);
                    break;
                case 2:
                    i2 |= 4;
                    numDecodeMessage = (Integer)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 2, IntSerializer.INSTANCE, numDecodeMessage);
                    break;
                case 3:
                    i2 |= 8;
                    strDecodeMessage3 = (String)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 3, StringSerializer.INSTANCE, strDecodeMessage3);
                    break;
                case 4:
                    i2 |= 16;
                    strDecodeMessage4 = (String)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 4, StringSerializer.INSTANCE, strDecodeMessage4);
                    break;
                case 5:
                    i2 |= 32;
                    strDecodeMessage5 = (String)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 5, StringSerializer.INSTANCE, strDecodeMessage5);
                    break;
                case 6:
                    i2 |= 64;
                    strDecodeMessage6 = (String)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 6, StringSerializer.INSTANCE, strDecodeMessage6);
                    break;
                case 7:
                    i2 |= 128;
                    boolDecodeMessage = (Boolean)
                            fieldReaderC.decodeNullableSerializableElement(
                                    descriptor2, 7, BooleanSerializer.INSTANCE, boolDecodeMessage);
                    break;
                default:
                    // An index outside 0 to 7 is an element this descriptor does not define, and
                    // decoding stops with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        Integer num = numDecodeMessage;
        String str = strDecodeMessage6;
        String str2 = strDecodeMessage5;
        String str3 = strDecodeMessage4;
        String str4 = strDecodeMessage3;
        String str5 = strDecodeMessage2;
        String str6 = strDecodeMessage;
        Boolean bool = boolDecodeMessage;
        // Closed only after the loop has consumed the whole structure, before the object is built.
        fieldReaderC.endStructure(descriptor2);
        // After the mask, the arguments follow descriptor order: status, task_id, progress,
        // output_video_url, preview_video_url, thumbnail_url, error_code, can_retry.
        return new BackgroundReplacementStatus(i2, str6, str5, num, str4, str3, str2, str, bool);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BackgroundReplacementStatus backgroundReplacementStatus = (BackgroundReplacementStatus) value;
        // getClass serves only as a null check: a null value throws before anything is written.
        backgroundReplacementStatus.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder structuredEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // An element is written when its field is non-null or when shouldEncodeElementDefault
        // returns true. For example, if the format does not encode defaults and only progress is
        // set to 50, the output holds just the progress element.
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0)
                || backgroundReplacementStatus.status != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 0, StringSerializer.INSTANCE, backgroundReplacementStatus.status);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1)
                || backgroundReplacementStatus.taskId != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 1, StringSerializer.INSTANCE, backgroundReplacementStatus.taskId);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2)
                || backgroundReplacementStatus.progress != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 2, IntSerializer.INSTANCE, backgroundReplacementStatus.progress);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3)
                || backgroundReplacementStatus.outputVideoUrl != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 3, StringSerializer.INSTANCE, backgroundReplacementStatus.outputVideoUrl);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4)
                || backgroundReplacementStatus.previewVideoUrl != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 4, StringSerializer.INSTANCE, backgroundReplacementStatus.previewVideoUrl);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5)
                || backgroundReplacementStatus.thumbnailUrl != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 5, StringSerializer.INSTANCE, backgroundReplacementStatus.thumbnailUrl);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6)
                || backgroundReplacementStatus.errorCode != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 6, StringSerializer.INSTANCE, backgroundReplacementStatus.errorCode);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7)
                || backgroundReplacementStatus.canRetry != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor2, 7, BooleanSerializer.INSTANCE, backgroundReplacementStatus.canRetry);
        }
        // Must come after all eight optional writes so the structure opened above is closed
        // exactly once.
        structuredEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
