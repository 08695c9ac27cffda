/*
 * Converts between pixels, dp and sp using only two values an implementation supplies, screen
 * density and font scale, and every other method is a default built on them. dp and px scale
 * linearly by density. sp goes through dp, and at font scales of 1.03 or more it uses a
 * FontScaleMapper when one exists for that scale. Sizes travel as longs that hold two float bit
 * patterns, width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

public interface DensityScale {

    public abstract float getDensity();

    public abstract float getFontScale();

    public default long pxToSp(float f) {
        return dpToSp(pxToDp(f));
    }

    // the packed NaN pair is passed through unchanged
    public default long toPxSize(long j) {
        if (j != 9205357640488583168L) {
            float width = dpToPx(PackedDpSize.getWidth(j));
            float height = dpToPx(PackedDpSize.getHeight(j));
            // Width is shifted into the high half and height is masked to 32 bits, so a set sign
            // bit in the height cannot spill into the width half.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    public default int dpToPxInt(float f) {
        float dpToPx = dpToPx(f);
        if (Float.isInfinite(dpToPx)) {
            // Math.round would turn negative infinity into Integer.MIN_VALUE, but here both
            // infinities map to MAX_VALUE. A finite case: 10 dp at density 2.625 is 26.25 px,
            // which rounds to 26.
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    public default float spToPx(long j) {
        if (!TextUnitTypes.equal(ColorDefaults2.getType(j), 4294967296L)) {
            ErrorHelper.fail("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(j));
    }

    public default float pxIntToDp(int i) {
        return i / getDensity();
    }

    public default float pxToDp(float f) {
        return f / getDensity();
    }

    public default long dpToSp(float f) {
        float[] fArr = FontScaleFactory.commonFontSizes;
        // Below 1.03 the conversion is a plain division, so 16 dp at font scale 1.0 packs as 16
        // sp. At 1.03 or above, the mapper's own conversion is used, and division is the fallback
        // when forScale returns null.
        if (getFontScale() >= 1.03f) {
            FontScaleMapper mapper = FontScaleFactory.forScale(getFontScale());
            return TextUnits.pack(4294967296L, mapper != null ? mapper.map(f) : f / getFontScale());
        }
        return TextUnits.pack(4294967296L, f / getFontScale());
    }

    public default float dpToPx(float f) {
        return getDensity() * f;
    }

    public default long pxSizeToDp(long j) {
        if (j != 9205357640488583168L) {
            return BitUtils2.packFloats(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    public default float spToDp(long j) {
        if (!TextUnitTypes.equal(ColorDefaults2.getType(j), 4294967296L)) {
            ErrorHelper.fail("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleFactory.commonFontSizes;
        if (getFontScale() >= 1.03f) {
            FontScaleMapper mapper = FontScaleFactory.forScale(getFontScale());
            if (mapper == null) {
                float rawValue = ColorDefaults2.getRawValue(j);
                return getFontScale() * rawValue;
            }
            return mapper.unmap(ColorDefaults2.getRawValue(j));
        }
        float rawValue = ColorDefaults2.getRawValue(j);
        return getFontScale() * rawValue;
    }

    public default int spToPxInt(long j) {
        return Math.round(spToPx(j));
    }
}
