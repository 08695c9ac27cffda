/*
 * Adds only a constructor, which passes the EndCompoundLayout straight to its superclass.
 */
package unnamed;

import com.google.android.material.textfield.EndCompoundLayout;

public final class EndCompoundLayoutIconDelegate extends com.google.android.material.textfield.i {
    public EndCompoundLayoutIconDelegate(EndCompoundLayout layout) {
        super(layout);
    }
}
