/*
 * Builds a remembered qualifier state from the first configured locale, whether the current
 * Configuration is in night mode, and the screen density. The language, region, light or dark mode
 * and density bucket go into one i9b, which is rebuilt only when the locale, the night flag or the
 * density object changes.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocaleStateKt {
    public static final i9b rememberLocaleState(cv3 composer) {
        composer.b0(1808039825);
        v38 locale = (v38) q6a.a.u().a.get(0);
        // uiMode & 48 keeps the night-mode bits (UI_MODE_NIGHT_MASK) and 32 is UI_MODE_NIGHT_YES,
        // so only an explicit night setting counts as dark; an undefined night mode counts as
        // light.
        boolean isDarkMode = (((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
        om4 density = (om4) composer.j(ow3.h);
        boolean changed = composer.f((Object) locale) | composer.g(isDarkMode) | composer.f(density);
        Object rememberedValue = composer.P();
        // The state is rebuilt when any of the three inputs changed or when the remembered slot
        // still holds vu3.a.
        if (changed || rememberedValue == vu3.a) {
            bo7 languageQualif = new bo7(locale.a.getLanguage());
            y3b regionQualif = new y3b(locale.a.getCountry());
            yvd textMode = isDarkMode ? yvd.DARK : yvd.LIGHT;
            float d = density.getDensity();
            gzf densityCompanion = sm4.b;
            double density2 = d;
            densityCompanion.getClass();
            // Buckets by upper bound, checked in order: e.g. density 2.625 is above 2.0 but at
            // most 3.0, giving XXHDPI; 0.75 or less gives LDPI and anything above 3.0 gives
            // XXXHDPI.
            sm4 densityQualif = density2 <= 0.75d ? sm4.LDPI : (density2 <= 1.0d ? sm4.MDPI : (density2 <= 1.5d ? sm4.HDPI : (density2 <= 2.0d ? sm4.XHDPI : (density2 <= 3.0d ? sm4.XXHDPI : sm4.XXXHDPI))));
            rememberedValue = new i9b(languageQualif, regionQualif, textMode, densityQualif);
            composer.l0(rememberedValue);
        }
        i9b localeState = (i9b) rememberedValue;
        composer.p(false);
        return localeState;
    }
}
