/*
 * Color space whose byte variant selects one of two behaviours in every override. Variant 0
 * follows CIE L*a*b* against the D50 white point from ProtoTextUtil, with L clamped to 0..100 and
 * a and b clamped to ±128. In that variant toXyzPacked and toLuminance together yield X, Y and Z,
 * and convertTo applies the forward XYZ-to-Lab formula. Any other variant treats all three
 * channels as plain values clamped to -2..2.
 */
package unnamed;

public final class PerceptualColorSpace extends ColorSpace2 {
    private final byte variant;

    public PerceptualColorSpace(String str, long j, int i, byte b) {
        super(j, i, str);
        this.variant = b;
    }

    @Override // unnamed.ColorSpace2
    public final long toXyzPacked(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                // Example: L = 50 and a = 0 give f4 = 66 / 116 ≈ 0.569. That is above the
                // threshold, so both cube branches give about 0.184 before scaling by the white
                // point's X and Y.
                float min = Math.min(100.0f, Math.max(0.0f, f));
                float max = Math.max(-128.0f, Math.min(128.0f, f2));
                float f4 = (min + 16.0f) / 116.0f;
                float f8 = max * 0.002f + f4;
                float f9 = f8 > 0.20689656f ? f8 * f8 * f8 : (f8 - 0.13793103f) * 0.12841855f;
                float f6 = f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f;
                float[] fArr = ProtoTextUtil.WHITE_POINT_D50_XYZ;
                long xBits = Float.floatToRawIntBits(f9 * fArr[0]);
                long yBits = Float.floatToRawIntBits(f6 * fArr[1]);
                // Only X and Y fit in the returned long, with X in the high 32 bits. Z comes from
                // toLuminance, which reads the third input instead of the second.
                return xBits << 32 | yBits & 0xffffffffL;
            default:
                float max2 = Math.max(-2.0f, Math.min(2.0f, f));
                float max3 = Math.max(-2.0f, Math.min(2.0f, f2));
                long firstBits = Float.floatToRawIntBits(max2);
                long secondBits = Float.floatToRawIntBits(max3);
                return firstBits << 32 | secondBits & 0xffffffffL;
        }
    }

    @Override // unnamed.ColorSpace2
    public final float getChannelOffset(int i) {
        switch (this.variant) {
            case 0:
                // These values match the clamp bounds used elsewhere. Variant 0 gives channel 0
                // the values 0 and 100 and channels 1 and 2 the values -128 and 128, while other
                // variants give every channel -2 and 2.
                if (i == 0) {
                    return 0.0f;
                }
                return -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override // unnamed.ColorSpace2
    public final float getChannelScale(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override // unnamed.ColorSpace2
    public final float toLuminance(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                float min = Math.min(100.0f, Math.max(0.0f, f));
                float max = Math.max(-128.0f, Math.min(128.0f, f3));
                float f4 = (min + 16.0f) / 116.0f;
                // Z subtracts b times 0.005 from f4, then applies the same cube-or-linear split
                // and scales by the white point's Z.
                float min2 = f4 - max * 0.005f;
                return (min2 > 0.20689656f ? min2 * min2 * min2 : (min2 - 0.13793103f) * 0.12841855f) * ProtoTextUtil.WHITE_POINT_D50_XYZ[2];
            default:
                return Math.max(-2.0f, Math.min(2.0f, f3));
        }
    }

    @Override // unnamed.ColorSpace2
    public final long convertTo(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        switch (this.variant) {
            case 0:
                float[] fArr = ProtoTextUtil.WHITE_POINT_D50_XYZ;
                float f5 = f / fArr[0];
                float f6 = f2 / fArr[1];
                float f7 = f3 / fArr[2];
                // Each XYZ component is first divided by the white point. Ratios above the small
                // threshold take a cube root, and smaller ones use the linear segment of the Lab
                // definition.
                float cbrt = f5 > 0.008856452f ? (float) Math.cbrt(f5) : (f5 * 7.787037f) + 0.13793103f;
                float cbrt2 = f6 > 0.008856452f ? (float) Math.cbrt(f6) : (f6 * 7.787037f) + 0.13793103f;
                float cbrt3 = f7 > 0.008856452f ? (float) Math.cbrt(f7) : (f7 * 7.787037f) + 0.13793103f;
                float lightness = (cbrt2 * 116.0f) - 16.0f;
                float aAxis = (cbrt - cbrt2) * 500.0f;
                float bAxis = (cbrt2 - cbrt3) * 200.0f;
                // Results are clamped to the ranges the other methods use before ColorValues.of
                // packs them with the alpha f4 into colorSpace2.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (aAxis < -128.0f) {
                    aAxis = -128.0f;
                }
                if (aAxis > 128.0f) {
                    aAxis = 128.0f;
                }
                if (bAxis < -128.0f) {
                    bAxis = -128.0f;
                }
                if (bAxis > 128.0f) {
                    bAxis = 128.0f;
                }
                return ColorValues.of(lightness, aAxis, bAxis, f4, colorSpace2);
            default:
                float first = Math.max(-2.0f, Math.min(2.0f, f));
                float second = Math.max(-2.0f, Math.min(2.0f, f2));
                float third = Math.max(-2.0f, Math.min(2.0f, f3));
                return ColorValues.of(first, second, third, f4, colorSpace2);
        }
    }
}
