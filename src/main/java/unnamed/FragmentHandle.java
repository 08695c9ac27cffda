/*
 * Exception about a Fragment that passes the fragment and message straight to
 * FragmentStateException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentHandle extends FragmentStateException {
    public FragmentHandle(Fragment fragment, String message) {
        super(fragment, message);
    }
}
