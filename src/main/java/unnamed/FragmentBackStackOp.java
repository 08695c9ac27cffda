/*
 * Holds a FragmentManager and a pop id, and when asked for pop operations either returns false
 * early or hands the id, the flag 1 and both record lists to the manager's Q method.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentBackStackOp implements BackStackOpGenerator {
    public final FragmentManager fragmentManager;
    public final int popId;

    public FragmentBackStackOp(FragmentManager fragmentManager, int popId) {
        this.fragmentManager = fragmentManager;
        this.popId = popId;
    }

    @Override
    public boolean generatePopOps(ArrayList records, ArrayList isRecordPop) {
        FragmentManager fragmentManager = this.fragmentManager;
        Fragment firstParent = fragmentManager.x;
        int popId = this.popId;
        // The early exit applies only when field x is non-null and popId is negative, and then
        // only if the child manager's P(-1, 0) returns true.
        if (firstParent != null && popId < 0) {
            Fragment firstFragment = firstParent;
            FragmentManager childFragmentManager = firstFragment.getChildFragmentManager();
            boolean validChildParent = childFragmentManager.P(-1, 0);
            if (validChildParent) {
                return false;
            }
        }
        // In every other case the result of Q, filling records and isRecordPop, is returned.
        return fragmentManager.Q(popId, 1, records, isRecordPop);
    }
}
