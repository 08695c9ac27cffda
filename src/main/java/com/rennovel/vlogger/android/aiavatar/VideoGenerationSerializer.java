/*
 * Converts the video-generation limits, maxFreeDuration and monthlyFreeDuration, to and from
 * kotlinx.serialization formats as a structure of two nullable integers. UserConfigSerializer
 * calls it for its videoGeneration element. deserialize loops over the element indexes the decoder
 * supplies, keeps each value along with a presence bit, and builds the object from both. serialize
 * wraps the object's own write$Self$app_chinaRelease call in beginStructure and endStructure.
 */
package com.rennovel.vlogger.android.aiavatar;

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
import kotlinx.serialization.UnknownFieldException;


public final class VideoGenerationSerializer implements GeneratedSerializer {
    public static final VideoGenerationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VideoGenerationSerializer videoGenerationSerializer = new VideoGenerationSerializer();
        INSTANCE = videoGenerationSerializer;
        // The count of 2 must equal the number of addElement calls that follow. Their order gives
        // maxFreeDuration index 0 and monthlyFreeDuration index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig.UserConfig.VideoGeneration", videoGenerationSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("maxFreeDuration", false);
        pluginGeneratedSerialDescriptor.addElement("monthlyFreeDuration", false);
        descriptor = pluginGeneratedSerialDescriptor;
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
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Starts as null, so a duration missing from the input stays null in the result.
        Integer maxFreeDuration = null;
        // Bit 1 marks maxFreeDuration and bit 2 marks monthlyFreeDuration. Input with both keys
        // ends at 3; input with neither ends at 0.
        int mask = 0;
        Integer monthlyFreeDuration = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // If the same key appears again, the value read earlier is handed to the
                    // decoder as the previous value.
                    maxFreeDuration = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, maxFreeDuration);
                    mask |= 1;
                } else if (index == 1) {
                    // An explicit null is accepted here and still sets bit 2, so the mask records
                    // presence rather than a non-null value.
                    monthlyFreeDuration = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, monthlyFreeDuration);
                    mask |= 2;
                } else {
                    // Unknown element index
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor receives the mask so it knows which durations were present in the input.
        return new AiAvatarRightsConfig.UserConfig.VideoGeneration(mask, maxFreeDuration, monthlyFreeDuration, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarRightsConfig.UserConfig.VideoGeneration generation = (AiAvatarRightsConfig.UserConfig.VideoGeneration) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        AiAvatarRightsConfig.UserConfig.VideoGeneration.write$Self$app_chinaRelease(generation, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both entries share one IntSerializer wrapped in getNullable, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }
}
