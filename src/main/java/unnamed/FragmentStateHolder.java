/*
 * Abstract FragmentStateException subtype that forwards a fragment and a message to its parent
 * constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateHolder extends FragmentStateException {
  public FragmentStateHolder(Fragment fragment, String message) {
    super(fragment, message);
  }
}
