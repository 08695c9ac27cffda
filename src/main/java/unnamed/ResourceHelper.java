/*
 * Collects static Android helpers that resolve color and tint attributes from XML, obtain typed
 * attributes with or without a theme, and write log lines gated by level. showContent remembers a
 * content lambda built from the alignment's scope and passes it to
 * DialogComposables.showDialogContent. The static block fills five ComposableLambda2 fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import kotlin.jvm.functions.Function2;

import org.xmlpull.v1.XmlPullParser;

public abstract class ResourceHelper {
    /**
     * The threshold used by every log helper below; lowering or raising it changes which levels
     * pass without the platform check.
     */
    public static byte logLevel = Log.DEBUG;

    public static boolean isLoggable(int i, String str) {
        // A level passes when it is at or above logLevel; otherwise the platform Log.isLoggable
        // for the tag decides. With the default DEBUG (3), INFO (4) passes at once. If logLevel
        // were WARN (5), a DEBUG call would depend on Log.isLoggable.
        return logLevel <= i || Log.isLoggable(str, i);
    }

    public static SurfaceEvent createComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attrName, int attrIndex) {
        // Only checks the android namespace, so an attribute given under another prefix counts as
        // absent and yields the zero-color fallback.
        if (!hasAttribute(xmlPullParser, attrName)) {
            return new SurfaceEvent(null, null, 0, (byte) 5);
        } else {
            SurfaceEvent surfaceEvent = null;
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(attrIndex, typedValue);
            // Types 28 to 31 are TypedValue's color-integer range, stored directly from data; any
            // other type is treated as a resource to inflate.
            if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                int resId = typedArray.getResourceId(attrIndex, 0);
                try {
                    surfaceEvent = SurfaceEvent.inflateComplex(resources, resId, theme);
                } catch (Exception e) {
                    // Inflation failure is only logged; the fallback at the end then still returns
                    // a non-null object.
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            } else {
                surfaceEvent = new SurfaceEvent(null, null, typedValue.data, (byte) 5);
            }
            return surfaceEvent != null ? surfaceEvent : new SurfaceEvent(null, null, 0, (byte) 5);
        }
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static ColorStateList createColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        ColorStateList colorStateList = null;
        // Without a tint attribute the method returns null; with one, the value is read from fixed
        // index 1 of the typed array.
        if (hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that was not resolved; that
            // case goes to InsetsApplier.throwUnsupported instead of any inflation.
            if (typedValue.type == 2) {
                InsetsApplier.throwUnsupported(typedValue, "Failed to resolve attribute at index 1: ");
            } else if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                int resId = typedArray.getResourceId(1, 0);
                try {
                    colorStateList = ColorStateListInflater.inflate(resources, resources.getXml(resId), theme);
                } catch (Exception e) {
                    // A failed inflation is logged and colorStateList stays null.
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                }
            } else {
                colorStateList = ColorStateList.valueOf(typedValue.data);
            }
        }
        return colorStateList;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        // With no theme, theme attributes cannot be resolved, so the plain Resources call is used;
        // otherwise no default style attribute or resource is applied.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    // i carries the caller's change flags, i2 marks parameters left at their defaults
    public static final void showContent(ContextElement contextElement, Alignment2 alignment2, ComposableLambda2 composableLambda2, Composer composer, int i, int i2) {
        int i3;
        ContextElement element = contextElement;
        Alignment2 alignment = alignment2;
        ComposableLambda2 content = composableLambda2;
        composer.startRestartGroup(380139498);
        // Each parameter has a flag field: 4 or 2 for element, 32 or 16 for alignment, and 2048 or
        // 1024 for content, where the larger value means changed. The flags are only computed when
        // the caller left that field zero.
        if ((i & 6) == 0) {
            i3 = (composer.changed(element) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int defaultAlignment = i2 & 2;
        if (defaultAlignment != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(alignment) ? 32 : 16;
        }
        // Bits 128 and 256 are always set for the unused third slot; bit 128 is part of the skip
        // test below.
        i3 |= 384;
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Skipping is allowed only when element, alignment and content are all unchanged and bit 0
        // is clear. Example: 2 | 16 | 384 | 1024 = 1426, and 1426 & 1171 = 1170, so the second
        // argument is false.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if (defaultAlignment != 0) {
                alignment = CompatHost.defaultAlignment;
            }
            MeasureScope scope = SelectionColors2.colorMapFor(alignment, false);
            boolean hasNewContent = true;
            // True only when content's flag field is exactly 2048, the changed value.
            boolean contentChanged = (i3 & 7168) != 2048 ? false : hasNewContent;
            boolean invalid = composer.changed(scope) | contentChanged;
            Object rememberedValue = composer.rememberedValue();
            // The lambda is rebuilt when the scope or content changed, or when rememberedValue
            // returns BufferPools.bytePool; otherwise the stored lambda is reused.
            if (invalid || rememberedValue == BufferPools.bytePool) {
                rememberedValue = new DispatchingLambda6(scope, content, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            DialogComposables.showDialogContent(element, (Function2) rememberedValue, composer, i3 & 14, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original flags together with the resolved alignment so this call can be
            // run again later.
            endRestartGroup.block = new RecomposeBlock((byte) 2, i, i2, element, alignment, content);
        }
    }

    static {
        // These five fields are declared at the end of the class but are assigned here; each wraps
        // a lambda object chosen by its byte kind.
        RuleSetFactoryA dataLambda = new RuleSetFactoryA((byte) 8);
        dataKey = new ComposableLambda2(-1034223813, dataLambda, false);

        ByteLambda layoutLambda = new ByteLambda((byte) 0);
        layoutKey = new ComposableLambda2(1983677828, layoutLambda, false);

        ByteLambda scrollLambda = new ByteLambda((byte) 1);
        scrollKey = new ComposableLambda2(-1471564563, scrollLambda, false);

        ByteLambda focusLambda = new ByteLambda((byte) 2);
        focusKey = new ComposableLambda2(-1574860757, focusLambda, false);

        ByteLambda nodeLambda = new ByteLambda((byte) 3);
        nodeKey = new ComposableLambda2(520974794, nodeLambda, false);
    }

    public static void logDebug(String tag, String message) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message, throwable);
        }
    }

    public static void logDebug(String tag, String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, message, throwable);
        }
    }

    public static void logInfo(String tag, String message) {
        if (isLoggable(Log.INFO, tag)) {
            Log.i(tag, message);
        }
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message, throwable);
        }
    }

    public static final ComposableLambda2 dataKey;
    public static final ComposableLambda2 focusKey;
    public static final ComposableLambda2 layoutKey;
    public static final ComposableLambda2 nodeKey;
    public static final ComposableLambda2 scrollKey;
}
