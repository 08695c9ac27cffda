/*
 * Transition listener with two behaviours picked by mode. Mode 0 is built with a target: when the
 * observed transition fires onRemove, it starts that target and unregisters itself, so one
 * transition runs after another. Mode 1 is built empty and needs target set to a TransitionSet2
 * later; the first onUpdate starts the set's transitions, and each onRemove counts pendingCount
 * down, ending the set at zero.
 */
package unnamed;

public final class CounterGuardNode extends EmptyTrackListener {
    public final byte mode;
    public Transition2 target;

    /**
     * target stays null here and must be assigned a TransitionSet2 before any callback, because
     * mode 1 casts it.
     */
    public CounterGuardNode() {
        this.mode = (byte) 1;
    }

    @Override
    public final void onRemove(Transition2 transition) {
        switch (this.mode) {
            case 0:
                this.target.start();
                transition.removeListener(this);
                return;
            default:
                TransitionSet2 transitionSet2 = (TransitionSet2) this.target;
                // Example: with pendingCount 3, the third onRemove ends the set. mutated is reset,
                // so a later onUpdate starts the transitions again.
                int i = transitionSet2.pendingCount - 1;
                transitionSet2.pendingCount = i;
                if (i == 0) {
                    transitionSet2.mutated = false;
                    transitionSet2.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onUpdate(Transition2 transition) {
        switch (this.mode) {
            case 1:
                TransitionSet2 transitionSet2 = (TransitionSet2) this.target;
                // mutated makes repeated onUpdate calls start the transitions only once per run.
                if (!transitionSet2.mutated) {
                    transitionSet2.startTransitions();
                    transitionSet2.mutated = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public CounterGuardNode(Transition2 transition2) {
        this.mode = (byte) 0;
        this.target = transition2;
    }
}
