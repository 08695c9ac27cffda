/*
 * Adds nothing to FragmentStateHolder. The constructor passes the fragment and name straight
 * through.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentDelegate extends FragmentStateHolder {
    public FragmentDelegate(final Fragment fragment, final String name) {
        super(fragment, name);
    }
}
