package com.rennovel.vlogger.android.aiavatar;

import unnamed.a8a;
import unnamed.bf5;
import unnamed.cc6;
import unnamed.gu4;
import unnamed.gv3;
import unnamed.hv3;
import unnamed.mf4;
import unnamed.q2c;
import unnamed.th7;
import unnamed.wgg;

/**
 * Serializer for the rights config with three elements, free, vip and svip, each using
 * UserConfigSerializer.
 */
public final class AiAvatarRightsConfigSerializer implements cc6 {
    public static final AiAvatarRightsConfigSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        AiAvatarRightsConfigSerializer aiAvatarRightsConfigSerializer = new AiAvatarRightsConfigSerializer();
        INSTANCE = aiAvatarRightsConfigSerializer;
        // The 3 must equal the number of j calls below, and their order fixes indices 0, 1 and 2.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig", aiAvatarRightsConfigSerializer, 3);
        pluginGeneratedSerialDescriptor.j("free", false);
        pluginGeneratedSerialDescriptor.j("vip", false);
        pluginGeneratedSerialDescriptor.j("svip", false);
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
     * Elements may arrive in any order. Each read sets one bit: 1 for free, 2 for vip, 4 for svip.
     * Only free and svip present gives mask 5.
     */
    @Override
    public final Object a(mf4 decoder) {
        boolean reading = true;
        q2c serialDescriptor = getDescriptor();
        gv3 composite = decoder.c(serialDescriptor);
        Object free = null;
        int mask = 0;
        Object vip = null;
        Object svip = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.w(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    free = composite.y(serialDescriptor, 0, UserConfigSerializer.INSTANCE, free);
                    // A repeated index sets the same bit again and hands the earlier value back to
                    // the read.
                    mask |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        svip = composite.y(serialDescriptor, 2, UserConfigSerializer.INSTANCE, svip);
                        mask |= 4;
                    } else {
                        // Unknown element index
                        gu4.e(index);
                        // Any other index returns null without closing the structure.
                        return null;
                    }
                } else {
                    vip = composite.y(serialDescriptor, 1, UserConfigSerializer.INSTANCE, vip);
                    mask |= 2;
                }
            } else {
                reading = false;
            }
        }
        composite.b(serialDescriptor);
        return new AiAvatarRightsLimitManager$AiAvatarRightsConfig(mask, (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig) free, (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig) vip, (AiAvatarRightsLimitManager$AiAvatarRightsConfig.UserConfig) svip, null);
    }

    /**
     * The structure opened with encoder.c is closed only after write$Self has written every field.
     */
    @Override
    public final void b(bf5 encoder, Object value) {
        AiAvatarRightsLimitManager$AiAvatarRightsConfig config = (AiAvatarRightsLimitManager$AiAvatarRightsConfig) value;
        q2c serialDescriptor = getDescriptor();
        hv3 output = encoder.c(serialDescriptor);
        AiAvatarRightsLimitManager$AiAvatarRightsConfig.write$Self$app_chinaRelease(config, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    /**
     * Serializers in descriptor order; position i must match index i.
     */
    @Override
    public final th7[] d() {
        UserConfigSerializer userConfigSerializer = UserConfigSerializer.INSTANCE;
        return new th7[]{userConfigSerializer, userConfigSerializer, userConfigSerializer};
    }
}
