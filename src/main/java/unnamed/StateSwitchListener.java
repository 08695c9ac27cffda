/*
 * Task that flips a shared state to on. onStart points the TaggedWrapper at
 * SourceCopier.defaultOptions, and execute then sets stateFlow to TRUE and replaces the wrapper's
 * target with BooleanHolder(true).
 */
package unnamed;

public final class StateSwitchListener extends AbstractTask {
    public final MutableValue stateFlow;
    public final TaggedWrapper stateRef;

    public StateSwitchListener(MutableValue stateFlow, TaggedWrapper stateRef) {
        this.stateFlow = stateFlow;
        this.stateRef = stateRef;
    }

    @Override
    public final void onStart() {
        this.stateRef.target = SourceCopier.defaultOptions;
    }

    @Override
    public final void execute() {
        // stateFlow is declared as MutableValue but is cast to SnapshotMutableState before the
        // write, so any other implementation fails here with ClassCastException.
        Boolean bool = Boolean.TRUE;
        ((SnapshotMutableState) this.stateFlow).setValue(bool);
        BooleanHolder result = new BooleanHolder(true);
        this.stateRef.target = result;
    }
}
