/*
 * Deferred task over two fragment operations. When run, it takes each operation's fragment and
 * asks for the enter transition callback of the second operation's fragment on a pop, and
 * otherwise of the first operation's fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunner implements Runnable {
    public final androidx.fragment.app.a0 firstOp;
    public final androidx.fragment.app.a0 secondOp;
    public final boolean isPop;

    public FragmentTransitionRunner(
            androidx.fragment.app.a0 firstOp, androidx.fragment.app.a0 secondOp, boolean isPop, ArrayBackedMap firstOutFragments) {
        this.firstOp = firstOp;
        this.secondOp = secondOp;
        this.isPop = isPop;
    }

    @Override
    public final void run() {
        Fragment inFragment = firstOp.c;
        Fragment outFragment = secondOp.c;

        FrameworkTransitionImpl impl = TransitionImpls.PLATFORM;
        // A pop reverses which fragment is asked.
        if (isPop) {
            outFragment.getEnterTransitionCallback();
        } else {
            inFragment.getEnterTransitionCallback();
        }
    }
}
