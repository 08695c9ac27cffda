/*
 * Runnable that drives one fragment transition step chosen by kind: 0 starts the fragment's
 * postponed enter transition, and any other value calls callStartTransitionListener with false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final byte kind;
    public final Fragment fragment;

    public FragmentTransitionRunnable(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                fragment.callStartTransitionListener(false);
                return;
        }
    }
}
