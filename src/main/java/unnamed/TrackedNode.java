/*
 * Base for nodes whose active state is counted in a shared DataRequest group. setActive moves the
 * group's activeCount by one; when the count passes between zero and non-zero, it calls the
 * group's onActivated or onDeactivated, and a node that has become active is then registered with
 * the group. Subclasses may override isEnabled, onEvent and onDetach, which by default return
 * true, return false and do nothing.
 */
package unnamed;

public abstract class TrackedNode {
    public final DataRequest group;
    public final NodeCallback owner;
    public int count;
    public boolean active;


    public TrackedNode(DataRequest metricsLifecycleGroup, NodeCallback nodeLifecycleOwner) {
        this.group = metricsLifecycleGroup;
        // count starts at -1, and nothing here changes it.
        this.count = -1;
        this.owner = nodeLifecycleOwner;
    }


    public boolean isEnabled() {
        return true;
    }

    public boolean onEvent(rw7 lifecycleOwner) {
        return false;
    }

    public void onDetach() {
    }

    public final void setActive(boolean active) {
        // A repeated call with the same value does nothing, so each node adds at most one to the
        // group count.
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            DataRequest group = this.group;
            int previousCount = group.activeCount;
            group.activeCount = delta + previousCount;
            // Only the outermost call reports transitions; nested calls just adjust the count.
            if (!group.dispatching) {
                group.dispatching = true;
                try {
                    // Loops until the count stops moving, because onActivated or onDeactivated may
                    // re-enter setActive and change it; for example, 0 to 1 calls onActivated, and
                    // if that drops the count back to 0, the next pass calls onDeactivated.
                    while (true) {
                        int currentCount = group.activeCount;
                        if (previousCount == currentCount) {
                            break;
                        }
                        boolean deactivated = previousCount > 0 && currentCount == 0;
                        boolean activated = previousCount == 0 && currentCount > 0;
                        if (activated) {
                            group.onActivated();
                        } else if (deactivated) {
                            group.onDeactivated();
                        }
                        previousCount = currentCount;
                    }
                } finally {
                    // Cleared in finally, so an exception from a callback does not leave the group
                    // ignoring later transitions.
                    group.dispatching = false;
                }
            }
            if (this.active) {
                group.register(this);
            }
        }
    }
}
