/*
 * Supplies fixed defaults for subtitle rendering: a density value that pairs the display density
 * with a font-scale converter, a preset list of subtitle styles, and an image loader looked up
 * from a Compose composition. The three static methods share no mutable state and can be called in
 * any order; the only value held across calls is the RESUME_TOKEN constant. createDensity reads
 * only the Context it is given and subtitleStyles reads nothing at all. resolveContextValue must
 * run while a composition is active, because both of its lookups consume composition locals
 * through the Composer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.entity.Style;
import com.rennovel.vlogger.android.entity.SubtitleStyle;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * every use goes through the class itself.
 */
public abstract class SubtitleDefaults {
   /**
    * Built once when the class is initialized and then shared by every reader; the name string and
    * the byte are handed to ExpectedLiteral exactly as written here.
    */
   public static final ExpectedLiteral RESUME_TOKEN = new ExpectedLiteral("RESUME_TOKEN", (byte)9);

   // Uses the converter registered for the font scale, or a fixed-scale one when none exists.
   public static final DensityWithConverter createDensity(Context context) {
      // The font scale is read from the configuration at call time, so a later change to the
      // system font size shows up only in DensityWithConverter objects created after that change.
      float fontScale = context.getResources().getConfiguration().fontScale;
      // The lookup is keyed by the exact float scale and may return null, which the next check
      // handles; a non-null result is used as it is.
      FontScaleConverter found = FontScaleFactory.forScale(fontScale);
      FontScaleConverter converter = found;
      // On a miss the scale is wrapped in FixedFontScale, so the method never passes a null
      // converter on. For example, a scale of 1.3 with no registered converter yields new
      // FixedFontScale(1.3).
      if (found == null) {
         converter = new FixedFontScale(fontScale);
      }

      // Display density and font scale come from the same Resources but are separate values. For
      // example, display metrics density 2.75 with fontScale 1.3 gives DensityWithConverter(2.75,
      // 1.3, converter), where converter is the looked-up or fixed-scale object from above.
      return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale, converter);
   }

   /**
    * Builds a new array of new Style objects on every call, so no two callers share a list or a
    * Style instance, and changing one result cannot affect another. The raw List holds only
    * SubtitleStyle elements.
    */
   public static List subtitleStyles() {
      // Holds 54 presets. Ids "31" through "54" come first and "01" through "30" follow, so the
      // list order is not the numeric order of the ids. Every entry uses an empty first string. In
      // every entry where the third colour argument is 0 instead of a parsed colour, the size
      // string after it is null, and every non-zero colour there is paired with a "1dp" or "2dp"
      // string. Strings such as "#33FFFFFF" carry an alpha byte in front of RGB, which
      // Color.parseColor accepts alongside plain six-digit values. A malformed colour string would
      // make parseColor throw IllegalArgumentException while the array is built.
      SubtitleStyle[] styles = new SubtitleStyle[]{
         new SubtitleStyle("", new Style("31", Color.parseColor("#D80068"), Color.parseColor("#EC85B4"), Color.parseColor("#FFFFFF"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#C4202D"), 1441760, null)),
         new SubtitleStyle("", new Style("32", Color.parseColor("#FFFFFF"), Color.parseColor("#FFE860"), Color.parseColor("#000000"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#FFFFFF"), 1441760, null)),
         new SubtitleStyle("", new Style("33", Color.parseColor("#FFFFFF"), null, Color.parseColor("#F41D41"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#FFA4B5"), 1441764, null)),
         new SubtitleStyle("", new Style("34", Color.parseColor("#FFFFFF"), Color.parseColor("#FFE860"), Color.parseColor("#5C5FFF"), "2dp", 0.0F, Color.parseColor("#FFE51D"), "1dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("35", Color.parseColor("#B6DBFF"), Color.parseColor("#296CFF"), Color.parseColor("#0219AE"), "1dp", 0.0F, Color.parseColor("#E7F2FF"), "3dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("36", Color.parseColor("#595682"), Color.parseColor("#080408"), Color.parseColor("#FFFFFF"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194272, null)),
         new SubtitleStyle("", new Style("37", Color.parseColor("#F5FBD7"), Color.parseColor("#9ADF5D"), Color.parseColor("#0D616D"), "2dp", 0.0F, Color.parseColor("#FFFFFF"), "1dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("38", Color.parseColor("#4EE781"), Color.parseColor("#139ADC"), Color.parseColor("#FFFFFF"), "1dp", 0.0F, Color.parseColor("#625AA9"), "1dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("39", Color.parseColor("#FF8C00"), Color.parseColor("#FFC525"), Color.parseColor("#FFFFFF"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "2dp", 0.0F, Color.parseColor("#F4710F"), 1441760, null)),
         new SubtitleStyle("", new Style("40", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#03108B"), 1441788, null)),
         new SubtitleStyle("", new Style("41", Color.parseColor("#FFFA66"), Color.parseColor("#FFA600"), Color.parseColor("#000000"), "1dp", 0.0F, Color.parseColor("#FFFFFF"), "1dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("42", Color.parseColor("#FFFFFF"), Color.parseColor("#F8E90B"), Color.parseColor("#E73815"), "1dp", 0.0F, Color.parseColor("#FFFFFF"), "1dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("43", Color.parseColor("#FFFFFF"), Color.parseColor("#45ACFD"), Color.parseColor("#B776D1"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#000000"), 1441760, null)),
         new SubtitleStyle("", new Style("44", Color.parseColor("#FFF200"), Color.parseColor("#CC8306"), 0, null, 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194296, null)),
         new SubtitleStyle("", new Style("45", Color.parseColor("#63FFBC"), Color.parseColor("#77C0FF"), Color.parseColor("#276FD3"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#0F3B77"), 1441760, null)),
         new SubtitleStyle("", new Style("46", Color.parseColor("#FFD651"), Color.parseColor("#AA00FF"), 0, null, 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194296, null)),
         new SubtitleStyle("", new Style("47", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#33FFFFFF"), null, "8dp", 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4191740, null)),
         new SubtitleStyle("", new Style("48", Color.parseColor("#CEF59B"), Color.parseColor("#00A39D"), 0, null, 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, "4dp", 0.0F, Color.parseColor("#40000000"), 1572856, null)),
         new SubtitleStyle("", new Style("49", Color.parseColor("#000000"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#FF3685"), null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4193788, null)),
         new SubtitleStyle("", new Style("50", Color.parseColor("#ADFF02"), Color.parseColor("#F1FF72"), 0, null, 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194296, null)),
         new SubtitleStyle("", new Style("51", Color.parseColor("#100E0E"), Color.parseColor("#FFFFFF"), 0, null, 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194296, null)),
         new SubtitleStyle("", new Style("52", Color.parseColor("#9406CC"), Color.parseColor("#FFC9F2"), 0, null, 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194296, null)),
         new SubtitleStyle("", new Style("53", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#A75059"), null, "8dp", 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4191740, null)),
         new SubtitleStyle("", new Style("54", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#4F52E1"), null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4193788, null)),
         new SubtitleStyle("", new Style("01", Color.parseColor("#FFFFFF"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("02", Color.parseColor("#000000"), null, Color.parseColor("#FFFFFF"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("03", Color.parseColor("#000000"), null, Color.parseColor("#FFFFFF"), "2dp", 0.0F, Color.parseColor("#000000"), "2dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194084, null)),
         new SubtitleStyle("", new Style("04", Color.parseColor("#FFFFFF"), null, Color.parseColor("#000000"), "2dp", 0.0F, Color.parseColor("#FFFFFF"), "2dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194084, null)),
         new SubtitleStyle("", new Style("05", Color.parseColor("#D1EDFA"), null, Color.parseColor("#4487F7"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("06", Color.parseColor("#B0F2FD"), null, Color.parseColor("#271A7E"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("07", Color.parseColor("#FAE14B"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("08", Color.parseColor("#FDF3AE"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("09", Color.parseColor("#F4B760"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("10", Color.parseColor("#F5C2D4"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("11", Color.parseColor("#D6B1FA"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("12", Color.parseColor("#C7E567"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("13", Color.parseColor("#FFF272"), Color.parseColor("#F1A0AD"), Color.parseColor("#EE7974"), "2dp", 0.0F, Color.parseColor("#FFFFFF"), "2dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("14", Color.parseColor("#FFFFFF"), null, Color.parseColor("#E2555E"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#FFC3B6"), 1441764, null)),
         new SubtitleStyle("", new Style("15", Color.parseColor("#ED7374"), null, Color.parseColor("#FFFFFF"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#ED7374"), 1441764, null)),
         new SubtitleStyle("", new Style("16", Color.parseColor("#E99967"), null, Color.parseColor("#FFFFFF"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#AB5A2B"), 1441764, null)),
         new SubtitleStyle("", new Style("17", Color.parseColor("#F3EA75"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#7A5378"), 1441764, null)),
         new SubtitleStyle("", new Style("18", Color.parseColor("#FFFFFF"), null, Color.parseColor("#000000"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#000000"), 1441764, null)),
         new SubtitleStyle("", new Style("19", Color.parseColor("#FFFFFF"), null, Color.parseColor("#DC7A9F"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, "1dp", 0.0F, Color.parseColor("#EAB4CB"), 1441764, null)),
         new SubtitleStyle("", new Style("20", Color.parseColor("#FFFFFF"), null, Color.parseColor("#F3EA75"), "2dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194276, null)),
         new SubtitleStyle("", new Style("21", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#000000"), null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4193788, null)),
         new SubtitleStyle("", new Style("22", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#000000"), Color.parseColor("#FFFFFF"), "9dp", 0.0F, "2dp", 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4182524, null)),
         new SubtitleStyle("", new Style("23", Color.parseColor("#000000"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#FAE14B"), null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4193788, null)),
         new SubtitleStyle("", new Style("24", Color.parseColor("#000000"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#FAE14B"), Color.parseColor("#FFFFFF"), "9dp", 0.0F, "2dp", 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4182524, null)),
         new SubtitleStyle("", new Style("25", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#D46327"), null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4193788, null)),
         new SubtitleStyle("", new Style("26", Color.parseColor("#FFFFFF"), null, 0, null, 0.0F, null, null, 0.0F, Color.parseColor("#D46327"), Color.parseColor("#FFFFFF"), "9dp", 0.0F, "2dp", 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4182524, null)),
         new SubtitleStyle("", new Style("27", Color.parseColor("#FFFFFF"), null, Color.parseColor("#6F9F54"), "2dp", 0.0F, Color.parseColor("#E2F588"), "2dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194084, null)),
         new SubtitleStyle("", new Style("28", Color.parseColor("#818DFF"), Color.parseColor("#8D4ECD"), Color.parseColor("#FFFFFF"), "2dp", 0.0F, Color.parseColor("#9FC6FF"), "2dp", 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, 0, 4194080, null)),
         new SubtitleStyle("", new Style("29", Color.parseColor("#FFFFFF"), null, Color.parseColor("#F5D247"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, Color.parseColor("#E57B2E"), 1572836, null)),
         new SubtitleStyle("", new Style("30", Color.parseColor("#FFFFFF"), null, Color.parseColor("#87CBE6"), "1dp", 0.0F, null, null, 0.0F, 0, null, null, 0.0F, null, 0.0F, null, 0.0F, null, 0.0F, "1dp", 0.0F, Color.parseColor("#4E9DBC"), 1572836, null))};
      // Kotlin's listOf over an array gives a read-only, fixed-size List in presets order. Because
      // the array is local to this call, nothing else keeps a reference to it.
      return CollectionsKt.listOf(styles);
   }

   // Reads the loader from the composition; falls back to one built from the current Context.
   public static final ImageLoader resolveContextValue(androidx.compose.runtime.d local, Composer composer) {
      // Returns whatever value the composition currently provides for the given local. A null
      // result means that local holds no loader at this point in the tree, and this is the case
      // the next line handles.
      ImageLoader loader = (ImageLoader)composer.consume(local);
      // The fallback reads a second composition local and casts it to Context before passing it to
      // SystemUtils.imageLoader. Nothing here stores the fallback, so each call that finds null
      // asks SystemUtils again. A provided non-null loader always takes precedence over the
      // fallback.
      return loader == null ? SystemUtils.imageLoader((Context)composer.consume(AndroidCompositionLocals_androidKt.b)) : loader;
   }
}
