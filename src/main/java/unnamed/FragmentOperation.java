/*
 * Mutable record for one fragment operation: a command code, the fragment, four animation ids and
 * two lifecycle states, which both start at RESUMED in the constructors that take arguments.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.Fragment;

public final class FragmentOperation {
    public int command;
    public int enterAnim;
    public int exitAnim;
    public Fragment fragment;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldState;
    public Lifecycle.State currentState;
    public boolean expanded;

    public FragmentOperation(Fragment fragment, int i) {
        this.command = i;
        this.fragment = fragment;
        this.expanded = false;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.oldState = lifecycleState;
        this.currentState = lifecycleState;
    }

    public FragmentOperation() {
    }

    public FragmentOperation(int i, Fragment fragment, int extra) {
        this.command = i;
        this.fragment = fragment;
        // Unlike the (fragment, command) constructor, this one sets expanded to true; the
        // no-argument constructor leaves every field at its default.
        this.expanded = true;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.oldState = lifecycleState;
        this.currentState = lifecycleState;
    }
}
