/*
 * Static helpers that test a Bitmap.Config for HARDWARE and fill a new ArrayList from an iterator
 * or from varargs. At class load it also builds two shared rs3 values, each wrapping a
 * ComposableContentLambda with its own byte tag.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class ListAndBitmapUtils {
    public static final rs3 primaryFactory;
    public static final rs3 secondaryFactory;

    static {
        ComposableContentLambda primaryContent = new ComposableContentLambda((byte) 2);
        primaryFactory = new rs3(967136700, primaryContent, false);
        ComposableContentLambda secondaryContent = new ComposableContentLambda((byte) 3);
        secondaryFactory = new rs3(-449971291, secondaryContent, false);
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }

    public static ArrayList toArrayList(Iterator iterator) {
        ArrayList arrayList = new ArrayList();
        // A null iterator throws NullPointerException here, before the loop starts.
        iterator.getClass();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    public static ArrayList newArrayList(Object... objArr) {
        int length = objArr.length;
        NorAdapter.checkNotNegative(length, "arraySize");
        // The capacity leaves slack of 5 plus a tenth of the length, summed as a long before
        // clampToInt. Example: 20 items give 20 + 5 + 2 = 27.
        ArrayList arrayList = new ArrayList(AppStoreUtils.clampToInt(length + 5L + (length / 10)));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }
}
