/*
 * Pairs a View with a map of named captured values and a list of pending transitions. Equality and
 * hashing depend on the view and the values map only. toString prints each key and value on its
 * own line.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ViewTransitionValues {
    public final ArrayList pendingTransitions = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    public ViewTransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object v) {
        if (!(v instanceof ViewTransitionValues)) {
            return false;
        }
        ViewTransitionValues tv = (ViewTransitionValues) v;
        // Views are compared by reference and values by map equality; two instances that differ
        // only in pendingTransitions are equal.
        return (this.view == tv.view && this.values.equals(tv.values));
    }

    public final int hashCode() {
        // Requires a non-null view, since view.hashCode() is called directly.
        return (31 * this.view.hashCode()) + this.values.hashCode();
    }

    public final String toString() {
        StringBuilder s = HashUtils.builderOf(("TransitionValues@" + Integer.toHexString(hashCode())) + ":\n", "    view = ");
        s.append(this.view);
        s.append("\n");
        StringBuilder result = new StringBuilder(s.toString().concat("    values:"));
        HashMap hashMap = this.values;
        // Iterates HashMap keys, so the printed order is unspecified.
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            result.append("    ");
            result.append(key);
            result.append(": ");
            result.append(hashMap.get(key));
            result.append("\n");
        }
        return result.toString();
    }
}
