/*
 * Reports whether the activity's runtime class carries StringListAnnotation with at least one
 * value equal to one of the given strings; a missing annotation, a null value array or no given
 * strings all yield false.
 */
package unnamed;

import android.app.Activity;

import kotlin.collections.ArraysKt;

public final class ActivityAnnotationChecks {
    public static boolean hasAnnotatedValue(Activity activity, String... values) {
        StringListAnnotation annotation = activity.getClass().getAnnotation(StringListAnnotation.class);
        if (annotation != null) {
            String[] sArr = annotation.value();
            if (sArr != null) {
                for (String it : sArr) {
                    if (ArraysKt.contains(values, it)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
