/*
 * A FragmentStateException subclass that only passes its fragment and tag to its superclass.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentScope2 extends FragmentStateException {
   public FragmentScope2(Fragment fragment, String tag) {
      super(fragment, tag);
   }
}
