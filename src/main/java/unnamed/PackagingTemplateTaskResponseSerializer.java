/*
 * Converts a packaging-template task response to and from a kotlinx.serialization format, using
 * one descriptor of ten named elements built once in the static block. deserialize reads elements
 * in whatever order the decoder reports them, keeps each in a local and records its presence in a
 * bitmask that goes to the response constructor. serialize writes task_id unconditionally and each
 * other element only when it is non-null or the format asks for defaults. The list serializers for
 * titles and keywords come from the response class's lazy array, read at slots 8 and 9 in every
 * method that uses them.
 */
package unnamed;

import com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateStepStatus;

import java.util.List;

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

public final class PackagingTemplateTaskResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when passed to the
     * descriptor; placing it after would hand the descriptor null.
     */
    public static final PackagingTemplateTaskResponseSerializer INSTANCE = new PackagingTemplateTaskResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The ten elements match the addElement calls below, and each element's index is its call
        // order, which the switch in deserialize and the indices in serialize and childSerializers
        // rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateTaskResponse", INSTANCE, 10);
        // The false flag marks task_id as required, while every other element is added with true
        // as optional.
        pluginGeneratedSerialDescriptor.addElement("task_id", false);
        pluginGeneratedSerialDescriptor.addElement("asr_status", true);
        pluginGeneratedSerialDescriptor.addElement("asr_progress", true);
        pluginGeneratedSerialDescriptor.addElement("asr_result_url", true);
        pluginGeneratedSerialDescriptor.addElement("asr_error_code", true);
        pluginGeneratedSerialDescriptor.addElement("generation_status", true);
        pluginGeneratedSerialDescriptor.addElement("generation_progress", true);
        pluginGeneratedSerialDescriptor.addElement("generation_error_code", true);
        pluginGeneratedSerialDescriptor.addElement("titles", true);
        pluginGeneratedSerialDescriptor.addElement("keywords", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PackagingTemplateTaskResponseSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        // Only slots 8 and 9 are read, for titles and keywords.
        Lazy[] lazyArr = PackagingTemplateTaskResponse.$childSerializers;
        List keywords = null;
        List titles = null;
        boolean decoding = true;
        String generationErrorCode = null;
        // Bit n is set when element n is decoded; for example, input with task_id, asr_progress
        // and titles gives 1 | 4 | 0x100 = 0x105.
        int seenMask = 0;
        String taskId = null;
        PackagingTemplateStepStatus asrStatus = null;
        Integer asrProgress = null;
        String asrResultUrl = null;
        String asrErrorCode = null;
        PackagingTemplateStepStatus generationStatus = null;
        Integer generationProgress = null;
        while (decoding) {
            // Returns the index of the next element found in the input, or -1 once the structure
            // has no more.
            int index = structureDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // task_id is read as a plain non-nullable string, unlike the nullable decodes
                    // of the other elements.
                    taskId = structureDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous one, and the result replaces it,
                    // so for a repeated key the last decode wins.
                    asrStatus = (PackagingTemplateStepStatus) structureDecoder.decodeNullableSerializableElement(descriptor, 1, PackagingTemplateStepStatusSerializer.INSTANCE, asrStatus);
                    seenMask |= 2;
                    break;
                case 2:
                    asrProgress = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, asrProgress);
                    seenMask |= 4;
                    break;
                case 3:
                    asrResultUrl = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, asrResultUrl);
                    seenMask |= 8;
                    break;
                case 4:
                    asrErrorCode = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, asrErrorCode);
                    seenMask |= 0x10;
                    break;
                case 5:
                    generationStatus = (PackagingTemplateStepStatus) structureDecoder.decodeNullableSerializableElement(descriptor, 5, PackagingTemplateStepStatusSerializer.INSTANCE, generationStatus);
                    seenMask |= 0x20;
                    break;
                case 6:
                    generationProgress = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, generationProgress);
                    seenMask |= 0x40;
                    break;
                case 7:
                    generationErrorCode = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, generationErrorCode);
                    seenMask |= 0x80;
                    break;
                case 8:
                    // The lazy entry is resolved on first use, and its serializer decides the
                    // list's element type.
                    titles = structureDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) lazyArr[8].getValue(), titles);
                    seenMask |= 0x100;
                    break;
                case 9:
                    keywords = structureDecoder.decodeNullableSerializableElement(descriptor, 9, (KSerializer) lazyArr[9].getValue(), keywords);
                    seenMask |= 0x200;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Runs after the loop so the decoder finishes the structure before the object is built.
        structureDecoder.endStructure(descriptor);
        // Absent elements stay null here, and seenMask tells the constructor which ones were
        // actually present.
        return new PackagingTemplateTaskResponse(seenMask, taskId, asrStatus, asrProgress, asrResultUrl, asrErrorCode, generationStatus, generationProgress, generationErrorCode, titles, keywords);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PackagingTemplateTaskResponse response = (PackagingTemplateTaskResponse) value;
        // getClass on a null value throws NullPointerException, so a null response fails before
        // anything is written.
        response.getClass();
        SerialDescriptor descriptor = PackagingTemplateTaskResponseSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = PackagingTemplateTaskResponse.$childSerializers;
        // task_id is written first and every time, in line with its required flag.
        structureEncoder.encodeStringElement(descriptor, 0, response.taskId);
        // An element is skipped only when it is null and the encoder declines defaults; for
        // example, a null asrStatus with defaults off writes nothing for index 1.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 1) || response.asrStatus != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 1, PackagingTemplateStepStatusSerializer.INSTANCE, response.asrStatus);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 2) || response.asrProgress != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, response.asrProgress);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 3) || response.asrResultUrl != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, response.asrResultUrl);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 4) || response.asrErrorCode != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, response.asrErrorCode);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 5) || response.generationStatus != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 5, PackagingTemplateStepStatusSerializer.INSTANCE, response.generationStatus);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 6) || response.generationProgress != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, response.generationProgress);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 7) || response.generationErrorCode != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, response.generationErrorCode);
        }
        // The lists follow the same rule, and an empty list is non-null, so it is written.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 8) || response.titles != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 8, (KSerializer) lazyArr[8].getValue(), response.titles);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 9) || response.keywords != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 9, (KSerializer) lazyArr[9].getValue(), response.keywords);
        }
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PackagingTemplateTaskResponse.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        PackagingTemplateStepStatusSerializer packagingTemplateStepStatusSerializer = PackagingTemplateStepStatusSerializer.INSTANCE;
        // The order follows descriptor indices 0 to 9, and only task_id's string serializer is
        // left non-nullable, matching its plain decode.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) packagingTemplateStepStatusSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) packagingTemplateStepStatusSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[9].getValue())};
    }
}
