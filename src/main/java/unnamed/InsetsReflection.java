/*
 * At class load, looks up Drawable.getOpticalInsets and the four public fields of
 * android.graphics.Insets through reflection. It records in reflectionAvailable whether every
 * lookup succeeded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static Method opticalInsetsMethod;
    public static Field insetLeftField;
    public static Field insetTopField;
    public static Field insetRightField;
    public static Field insetBottomField;
    public static boolean reflectionAvailable;

    static {
        // The flag becomes true only after the last lookup succeeds, so a partial success still
        // leaves it false.
        boolean v = false;

        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            InsetsReflection.opticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
            Field left = insetsClass.getField("left");
            InsetsReflection.insetLeftField = left;
            InsetsReflection.insetTopField = insetsClass.getField("top");
            Field right = insetsClass.getField("right");
            InsetsReflection.insetRightField = right;
            Field bottom = insetsClass.getField("bottom");
            InsetsReflection.insetBottomField = bottom;
            v = true;
        }
        catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException e) {
            // After any failed lookup, all the handles are reset to null, so callers must check
            // reflectionAvailable before using them. Only these three exceptions are caught; any
            // other exception escapes and fails class initialization.
            InsetsReflection.opticalInsetsMethod = null;
            InsetsReflection.insetLeftField = null;
            InsetsReflection.insetTopField = null;
            InsetsReflection.insetRightField = null;
            InsetsReflection.insetBottomField = null;
        }
        InsetsReflection.reflectionAvailable = v;
    }
}
