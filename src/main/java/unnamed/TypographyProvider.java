/*
 * Builds the app's font families once, when the class loads. The CN family is a variable-font
 * family with five weights unless the device's manufacturer or brand matches the listed vendors,
 * in which case it is FontFamily2.DEFAULT. The Inter and keynote families each have a single
 * normal weight. withStyleDefaults returns a copy of a text style with a new StyleExtension and a
 * TransformKind.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.rennovel.vlogger.designsystem.R;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class TypographyProvider {

    public static final FontListFamily interFontFamily;

    public static final FontListFamily keynoteFontFamily;

    // Devices from these vendors fall back to the default font family
    public static final Set<String> defaultFontVendors = SetsKt.setOf(new String[]{"xiaomi", "redmi", "poco"});
    public static final FontFamily2 cnFontFamily;

    static {
        LayoutState4[] layoutsState = new LayoutState4[5];
        // All five entries share one font resource and differ only in the weight axis. The list
        // order is 400, 500, 600, 700, 300.
        layoutsState[0] = new LayoutState4(
                R.font.source_han_sans_cn, FontWeight2.NormalAlias, new VariationSettings(FontVariations.weight(400))
        );
        layoutsState[1] = new LayoutState4(
                R.font.source_han_sans_cn, FontWeight2.MediumAlias, new VariationSettings(FontVariations.weight(500))
        );
        layoutsState[2] = new LayoutState4(
                R.font.source_han_sans_cn, FontWeight2.SemiBoldAlias, new VariationSettings(FontVariations.weight(600))
        );
        layoutsState[3] = new LayoutState4(
                R.font.source_han_sans_cn, FontWeight2.Bold, new VariationSettings(FontVariations.weight(700))
        );
        layoutsState[4] = new LayoutState4(
                R.font.source_han_sans_cn, FontWeight2.LightAlias, new VariationSettings(FontVariations.weight(300))
        );
        FontListFamily variableFamily = new FontListFamily(ArraysKt.asList(layoutsState));
        FontFamily2 fontFamily = variableFamily;
        boolean manufacturerMatch = false;
        // Manufacturer and brand are both tested, and a match on either one is enough.
        Iterable<String> identifiers = CollectionsKt.listOf(Build.MANUFACTURER, Build.BRAND);

        loop_0:
        for (String identifier : identifiers) {

            Set<String> builderText = defaultFontVendors;
            for (String str : builderText) {
                // The labeled break leaves both loops at the first vendor and identifier pair for
                // which StringsKt.y returns true.
                if (StringsKt.y(str, identifier)) {
                    manufacturerMatch = true;
                    break loop_0;
                }
            }
        }

        // Either branch logs the choice with the manufacturer and brand under the tag
        // VloggerTypography.
        if (manufacturerMatch) {
            Log.d("VloggerTypography", "CN_FONT_FAMILY=default manufacturer=" + Build.MANUFACTURER + " brand=" + Build.BRAND);
            fontFamily = FontFamily2.DEFAULT;
        } else {
            Log.d("VloggerTypography", "CN_FONT_FAMILY=variable manufacturer=" + Build.MANUFACTURER + " brand=" + Build.BRAND);
        }
        // Set once per process. A device change needs a fresh class load to take effect.
        cnFontFamily = fontFamily;

        LayoutState4[] latinTypefaces = new LayoutState4[1];
        // Inter is registered only at the normal weight.
        latinTypefaces[0] = LayoutUtils.createLayoutState(R.font.inter, FontWeight2.NormalAlias);
        interFontFamily = new FontListFamily(ArraysKt.asList(latinTypefaces));
        LayoutState4[] hansTypefaces = new LayoutState4[1];
        hansTypefaces[0] = LayoutUtils.createLayoutState(R.font.source_keynoteart_hans, FontWeight2.NormalAlias);
        keynoteFontFamily = new FontListFamily(ArraysKt.asList(hansTypefaces));
    }

    public static final TypographyStyle withStyleDefaults(TypographyStyle textStyle) {
        StyleExtension scalingMatrix = new StyleExtension();
        // A new StyleExtension is created on each call, so the returned copies never share one.
        return TypographyStyle.copy(textStyle, 0L, 0L, null, null, 0L, 0L, scalingMatrix, new TransformKind(LayerStyleData.DEFAULT, 17, 0), 15204351);
    }
}
