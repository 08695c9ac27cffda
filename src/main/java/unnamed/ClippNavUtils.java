/*
 * Navigation and UI helpers: three prebuilt composable transition lambdas, a composable that plays
 * a fixed frame sequence, two graphics-layer modifiers and a parent-activity lookup.
 * getParentActivityName reads an activity's declared parent from the manifest.
 * getParentIntentForComponent and getParentIntent turn that name into an Intent, using a
 * launcher-style main intent when the parent declares no parent of its own. getParentIntent first
 * asks the activity itself. It then falls back to the lookup and turns lookup failures into either
 * an exception or a logged null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.rennovel.vlogger.R;

import kotlin.collections.CollectionsKt;

public abstract class ClippNavUtils {

    /**
     * Shared lambdas built once in the static block, each wrapping a content lambda chosen by a
     * byte tag.
     */
    public static final ComposableLambda2 fastFadeTransition;

    public static final ComposableLambda2 slowFadeTransition;

    public static final ComposableLambda2 pulseTransition;

    static {
        ContentLambda fastFadeContent = new ContentLambda((byte) 27);
        fastFadeTransition = new ComposableLambda2(-1294784289, fastFadeContent, false);
        ContentLambda slowFadeContent = new ContentLambda((byte) 28);
        slowFadeTransition = new ComposableLambda2(285161469, slowFadeContent, false);
        TransitionLambda pulseContent = new TransitionLambda((byte) 12);
        pulseTransition = new ComposableLambda2(529467944, pulseContent, false);
    }

    public static final void showClippAnimation(ContextElement contextElement, Composer composer, int i) {
        composer.d0(4015414);
        // When S returns true, the 21 frame drawables clipp_animation_1 to clipp_animation_21 go
        // to AnimatedImageList in order; otherwise V() is called instead.
        if (composer.S(i & 1, (i & 3) != 2)) {
            AnimatedImageListKt.AnimatedImageList(contextElement,
                    CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.clipp_animation_1),
                    Integer.valueOf(R.drawable.clipp_animation_2), Integer.valueOf(R.drawable.clipp_animation_3),
                    Integer.valueOf(R.drawable.clipp_animation_4), Integer.valueOf(R.drawable.clipp_animation_5),
                    Integer.valueOf(R.drawable.clipp_animation_6), Integer.valueOf(R.drawable.clipp_animation_7),
                    Integer.valueOf(R.drawable.clipp_animation_8), Integer.valueOf(R.drawable.clipp_animation_9),
                    Integer.valueOf(R.drawable.clipp_animation_10), Integer.valueOf(R.drawable.clipp_animation_11),
                    Integer.valueOf(R.drawable.clipp_animation_12), Integer.valueOf(R.drawable.clipp_animation_13),
                    Integer.valueOf(R.drawable.clipp_animation_14), Integer.valueOf(R.drawable.clipp_animation_15),
                    Integer.valueOf(R.drawable.clipp_animation_16), Integer.valueOf(R.drawable.clipp_animation_17),
                    Integer.valueOf(R.drawable.clipp_animation_18), Integer.valueOf(R.drawable.clipp_animation_19),
                    Integer.valueOf(R.drawable.clipp_animation_20), Integer.valueOf(R.drawable.clipp_animation_21)}),
                    33, composer, 438, 0);
        } else {
            composer.V();
        }
        // Lets the runtime call this function again with the same arguments
        RestartScope t = composer.t();
        // t() may return null, and then no restart block is stored.
        if (t != null) {
            // Captures the same element and flags i for the next call.
            t.block = new DispatchingLambda4(contextElement, i, (byte) 22);
        }
    }

    /**
     * The same call as clearColorFilter, except that it passes timedAssetFactory and a different
     * final flag value; all six floats are 0.
     */
    public static final ContextElement applyColorFilter(ContextElement contextElement, TimedAssetFactory timedAssetFactory) {
        return ComposeUtils7.withGraphicsLayerDefaults(contextElement, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, timedAssetFactory, 518143);
    }

    /**
     * Passes null where applyColorFilter passes its factory.
     */
    public static final ContextElement clearColorFilter(ContextElement contextElement) {
        return ComposeUtils7.withGraphicsLayerDefaults(contextElement, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191);
    }

    public static Intent getParentIntentForComponent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // The parent is resolved in the child component's package.
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        // A parent with no parent of its own gets Intent.makeMainActivity, which adds the main
        // action and the launcher category. Any other parent gets a plain explicit intent.
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    public static Intent getParentIntent(AppCompatActivity activity) {
        String parentActivityName;
        // A parent intent supplied by the activity itself takes priority over the manifest lookup.
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A failure to find this activity's own info is rethrown unchecked, while a failure
            // for the parent below is only logged.
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            return null;
        }
        // ComponentName(Context, String) takes the package from the activity rather than from a
        // component.
        ComponentName parentComponent = new ComponentName(activity, parentActivityName);
        try {
            if (getParentActivityName(activity, parentComponent) == null) {
                return Intent.makeMainActivity(parentComponent);
            }
            return new Intent().setComponent(parentComponent);
        } catch (PackageManager.NameNotFoundException e2) {
            // The manifest names a parent that cannot be found, so the result is null rather than
            // an exception.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            // The platform parentActivityName attribute takes priority over the meta-data entry.
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        // A missing meta-data bundle or key yields null.
        String str = metaData.getString("android.support.PARENT_ACTIVITY");
        if (str == null) {
            return null;
        }
        // A leading dot is relative to the app package: with package a.b, ".Main" becomes
        // "a.b.Main". Other names are returned as written.
        if (str.charAt(0) == '.') {
            return context.getPackageName() + str;
        }
        return str;
    }
}
