/*
 * Forwards each changed fragment to the held fragment's onAttachFragment, so the held fragment is
 * notified as though that fragment had attached to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentListener {
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentChanged(Fragment fragment) {
        this.fragment.onAttachFragment(fragment);
    }
}
