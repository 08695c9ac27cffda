/*
 * Passes a fragment and a message to FragmentStateException unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentScope extends FragmentStateException {
    public FragmentScope(Fragment fragment, String message) {
        super(fragment, message);
    }
}
