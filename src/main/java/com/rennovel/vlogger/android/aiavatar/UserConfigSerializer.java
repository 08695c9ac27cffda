/*
 * Converts one tier's AiAvatarRightsConfig.UserConfig to and from kotlinx.serialization formats as
 * a structure of two nullable nested objects, customAvatarCreation and videoGeneration.
 * AiAvatarRightsConfigSerializer calls it for each of free, vip and svip. It in turn hands each
 * element to CustomAvatarCreationSerializer or VideoGenerationSerializer. deserialize gathers both
 * children and a presence mask before building the UserConfig. serialize wraps the object's
 * write$Self$app_chinaRelease call in beginStructure and endStructure.
 */
package com.rennovel.vlogger.android.aiavatar;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;


public final class UserConfigSerializer implements GeneratedSerializer {
    public static final UserConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserConfigSerializer userConfigSerializer = new UserConfigSerializer();
        INSTANCE = userConfigSerializer;
        // Two elements: customAvatarCreation is index 0 and videoGeneration is index 1, matching
        // the branches in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig.UserConfig", userConfigSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("customAvatarCreation", false);
        pluginGeneratedSerialDescriptor.addElement("videoGeneration", false);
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
        // Held as Object while decoding and cast back to the nested types at construction.
        Object creation = null;
        int mask = 0;
        Object generation = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Hands the nested structure to CustomAvatarCreationSerializer. For the svip
                    // tier, a null here makes getCustomAvatarPoints fall back to 200.
                    creation = composite.decodeNullableSerializableElement(serialDescriptor, 0, CustomAvatarCreationSerializer.INSTANCE, creation);
                    mask |= 1;
                } else if (index == 1) {
                    // Nested video limits go through VideoGenerationSerializer; an explicit null
                    // still sets bit 2.
                    generation = composite.decodeNullableSerializableElement(serialDescriptor, 1, VideoGenerationSerializer.INSTANCE, generation);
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
        // Casts the collected children to their real types. Mask 3 means both elements were read;
        // 1 or 2 means only one of them was.
        return new AiAvatarRightsConfig.UserConfig(mask, (AiAvatarRightsConfig.UserConfig.CustomAvatarCreation) creation, (AiAvatarRightsConfig.UserConfig.VideoGeneration) generation, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarRightsConfig.UserConfig config = (AiAvatarRightsConfig.UserConfig) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        AiAvatarRightsConfig.UserConfig.write$Self$app_chinaRelease(config, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are wrapped in getNullable. That is why deserialize uses
        // decodeNullableSerializableElement here, while the parent config decodes its tiers as
        // non-nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CustomAvatarCreationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VideoGenerationSerializer.INSTANCE)};
    }
}
