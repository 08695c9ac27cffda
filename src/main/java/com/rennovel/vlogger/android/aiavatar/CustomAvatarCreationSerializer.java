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
 * Serializer for custom avatar creation limits, with three Integer fields read through fa7.a.
 */
public final class CustomAvatarCreationSerializer implements cc6 {
    public static final CustomAvatarCreationSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        CustomAvatarCreationSerializer customAvatarCreationSerializer = new CustomAvatarCreationSerializer();
        INSTANCE = customAvatarCreationSerializer;
        // The count of 3 matches the j calls: overallMaxCustomCount is 0, monthlyMaxCustomCount is
        // 1, pointsForCustomAvatar is 2.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig.UserConfig.CustomAvatarCreation", customAvatarCreationSerializer, 3);
        pluginGeneratedSerialDescriptor.j("overallMaxCustomCount", false);
        pluginGeneratedSerialDescriptor.j("monthlyMaxCustomCount", false);
        pluginGeneratedSerialDescriptor.j("pointsForCustomAvatar", false);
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
     * Fields missing from the input stay null and leave their bit clear. Only
     * pointsForCustomAvatar present gives mask 4, all three give 7.
     */
    @Override
    public final Object a(mf4 decoder) {
        boolean reading = true;
        q2c serialDescriptor = getDescriptor();
        gv3 composite = decoder.c(serialDescriptor);
        // Boxed so that an absent field stays null, distinct from a value of 0.
        Integer overallMaxCustomCount = null;
        int mask = 0;
        Integer monthlyMaxCustomCount = null;
        Integer pointsForCustomAvatar = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.w(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    overallMaxCustomCount = (Integer) composite.o(serialDescriptor, 0, fa7.a, overallMaxCustomCount);
                    mask |= 1;
                } else if (index == 1) {
                    monthlyMaxCustomCount = (Integer) composite.o(serialDescriptor, 1, fa7.a, monthlyMaxCustomCount);
                    mask |= 2;
                } else if (index == 2) {
                    pointsForCustomAvatar = (Integer) composite.o(serialDescriptor, 2, fa7.a, pointsForCustomAvatar);
                    mask |= 4;
                } else {
                    // Unknown element index
                    gu4.e(index);
                    // Any index outside 0 to 2 returns null and leaves the structure open.
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.b(serialDescriptor);
        return new AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.CustomAvatarCreation(mask, overallMaxCustomCount, monthlyMaxCustomCount, pointsForCustomAvatar, null);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.CustomAvatarCreation creation = (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.CustomAvatarCreation) value;
        q2c serialDescriptor = getDescriptor();
        // Opens the structure, lets write$Self write the fields, then closes it with the same
        // descriptor.
        hv3 output = encoder.c(serialDescriptor);
        AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig.CustomAvatarCreation.write$Self$app_chinaRelease(creation, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    /**
     * The same fa7.a is wrapped three times, in element order.
     */
    @Override
    public final th7[] d() {
        fa7 intSerializer = fa7.a;
        return new th7[]{kp2.c(intSerializer), kp2.c(intSerializer), kp2.c(intSerializer)};
    }
}
