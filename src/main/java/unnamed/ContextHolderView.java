/*
 * Concrete ShareState subclass that only passes its Context to the superclass constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextHolderView extends ShareState {
    public ContextHolderView(Context context) {
        super(context);
    }
}
