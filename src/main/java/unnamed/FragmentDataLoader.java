/*
 * Subclass that passes a fragment and a name to FragmentStateHolder's constructor and adds nothing
 * else.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentDataLoader extends FragmentStateHolder {
    public FragmentDataLoader(Fragment targetFragment, String targetName) {
        super(targetFragment, targetName);
    }
}
