package unnamed;

/**
 * Serializer for UserUsageAllowanceRequest with two fields: index 0 is daily_usage_allowance and
 * index 1 is overall_usage_allowance.
 */
public final class UserUsageAllowanceRequestSerializer
        implements cc6 {
    public static final UserUsageAllowanceRequestSerializer INSTANCE = new UserUsageAllowanceRequestSerializer();
    private static final q2c descriptor;

    static {
        a8a serialDescriptor =
                new a8a("com.rennovel.foundation.network.request.UserUsageAllowanceRequest",
                        INSTANCE, 2);
        serialDescriptor.j("daily_usage_allowance", true);
        serialDescriptor.j("overall_usage_allowance", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        // Bit 1 marks daily as read and bit 2 marks overall. Reading both gives 3; reading neither
        // gives 0 and leaves both fields null.
        int mask = 0;
        boolean decoding = true;
        UsageAllowanceRequest daily = null;
        UsageAllowanceRequest overall = null;

        while (decoding) {
            int index = compositeDecoder.w(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        overall = (UsageAllowanceRequest) compositeDecoder.o(serialDescriptor, 1, UsageAllowanceRequestSerializer.INSTANCE, overall);
                        mask |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 is reported through ErrorReporter. The
                        // null return is reached only if that call returns.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                } else {
                    daily = (UsageAllowanceRequest) compositeDecoder.o(serialDescriptor, 0, UsageAllowanceRequestSerializer.INSTANCE, daily);
                    mask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.b(serialDescriptor);
        return new UserUsageAllowanceRequest(mask, daily, overall);
    }


    @Override
    public final void b(bf5 encoder, Object value) {
        UsageAllowanceRequest overall = ((UserUsageAllowanceRequest) value).overallUsageAllowance;
        UsageAllowanceRequest daily = ((UserUsageAllowanceRequest) value).dailyUsageAllowance;
        q2c serialDescriptor = descriptor;
        hv3 compositeEncoder = encoder.c(serialDescriptor);
        // A null field is skipped unless the encoder check on the descriptor returns true. In that
        // case the null is written as well.
        if (compositeEncoder.e(serialDescriptor) || daily != null) {
            compositeEncoder.t(serialDescriptor, 0, UsageAllowanceRequestSerializer.INSTANCE, daily);
        }

        if (compositeEncoder.e(serialDescriptor) || overall != null) {
            compositeEncoder.t(serialDescriptor, 1, UsageAllowanceRequestSerializer.INSTANCE, overall);
        }

        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final th7[] d() {
        UsageAllowanceRequestSerializer allowanceSerializer = UsageAllowanceRequestSerializer.INSTANCE;
        // Both fields share one serializer, and each slot is wrapped because either field may be
        // null.
        return new th7[]{CoroutineUtils.asSharedIfNeeded(allowanceSerializer), CoroutineUtils.asSharedIfNeeded(allowanceSerializer)};
    }


    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] c() {
        return EmptySerializers.EMPTY;
    }
}
