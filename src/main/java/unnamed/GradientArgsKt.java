/*
 * Turns gradient color and stop lists into primitive int and float arrays, and checks that the two
 * lists agree in length.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GradientArgsKt {
    /**
     * Each ColorValue's packed value becomes an ARGB int at the same index, so the output order
     * matches the list.
     */
    public static final int[] toColorArray(List list) {
        int[] iArr = new int[list.size()];
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = ColorFactory.toArgb(((ColorValue) list.get(i)).value);
        }
        return iArr;
    }

    public static final float[] toStopArray(List list, List list2) {
        if (list == null) {
            return null;
        }
        return CollectionsKt.toFloatArray((Collection) list);
    }

    /**
     * Without stops at least two colors are required. With stops the counts must match: 3 colors
     * with 2 stops fail, while 3 with 3 pass.
     */
    public static final void validateColorStops(List list, List list2) {
        if (list2 == null) {
            if (list.size() < 2) {
                ErrorHelper.illegalArgument("colors must have length of at least 2 if colorStops is omitted.");
                return;
            }
            return;
        }
        if (list.size() != list2.size()) {
            ErrorHelper.illegalArgument("colors and colorStops arguments must have equal length.");
        }
    }
}
