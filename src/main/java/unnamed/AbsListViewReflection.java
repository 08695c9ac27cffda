/*
 * Looks up three non-public list and adapter view methods by reflection once, when the class
 * loads, and makes each one callable. INITIALIZED is true only when all three lookups succeed.
 * Check it before invoking any Method field, because a failed lookup leaves that field null, along
 * with every field looked up after it.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    public static final Method POSITION_SELECTOR_METHOD;
    public static final Method SET_SELECTED_POSITION_INT_METHOD;
    public static final Method SET_NEXT_SELECTED_POSITION_INT_METHOD;
    public static final boolean INITIALIZED;

    static {
        boolean initialized = false;
        Method setNextSelectedPositionIntMethod = null;
        Method setSelectedPositionIntMethod = null;
        Method positionSelectorMethod = null;
        // The lookups run in a fixed order, and the first NoSuchMethodException skips the rest. An
        // earlier field can therefore be non-null even when INITIALIZED is false.
        try {
            positionSelectorMethod =
                    AbsListView.class.getDeclaredMethod(
                            "positionSelector",
                            new Class[] {Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE});
            positionSelectorMethod.setAccessible(true);
            setSelectedPositionIntMethod =
                    AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[] {Integer.TYPE});
            setSelectedPositionIntMethod.setAccessible(true);
            setNextSelectedPositionIntMethod =
                    AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[] {Integer.TYPE});
            setNextSelectedPositionIntMethod.setAccessible(true);
            initialized = true;
        } catch (NoSuchMethodException nsme) {
            // The failure is only logged, so the class still loads with null fields.
            nsme.printStackTrace();
        }
        POSITION_SELECTOR_METHOD = positionSelectorMethod;
        SET_SELECTED_POSITION_INT_METHOD = setSelectedPositionIntMethod;
        SET_NEXT_SELECTED_POSITION_INT_METHOD = setNextSelectedPositionIntMethod;
        INITIALIZED = initialized;
    }
}
