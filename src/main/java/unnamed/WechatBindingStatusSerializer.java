package unnamed;

/**
 * Serializer for WechatBindingStatus with three fields: bound, gift and has_mobile_identity.
 */
public final class WechatBindingStatusSerializer implements cc6 {
    public static final WechatBindingStatusSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        WechatBindingStatusSerializer serializer = new WechatBindingStatusSerializer();
        INSTANCE = serializer;
        // Each element is registered with true, unlike FlagSerializer's false, so each may be
        // absent from the input.
        a8a desc = new a8a("com.rennovel.vlogger.mine.data.WechatBindingStatus", serializer, 3);
        desc.j("bound", true);
        desc.j("gift", true);
        desc.j("has_mobile_identity", true);
        descriptor = desc;
    }

    @Override
    public final q2c getDescriptor() {
        return WechatBindingStatusSerializer.descriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = WechatBindingStatusSerializer.descriptor;
        gv3 c = decoder.c(descriptor);
        boolean z = true;
        // Bit mask of the fields read: 1 bound, 2 gift, 4 has_mobile_identity. For example,
        // reading only gift gives 2. The constructor receives the mask.
        int i2 = 0;
        boolean decodeBooleanElement = false;
        WechatBindingGift gift = null;
        Boolean mobileIdentity = null;
        while (z) {
            int w = c.w(descriptor);
            // -1 ends the loop. Any index outside 0..2 goes to gu4.e, and then null is returned.
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                decodeBooleanElement = c.C(descriptor, 0);
                i2 |= 1;
            } else if (w == 1) {
                gift = (WechatBindingGift) c.o(descriptor, 1, WechatBindingGiftSerializer.INSTANCE, gift);
                i2 |= 2;
            } else if (w == 2) {
                mobileIdentity = (Boolean) c.o(descriptor, 2, wj2.a, mobileIdentity);
                i2 |= 4;
            } else {
                gu4.e(w);
                return null;
            }
        }
        c.b(descriptor);
        return new WechatBindingStatus(i2, decodeBooleanElement, gift, mobileIdentity);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        WechatBindingStatus self = (WechatBindingStatus) obj;

        self.getClass();
        Boolean bool = self.hasMobileIdentity;
        WechatBindingGift wechatBindingGift = self.gift;
        boolean z = self.bound;
        q2c descriptor = WechatBindingStatusSerializer.descriptor;
        hv3 t = encoder.c(descriptor);
        // A field is written only when it is not its default (false or null), or when
        // t.e(descriptor) returns true.
        if (t.e(descriptor) || z) {
            t.j(descriptor, 0, z);
        }
        if (t.e(descriptor) || wechatBindingGift != null) {
            t.t(descriptor, 1, WechatBindingGiftSerializer.INSTANCE, wechatBindingGift);
        }
        if (t.e(descriptor) || bool != null) {
            t.t(descriptor, 2, wj2.a, bool);
        }
        t.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        wj2 booleanSerializer = wj2.a;
        // Gift and mobile identity go through kp2.c, matching their nullable fields. Bound keeps
        // the bare boolean serializer.
        return new th7[]{booleanSerializer, kp2.c(WechatBindingGiftSerializer.INSTANCE), kp2.c(booleanSerializer)};
    }
}
