/*
 * Mixed static helpers. Three composable specs are created once at class load, and two helpers
 * read and skip bytes from a ByteSource's buffer. Theme lookups return an attribute's value only
 * when it resolves with the expected type, and otherwise fall back to a default, null or an
 * exception. A last helper derives an unzipping flag name from a directory path.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import java.io.File;

import kotlin.text.StringsKt;

public abstract class ThemeUtils {
    public static final ComposableLambda2 firstSpec;
    public static final ComposableLambda2 secondSpec;
    public static final ComposableLambda2 thirdSpec;

    static {
        // Each spec pairs a fixed numeric key with a lambda whose byte argument selects its
        // variant.
        firstSpec = new ComposableLambda2(-1737112945, new SwitchableComposable((byte) 17), false);
        secondSpec = new ComposableLambda2(1489416540, new SwitchableComposable((byte) 18), false);
        thirdSpec = new ComposableLambda2(1597344633, new PackagingIconLambda((byte) 23), false);
    }

    // Requests up to limit bytes, then skips as many as are buffered; returns the count skipped.
    public static final long skipBytes(ByteSource byteSource, long limit) {
        // Throws NullPointerException if the source is null, before anything is requested.
        byteSource.getClass();

        byteSource.request(limit);
        // The request may leave fewer bytes buffered than asked for. For example, with a limit of
        // 100 and only 40 bytes buffered, 40 are skipped and 40 is returned.
        limit = Math.min(limit, byteSource.buffer().size);
        byteSource.buffer().skip(limit);
        return limit;
    }

    // Returns the number of bytes currently buffered.
    public static final long bufferSize(ByteSource byteSource) {
        byteSource.getClass();

        return byteSource.buffer().size;
    }

    public static TypedValue resolveTypedValue(Context context, int attr) {
        TypedValue tv = new TypedValue();
        // Passing true makes resolveAttribute follow references. An unset attribute gives null
        // rather than an empty TypedValue.
        if (context.getTheme().resolveAttribute(attr, tv, true)) {
            return tv;
        }
        return null;
    }

    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue tv = resolveTypedValue(context, attr);
        if (tv != null) {
            // Only a boolean-typed value is accepted; any other type returns the default, even
            // when the attribute resolved.
            if (tv.type == TypedValue.TYPE_INT_BOOLEAN) {
                return tv.data != 0;
            }
        }
        return defaultValue;
    }

    public static int getThemeInt(int attr, int defaultValue, Context context) {
        TypedValue tv = resolveTypedValue(context, attr);
        if (tv != null) {
            // Only decimal integer values are accepted, so an attribute stored as a hex int
            // returns the default.
            if (tv.type == TypedValue.TYPE_INT_DEC) {
                return tv.data;
            }
        }
        return defaultValue;
    }

    public static TypedValue resolveOrThrow(Context context, int attr, String componentName) {
        TypedValue tv = resolveTypedValue(context, attr);
        if (tv != null) {
            return tv;
        }
        // The message names the component and the attribute's resource name, taken from context
        // resources.
        EmailKt.throwIllegalArgumentFormatted("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                new Object[]{componentName, context.getResources().getResourceName(attr)});
        return null;
    }


    // Get the unzipping flag name of a specific directory
    public static final String getUnzippingFlagName(String directoryPath) {
        // All trailing separators are trimmed before the suffix is added, so with '/' both "/a/b/"
        // and "/a/b" give "/a/b_unzipping_flag".
        return StringsKt.trimEnd(directoryPath, new char[]{File.separatorChar}) + "_unzipping_flag";
    }
}
