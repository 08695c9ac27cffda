/*
 * Callback interface that receives a Fragment through onFragmentChanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentListener {

    void onFragmentChanged(Fragment fragment);
}
