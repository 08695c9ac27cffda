/*
 * Immutable value holder for seven integer pricing and free-quota settings, with a DEFAULT
 * instance and equals, hashCode and toString computed field by field over all seven.
 */
package unnamed;

public final class SalesVideoCommercialConfig {
    /**
     * Arguments follow the constructor's parameter order, not the field order above. Traced
     * through, they give videoPointPerSecond 30, videoLitePointPerSecond 20,
     * vipFreeVideoFreeSeconds 8, svipMonthlyVideoFreeSeconds 20, modelPointPerCount 25,
     * vipFreeModelFreeCount 1 and svipMonthlyModelFreeCount 20.
     */
    public static final SalesVideoCommercialConfig DEFAULT = new SalesVideoCommercialConfig(30, 20, 8, 20, 25, 1, 20);
    public final int modelPointPerCount;
    public final int svipMonthlyModelFreeCount;
    public final int svipMonthlyVideoFreeSeconds;
    public final int videoLitePointPerSecond;
    public final int videoPointPerSecond;
    public final int vipFreeModelFreeCount;
    public final int vipFreeVideoFreeSeconds;

    /**
     * The parameter order differs from the field declaration order, and all seven parameters are
     * int, so a swapped argument still compiles.
     */
    public SalesVideoCommercialConfig(int videoPointPerSecond, int videoLitePointPerSecond, int vipFreeVideoFreeSeconds, int svipMonthlyVideoFreeSeconds, int modelPointPerCount, int vipFreeModelFreeCount, int svipMonthlyModelFreeCount) {
        this.videoPointPerSecond = videoPointPerSecond;
        this.videoLitePointPerSecond = videoLitePointPerSecond;
        this.vipFreeVideoFreeSeconds = vipFreeVideoFreeSeconds;
        this.svipMonthlyVideoFreeSeconds = svipMonthlyVideoFreeSeconds;
        this.modelPointPerCount = modelPointPerCount;
        this.vipFreeModelFreeCount = vipFreeModelFreeCount;
        this.svipMonthlyModelFreeCount = svipMonthlyModelFreeCount;
    }

    /**
     * Returns false for null or any other class through the instanceof check, then compares the
     * seven ints one by one and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalesVideoCommercialConfig)) {
            return false;
        }
        SalesVideoCommercialConfig config = (SalesVideoCommercialConfig) other;
        if (videoPointPerSecond != config.videoPointPerSecond) {
            return false;
        }
        if (videoLitePointPerSecond != config.videoLitePointPerSecond) {
            return false;
        }
        if (vipFreeVideoFreeSeconds != config.vipFreeVideoFreeSeconds) {
            return false;
        }
        if (svipMonthlyVideoFreeSeconds != config.svipMonthlyVideoFreeSeconds) {
            return false;
        }
        if (modelPointPerCount != config.modelPointPerCount) {
            return false;
        }
        if (vipFreeModelFreeCount != config.vipFreeModelFreeCount) {
            return false;
        }
        return svipMonthlyModelFreeCount == config.svipMonthlyModelFreeCount;
    }

    /**
     * Combines the same seven fields that equals compares, in constructor order, with multiplier
     * 31. Integer.hashCode returns the value itself, and overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        int value = Integer.hashCode(videoPointPerSecond);
        value = value * 31 + Integer.hashCode(videoLitePointPerSecond);
        value = value * 31 + Integer.hashCode(vipFreeVideoFreeSeconds);
        value = value * 31 + Integer.hashCode(svipMonthlyVideoFreeSeconds);
        value = value * 31 + Integer.hashCode(modelPointPerCount);
        value = value * 31 + Integer.hashCode(vipFreeModelFreeCount);
        return value * 31 + Integer.hashCode(svipMonthlyModelFreeCount);
    }

    /**
     * Lists all seven fields in constructor order, for example beginning
     * "SalesVideoCommercialConfig(videoPointPerSecond=30, videoLitePointPerSecond=20" for DEFAULT.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SalesVideoCommercialConfig(videoPointPerSecond=");
        builder.append(videoPointPerSecond);
        builder.append(", videoLitePointPerSecond=");
        builder.append(videoLitePointPerSecond);
        builder.append(", vipFreeVideoFreeSeconds=");
        builder.append(vipFreeVideoFreeSeconds);
        builder.append(", svipMonthlyVideoFreeSeconds=");
        builder.append(svipMonthlyVideoFreeSeconds);
        builder.append(", modelPointPerCount=");
        builder.append(modelPointPerCount);
        builder.append(", vipFreeModelFreeCount=");
        builder.append(vipFreeModelFreeCount);
        builder.append(", svipMonthlyModelFreeCount=");
        builder.append(svipMonthlyModelFreeCount);
        builder.append(")");
        return builder.toString();
    }
}
