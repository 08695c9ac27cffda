package unnamed;

public final class AuthFlowGiftCouponSerializer implements cc6 {
    public static final AuthFlowGiftCouponSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        AuthFlowGiftCouponSerializer authFlowGiftCouponSerializer = new AuthFlowGiftCouponSerializer();
        INSTANCE = authFlowGiftCouponSerializer;
        // The order of these names fixes indices 0 to 3, which both a and b rely on. Reorder them
        // only together with both methods.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.foundation.network.response.AuthFlowGiftCoupon", authFlowGiftCouponSerializer, 4);
        pluginGeneratedSerialDescriptor.j("amount", true);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("expired_at", true);
        pluginGeneratedSerialDescriptor.j("valid_days", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescTmp = descriptor;
        gv3 beginStructure = decoder.c(serialDescTmp);
        String amount = null;
        boolean reading = true;
        String name = null;
        // bit n set once element n has been read
        int seenMask = 0;
        Long expiredAt = null;
        Integer validDays = null;
        while (reading) {
            // -1 ends the structure. A repeated index passes the earlier value back in as the
            // previous one.
            int indexNo = beginStructure.w(serialDescTmp);
            if (indexNo != -1) {
                if (indexNo == 0) {
                    amount = (String) beginStructure.o(serialDescTmp, 0, qoc.a, amount);
                    seenMask |= 1;
                } else if (indexNo == 1) {
                    name = (String) beginStructure.o(serialDescTmp, 1, qoc.a, name);
                    seenMask |= 2;
                } else if (indexNo == 2) {
                    expiredAt = (Long) beginStructure.o(serialDescTmp, 2, w78.a, expiredAt);
                    seenMask |= 4;
                } else if (indexNo == 3) {
                    validDays = (Integer) beginStructure.o(serialDescTmp, 3, fa7.a, validDays);
                    seenMask |= 8;
                } else {
                    // An index outside 0..3 goes to gu4.e, and the decode returns null instead of
                    // a coupon.
                    gu4.e(indexNo);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.b(serialDescTmp);
        // seenMask tells the constructor which elements were present. For example, reading only
        // amount and expired_at gives 1 | 4 = 5.
        return new AuthFlowGiftCoupon(seenMask, amount, name, expiredAt, validDays);
    }

    @Override
    public final void b(bf5 serialEncoder, Object value) {
        AuthFlowGiftCoupon coupon = (AuthFlowGiftCoupon) value;
        String amount = coupon.amount;
        String name = coupon.name;
        Long expiredAt = coupon.expiredAt;
        Integer validDays = coupon.validDays;
        q2c serialDescTmp = descriptor;
        hv3 beginStructure = serialEncoder.c(serialDescTmp);
        // A null field is written only when e(...) returns true. Otherwise it is left out of the
        // output entirely.
        if (beginStructure.e(serialDescTmp) || amount != null) {
            beginStructure.t(serialDescTmp, 0, qoc.a, amount);
        }
        if (beginStructure.e(serialDescTmp) || name != null) {
            beginStructure.t(serialDescTmp, 1, qoc.a, name);
        }
        if (beginStructure.e(serialDescTmp) || expiredAt != null) {
            beginStructure.t(serialDescTmp, 2, w78.a, expiredAt);
        }
        if (beginStructure.e(serialDescTmp) || validDays != null) {
            beginStructure.t(serialDescTmp, 3, fa7.a, validDays);
        }
        beginStructure.b(serialDescTmp);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // One serializer per element, in the same order as the descriptor indices used in a and b.
        return new th7[]{kp2.c(qoc.a), kp2.c(qoc.a), kp2.c(w78.a), kp2.c(fa7.a)};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
