/*
 * Fragment state holder keyed by a string; the fragment and key go straight to
 * FragmentStateHolder.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentStringProperty extends FragmentStateHolder {
    public FragmentStringProperty(Fragment location, String key) {
        super(location, key);
    }
}
