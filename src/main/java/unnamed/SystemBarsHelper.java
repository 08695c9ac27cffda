/*
 * Styles the system bars of a window. Each BarStyle's modeProvider is invoked with the decor
 * view's Resources to get a flag. An implementation is then chosen by API level, and bar colors
 * are applied before the window style. applyDefaultBarStyles builds two styles that both use
 * IsNightMode, with scrim colors only on the second.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public abstract class SystemBarsHelper {

    /**
     * A 230-alpha white scrim is nearly opaque; the dark scrim uses alpha 128, about half.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static final void applyBarStyles(tr3 activityStoreOwner, BarStyle lightBarStyle, BarStyle darkBarStyle) {
        View decorView = activityStoreOwner.getWindow().getDecorView();

        Function1 activityModeProvider = lightBarStyle.modeProvider;

        Resources resources = decorView.getResources();

        // The provider must return a Boolean, or the cast fails.
        boolean isLight = ((Boolean) activityModeProvider.invoke(resources)).booleanValue();
        Function1 systemModeProvider = darkBarStyle.modeProvider;

        Resources resources2 = decorView.getResources();

        boolean isDark = ((Boolean) systemModeProvider.invoke(resources2)).booleanValue();

        // API 30 and above uses WindowCutoutHelper, API 29 uses WindowBarStyler, and anything
        // lower uses DisplayCutoutHelper.
        SystemBarsStyler implementation = Build.VERSION.SDK_INT >= 30 ? new WindowCutoutHelper() : Build.VERSION.SDK_INT >= 29 ? new WindowBarStyler() : new DisplayCutoutHelper();

        Window window = activityStoreOwner.getWindow();
        // Colors are applied before applyWindowStyle, and both calls receive the window fetched
        // fresh from the owner.
        implementation.applySystemBarColors(lightBarStyle, darkBarStyle, window, decorView, isLight, isDark);

        Window window2 = activityStoreOwner.getWindow();

        implementation.applyWindowStyle(window2);
    }

    public static void applyDefaultBarStyles(tr3 activityStoreOwner) {
        StateActionFunction activityModeProvider = StateActionFunction.IsNightMode;
        BarStyle activityBarStyle = new BarStyle(0, 0, 0, activityModeProvider);

        StateActionFunction systemModeProvider = StateActionFunction.IsNightMode;
        // Both styles get IsNightMode, so the two flags computed in applyBarStyles come out equal
        // on this path.
        SystemBarsHelper.applyBarStyles(activityStoreOwner, activityBarStyle, new BarStyle(SystemBarsHelper.lightScrim, SystemBarsHelper.darkScrim, 0, systemModeProvider));

    }
}
