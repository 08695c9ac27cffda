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
 * Serializer for SvipBenefits with one Integer element keyed monthly_free_points.
 */
public final class SvipBenefitsSerializer implements cc6 {
    public static final SvipBenefitsSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        SvipBenefitsSerializer svipBenefitsSerializer = new SvipBenefitsSerializer();
        INSTANCE = svipBenefitsSerializer;
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.aiavatar.VipBenefits.SvipBenefits", svipBenefitsSerializer, 1);
        // This key is snake_case, unlike the camelCase keys elsewhere, and input must use this
        // exact spelling.
        pluginGeneratedSerialDescriptor.j("monthly_free_points", false);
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
     * mask 1 means monthly_free_points was present. When it is absent the value stays null and
     * mask stays 0.
     */
    @Override
    public final Object a(mf4 decoder) {
        boolean reading = true;
        q2c serialDescriptor = getDescriptor();
        gv3 composite = decoder.c(serialDescriptor);
        int mask = 0;
        Integer monthlyFreePoints = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.w(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                monthlyFreePoints = (Integer) composite.o(serialDescriptor, 0, fa7.a, monthlyFreePoints);
                mask |= 1;
            } else {
                // Unknown element index
                gu4.e(index);
                // Any index other than 0 returns null and leaves the structure open.
                return null;
            }
        }
        composite.b(serialDescriptor);
        return new VipBenefits.SvipBenefits(mask, monthlyFreePoints, null);
    }

    /**
     * Writes through write$Self between opening and closing the structure.
     */
    @Override
    public final void b(bf5 encoder, Object value) {
        VipBenefits.SvipBenefits benefits = (VipBenefits.SvipBenefits) value;
        q2c serialDescriptor = getDescriptor();
        hv3 output = encoder.c(serialDescriptor);
        VipBenefits.SvipBenefits.write$Self$app_chinaRelease(benefits, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    @Override
    public final th7[] d() {
        return new th7[]{kp2.c(fa7.a)};
    }
}
