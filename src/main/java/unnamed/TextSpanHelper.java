/*
 * Applies text styling to Android Spannables by setting color, font size and locale spans over a
 * start and end range.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class TextSpanHelper {
    /**
     * f is a base size in pixels. The first unit type converts through density unless font scale
     * is above 1.05; then it is scaled against f expressed in that unit, so a value of 20 against
     * f equal to 10 gives 2 × f. The second type multiplies f, and any other type gives NaN.
     */
    public static final float toPixels(long j, float f, DensityScale density) {
        long type = ColorDefaults2.getType(j);
        if (TextUnit.rawEquals(type, 4294967296L)) {
            // Only rescale against the base size when the font scale is noticeably enlarged
            return !(((double) density.getFontScale()) > 1.05d) ? density.toPx(j) : (ColorDefaults2.getValue(j) / ColorDefaults2.getValue(density.pxToSp(f))) * f;
        }
        if (TextUnit.rawEquals(type, 8589934592L)) {
            return ColorDefaults2.getValue(j) * f;
        }
        return Float.NaN;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // One particular color value is skipped, so no span is added for it.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorFactory.toArgb(j)), i, i2, 33);
        }
    }

    /**
     * The first unit type becomes an absolute pixel size rounded to an int, and the second becomes
     * a relative scale. Any other type adds no span.
     */
    public static final void setFontSizeSpan(Spannable spannable, long j, DensityScale density, int i, int i2) {
        long type = ColorDefaults2.getType(j);
        if (TextUnit.rawEquals(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(j)), false), i, i2, 33);
        } else if (TextUnit.rawEquals(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(ColorDefaults2.getValue(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, ImeHintLocales imeHintLocales, int i, int i2) {
        // With no locales, nothing is applied.
        if (imeHintLocales == null) {
            return;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.l(imeHintLocales));
        Iterator<LocaleWrapper> it = ((List<LocaleWrapper>) imeHintLocales.locales).iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        spannable.setSpan(new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length))), i, i2, 33);
    }
}
