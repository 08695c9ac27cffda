/*
 * Android version-dependent helpers: tagged debug logging, reading an ActivityResult parcelable
 * from a Bundle, and deriving a typeface adjusted by the system font-weight setting, plus two
 * composable lambda constants.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResult;

public abstract class CompatUtils {
    public static final ComposableLambda2 encodingSpecA = new ComposableLambda2(200430276, new PackagingIconLambda((byte) 10), false);
    public static final ComposableLambda2 encodingSpecB = new ComposableLambda2(-861092293, new PackagingIconLambda((byte) 11), false);

    /**
     * Prefixes the tag with "TransportRuntime." and formats msg with its single argument through
     * String.format.
     */
    public static void logDebug(String string, String msg, Object arg) {
        Log.d("TransportRuntime.".concat(string), String.format(msg, arg));
    }

    public static Object getParcelableCompat(Bundle bundle, String str) {
        // From API 34 the typed getter is used. Below that, the untyped getter's result is
        // returned only when it is an ActivityResult, otherwise null.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, str);
        }
        Class<ActivityResult> expectedType = ActivityResult.class;
        Parcelable parcelable = bundle.getParcelable(str);
        if (expectedType.isInstance(parcelable)) {
            return parcelable;
        }

        return null;
    }
    public static Typeface createAdjustedTypeface(Configuration deviceConfig, Typeface sourceTypeface) {
        // The fontWeightAdjustment field is read only from API 31, so older devices get null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        int fontWeightAdjustment = deviceConfig.fontWeightAdjustment;
        // Integer.MAX_VALUE and 0 both mean no adjustment and give null. For example, weight 400
        // with adjustment 300 gives 700, which is passed to clampInt with bounds 1 and 1000.
        if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && sourceTypeface != null) {
            int weight = sourceTypeface.getWeight() + deviceConfig.fontWeightAdjustment;
            int clampedWeight = IconUtils.clampInt(weight, 1, 1000);

            return Typeface.create(sourceTypeface, clampedWeight, sourceTypeface.isItalic());
        }
        return null;
    }
}
