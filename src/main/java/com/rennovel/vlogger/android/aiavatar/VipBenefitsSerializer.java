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
 * Serializer for VipBenefits with a single element, svip, decoded by SvipBenefitsSerializer.
 */
public final class VipBenefitsSerializer implements cc6 {
    public static final VipBenefitsSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        VipBenefitsSerializer vipBenefitsSerializer = new VipBenefitsSerializer();
        INSTANCE = vipBenefitsSerializer;
        // The count of 1 matches the single j call, so svip is index 0.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.aiavatar.VipBenefits", vipBenefitsSerializer, 1);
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
     * mask is 1 when svip was read. An empty object leaves mask 0 and svip null.
     */
    @Override
    public final Object a(mf4 decoder) {
        boolean reading = true;
        q2c serialDescriptor = getDescriptor();
        gv3 composite = decoder.c(serialDescriptor);
        int mask = 0;
        Object svip = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.w(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                svip = composite.o(serialDescriptor, 0, SvipBenefitsSerializer.INSTANCE, svip);
                mask |= 1;
            } else {
                // Unknown element index
                gu4.e(index);
                // Any index other than 0 returns null without closing the structure.
                return null;
            }
        }
        composite.b(serialDescriptor);
        return new VipBenefits(mask, (VipBenefits.SvipBenefits) svip, null);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        VipBenefits benefits = (VipBenefits) value;
        q2c serialDescriptor = getDescriptor();
        hv3 output = encoder.c(serialDescriptor);
        VipBenefits.write$Self$app_chinaRelease(benefits, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    /**
     * The only element serializer, wrapped by kp2.c.
     */
    @Override
    public final th7[] d() {
        return new th7[]{kp2.c(SvipBenefitsSerializer.INSTANCE)};
    }
}
