package com.rennovel.vlogger.android.aiavatar;

import unnamed.a8a;
import unnamed.bf5;
import unnamed.cc6;
import unnamed.fa7;
import unnamed.gu4;
import unnamed.gv3;
import unnamed.hv3;
import unnamed.kp2;
import unnamed.mf4;
import unnamed.q2c;
import unnamed.th7;
import unnamed.wgg;

/**
 * Serializer for video generation limits, with maxFreeDuration at index 0 and monthlyFreeDuration
 * at index 1, both Integer.
 */
public final class VideoGenerationSerializer implements cc6 {
    public static final VideoGenerationSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        VideoGenerationSerializer videoGenerationSerializer = new VideoGenerationSerializer();
        INSTANCE = videoGenerationSerializer;
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig.UserConfig.VideoGeneration", videoGenerationSerializer, 2);
        pluginGeneratedSerialDescriptor.j("maxFreeDuration", false);
        pluginGeneratedSerialDescriptor.j("monthlyFreeDuration", false);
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
     * Bit 1 marks maxFreeDuration and bit 2 marks monthlyFreeDuration. Both present gives 3;
     * neither gives 0 with both values null.
     */
    @Override
    public final Object a(mf4 decoder) {
        boolean reading = true;
        q2c serialDescriptor = getDescriptor();
        gv3 composite = decoder.c(serialDescriptor);
        // Stays null when the field is absent, which is distinct from a duration of 0.
        Integer maxFreeDuration = null;
        int mask = 0;
        Integer monthlyFreeDuration = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.w(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    maxFreeDuration = (Integer) composite.o(serialDescriptor, 0, fa7.a, maxFreeDuration);
                    mask |= 1;
                } else if (index == 1) {
                    monthlyFreeDuration = (Integer) composite.o(serialDescriptor, 1, fa7.a, monthlyFreeDuration);
                    mask |= 2;
                } else {
                    // Unknown element index
                    gu4.e(index);
                    // Any other index returns null before the structure is closed.
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.b(serialDescriptor);
        return new AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.VideoGeneration(mask, maxFreeDuration, monthlyFreeDuration, null);
    }

    /**
     * Opens the structure, delegates writing to write$Self, then closes it with the same
     * descriptor.
     */
    @Override
    public final void b(bf5 encoder, Object value) {
        AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.VideoGeneration generation = (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.VideoGeneration) value;
        q2c serialDescriptor = getDescriptor();
        hv3 output = encoder.c(serialDescriptor);
        AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.VideoGeneration.write$Self$app_chinaRelease(generation, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    /**
     * The order must match the j calls, with maxFreeDuration first.
     */
    @Override
    public final th7[] d() {
        fa7 intSerializer = fa7.a;
        return new th7[]{kp2.c(intSerializer), kp2.c(intSerializer)};
    }
}
