/*
 * Holds a parent view and a list of nested prefetchable lazy states, with one queue slot per
 * state. An empty list is logged as an error, but construction still completes. The counters start
 * at zero and finished starts false.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final vca parent;
    public final List states;
    public final List[] stateQueues;

    public int activeCount;
    public int pendingCount;
    public boolean finished;

    public NestedPrefetchController(vca recyclerView, List nestedPrefetchableLazyStates) {
        this.parent = recyclerView;
        this.states = nestedPrefetchableLazyStates;
        // Slots start null, and an empty list gives a zero-length array.
        stateQueues = new List[nestedPrefetchableLazyStates.size()];
        if (nestedPrefetchableLazyStates.isEmpty()) {
            LayoutLog.error(
                    "NestedPrefetchController shouldn't be created with no states");
        }
    }

}
