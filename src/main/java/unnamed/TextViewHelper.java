/*
 * Static pass-throughs to TextView's auto-size and font variation methods. Each takes the view as
 * its first argument, forwards the rest unchanged and returns the view's own result where there is
 * one.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewHelper {
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static void setAutoSizeTextTypeUniformWithConfiguration(TextView textView, int minTextSize, int maxTextSize, int stepGranularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepGranularity, unit);
    }

    public static void setAutoSizeTextTypeUniformWithPresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    /**
     * The boolean is TextView.setFontVariationSettings' own result, passed back unchanged.
     */
    public static boolean setFontVariationSettings(TextView textView, String settings) {
        return textView.setFontVariationSettings(settings);
    }
}
