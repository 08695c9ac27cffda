package com.rennovel.vlogger.android.aiavatar;

import unnamed.a8a;
import unnamed.bf5;
import unnamed.cc6;
import unnamed.gu4;
import unnamed.gv3;
import unnamed.hv3;
import unnamed.kp2;
import unnamed.mf4;
import unnamed.q2c;
import unnamed.th7;
import unnamed.wgg;

/**
 * Serializer for one user tier, with customAvatarCreation at index 0 and videoGeneration at index
 * 1.
 */
public final class UserConfigSerializer implements cc6 {
    public static final UserConfigSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        UserConfigSerializer userConfigSerializer = new UserConfigSerializer();
        INSTANCE = userConfigSerializer;
        // The 2 must equal the number of j calls below.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig.UserConfig", userConfigSerializer, 2);
        pluginGeneratedSerialDescriptor.j("customAvatarCreation", false);
        pluginGeneratedSerialDescriptor.j("videoGeneration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    /**
     * Each element found sets its bit: 1 for creation, 2 for generation. Both present gives 3. An
     * empty object gives 0 and leaves both fields null.
     */
    @Override
    public final Object a(mf4 decoder) {
        boolean reading = true;
        q2c serialDescriptor = getDescriptor();
        gv3 composite = decoder.c(serialDescriptor);
        Object creation = null;
        int mask = 0;
        Object generation = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.w(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    creation = composite.o(serialDescriptor, 0, CustomAvatarCreationSerializer.INSTANCE, creation);
                    mask |= 1;
                } else if (index == 1) {
                    generation = composite.o(serialDescriptor, 1, VideoGenerationSerializer.INSTANCE, generation);
                    mask |= 2;
                } else {
                    // Unknown element index
                    gu4.e(index);
                    // Any other index returns null and leaves the structure open.
                    return null;
                }
            } else {
                reading = false;
            }
        }
        // This is reached only after the end marker, so every element has been read before
        // closing.
        composite.b(serialDescriptor);
        return new AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig(mask, (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.CustomAvatarCreation) creation, (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.VideoGeneration) generation, null);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig config = (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig) value;
        q2c serialDescriptor = getDescriptor();
        hv3 output = encoder.c(serialDescriptor);
        AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.write$Self$app_chinaRelease(config, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    /**
     * Each serializer is wrapped by kp2.c, in the same order as the j calls.
     */
    @Override
    public final th7[] d() {
        return new th7[]{kp2.c(CustomAvatarCreationSerializer.INSTANCE), kp2.c(VideoGenerationSerializer.INSTANCE)};
    }
}
