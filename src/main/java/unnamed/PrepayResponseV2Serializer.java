package unnamed;

public final class PrepayResponseV2Serializer implements cc6
{
    public static final PrepayResponseV2Serializer INSTANCE;
    private static final q2c descriptor;

    static {
        final PrepayResponseV2Serializer insatance = new PrepayResponseV2Serializer();
        INSTANCE = insatance;
        // Seven elements; only wechat_payment_params is flagged false. Indices here must match the
        // decode switch, the encode calls and the d() array.
        final a8a serialDescriptor = new a8a("com.rennovel.foundation.network.response.PrepayResponseV2", insatance, 7);
        serialDescriptor.j("wechat_payment_params", false);
        serialDescriptor.j("alipay_payment_params", true);
        serialDescriptor.j("has_finished", true);
        serialDescriptor.j("order_uuid", true);
        serialDescriptor.j("store_product_id", true);
        serialDescriptor.j("store_plan_id", true);
        serialDescriptor.j("store_offer_id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(final mf4 decoder) {
        final q2c descriptor = PrepayResponseV2Serializer.descriptor;
        final gv3 beginStructure = decoder.c(descriptor);
        int n = 1;
        // Bit i is set when element i is read. For example, reading only indices 0 and 2 gives
        // 0b101 = 5.
        int n2 = 0;
        WechatPaymentParams wechatPaymentParams = null;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        boolean b = false;
        while (n != 0) {
            final int serializedSize = beginStructure.w(descriptor);
            switch (serializedSize) {
                // Any unknown index goes to gu4.e and decoding returns null.
                default: {
                    gu4.e(serializedSize);
                    return null;
                }
                case 6: {
                    s5 = (String)beginStructure.o(descriptor, 6, qoc.a, s5);
                    n2 |= 64;
                    continue;
                }
                case 5: {
                    s4 = (String)beginStructure.o(descriptor, 5, qoc.a, s4);
                    n2 |= 32;
                    continue;
                }
                case 4: {
                    s3 = (String)beginStructure.o(descriptor, 4, qoc.a, s3);
                    n2 |= 16;
                    continue;
                }
                case 3: {
                    s2 = (String)beginStructure.o(descriptor, 3, qoc.a, s2);
                    n2 |= 8;
                    continue;
                }
                case 2: {
                    // has_finished is a plain boolean, false when absent.
                    b = beginStructure.C(descriptor, 2);
                    n2 |= 4;
                    continue;
                }
                case 1: {
                    s = (String)beginStructure.o(descriptor, 1, qoc.a, s);
                    n2 |= 2;
                    continue;
                }
                case 0: {
                    wechatPaymentParams = (WechatPaymentParams)beginStructure.o(descriptor, 0, WechatPaymentParamsSerializer.INSTANCE, wechatPaymentParams);
                    n2 |= 0x1;
                    continue;
                }
                case -1: {
                    n = 0;
                    continue;
                }
            }
        }
        beginStructure.b(descriptor);
        return new PrepayResponseV2(n2, wechatPaymentParams, s, b, s2, s3, s4, s5);
    }

    @Override
    public final void b(final bf5 serialEncoder, final Object o) {
        final PrepayResponseV2 prepayResponseV2 = (PrepayResponseV2)o;
        final q2c descriptor = PrepayResponseV2Serializer.descriptor;
        final hv3 beginStructure = serialEncoder.c(descriptor);
        final WechatPaymentParamsSerializer instance = WechatPaymentParamsSerializer.INSTANCE;
        final WechatPaymentParams wechatPaymentParams = prepayResponseV2.wechatPaymentParams;
        final String storeOfferId = prepayResponseV2.storeOfferId;
        final String storePlanId = prepayResponseV2.storePlanId;
        final String storeProductId = prepayResponseV2.storeProductId;
        final String orderUuid = prepayResponseV2.orderUuid;
        final boolean hasFinished = prepayResponseV2.hasFinished;
        final String alipayParams = prepayResponseV2.alipayParams;
        // Wechat params are written every time, even when null.
        beginStructure.t(descriptor, 0, instance, wechatPaymentParams);
        // Each remaining field is skipped while at its default of null or false, unless
        // beginStructure.e(descriptor) returns true.
        if (beginStructure.e(descriptor) || alipayParams != null) {
            beginStructure.t(descriptor, 1, qoc.a, alipayParams);
        }
        if (beginStructure.e(descriptor) || hasFinished) {
            beginStructure.j(descriptor, 2, hasFinished);
        }
        if (beginStructure.e(descriptor) || orderUuid != null) {
            beginStructure.t(descriptor, 3, qoc.a, orderUuid);
        }
        if (beginStructure.e(descriptor) || storeProductId != null) {
            beginStructure.t(descriptor, 4, qoc.a, storeProductId);
        }
        if (beginStructure.e(descriptor) || storePlanId != null) {
            beginStructure.t(descriptor, 5, qoc.a, storePlanId);
        }
        if (beginStructure.e(descriptor) || storeOfferId != null) {
            beginStructure.t(descriptor, 6, qoc.a, storeOfferId);
        }
        beginStructure.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Child order follows the element indices: every field is wrapped by kp2.c except
        // has_finished, which uses wj2.a.
        final th7 asSharedIfNeeded = kp2.c(WechatPaymentParamsSerializer.INSTANCE);
        final qoc instance = qoc.a;
        return new th7[] { asSharedIfNeeded, kp2.c(instance), wj2.a, kp2.c(instance), kp2.c(instance), kp2.c(instance), kp2.c(instance) };
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
