/*
 * Exception type that passes a fragment and a message straight to its superclass.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentHost extends FragmentStateException {
    public FragmentHost(Fragment fragment, String message) {
        super(fragment, message);
    }
}
