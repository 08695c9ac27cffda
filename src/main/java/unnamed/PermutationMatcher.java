/*
 * Tries by brute force to pair its stored rules one-to-one with a list of rules of the same size:
 * it enumerates every permutation of positions and returns the first whose pairs all match. A pair
 * matches when the list rule starts no later than the stored rule, has the same group, and has a
 * compatible mode. Work grows with the factorial of the rule count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList<MatchRule> items = new ArrayList();

    public PermutationMatcher() {}

    public PermutationMatcher(MatchRule... matchRules) {
        Collections.addAll(this.items, matchRules);
    }

    // Collects every ordering of the indices 0..i-1 into list.
    public static void permute(ArrayList<int[]> list, int i, int[] iArr, int i2) {
        // The array is reused by every recursion level, so each finished ordering is cloned before
        // it is stored.
        if (i2 >= iArr.length) {
            list.add((int[]) iArr.clone());
            return;
        }
        // Only values not already placed before position i2 are tried, producing orderings in
        // lexicographic order: for 3 they are [0,1,2], [0,2,1], [1,0,2] and so on.
        for (int i3 = 0; i3 < i; i3++) {
            boolean z = false;
            int i4 = 0;
            while (true) {
                if (i4 >= i2) {
                    z = true;
                    break;
                } else if (i3 == iArr[i4]) {
                    break;
                } else {
                    i4++;
                }
            }
            if (z) {
                iArr[i2] = i3;
                permute(list, i, iArr, i2 + 1);
            }
        }
    }

    public final void add(MatchRule matchRule) {
        this.items.add(matchRule);
    }

    public final List<MatchRule> findValidOrder(List<MatchRule> list) {
        // An empty input gives an empty list, while a size mismatch or no fitting ordering gives
        // null.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        if (list.size() == this.items.size()) {
            int size = this.items.size();
            ArrayList arrayList = new ArrayList();
            permute(arrayList, size, new int[size], 0);
            MatchRule[] matchRuleArr = new MatchRule[list.size()];
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                int[] iArr = (int[]) it.next();
                boolean z = true;
                for (int i = 0; i < this.items.size(); i++) {
                    if (iArr[i] < list.size()) {
                        MatchRule matchRule = this.items.get(i);
                        MatchRule matchRule2 = list.get(iArr[i]);
                        matchRule.getClass();
                        matchRule2.getClass();
                        boolean z2 = false;
                        if (matchRule2.span.start <= matchRule.span.start && matchRule2.group == matchRule.group) {
                            MatchMode matchMode = matchRule.mode;
                            MatchMode matchMode2 = MatchMode.DEFAULT;
                            // A DEFAULT stored mode accepts any mode; otherwise the list rule must
                            // be DEFAULT or the same mode.
                            if (matchMode != matchMode2) {
                                MatchMode matchMode3 = matchRule2.mode;
                                if (matchMode3 == matchMode2 || matchMode3 == matchMode) {
                                    z2 = true;
                                }
                            } else {
                                z2 = true;
                            }
                        }
                        z &= z2;
                        if (!z) {
                            break;
                        }
                        // The result is indexed by list position, so entry p holds the stored rule
                        // paired with list rule p.
                        matchRuleArr[iArr[i]] = this.items.get(i);
                    }
                }
                if (z) {
                    return Arrays.asList(matchRuleArr);
                }
            }
        }
        return null;
    }
}
