/*
 * Holds a slot provider, three StateUpdateLambda2 actions bound to this holder, and an attachable
 * SubcompositionState that requireState reads.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public final ValueMatcher slotProvider;
    public final StateUpdateLambda2 measureAction;
    public final StateUpdateLambda2 placeAction;
    public final StateUpdateLambda2 disposeAction;
    public SubcompositionState state;

    public SubcomposeLayoutHolder(ValueMatcher provider) {
        this.slotProvider = provider;
        // Kind bytes 2, 0 and 1 create the measure, place and dispose actions, each holding this
        // holder.
        this.measureAction = new StateUpdateLambda2(this, (byte) 2);
        this.placeAction = new StateUpdateLambda2(this, (byte) 0);
        this.disposeAction = new StateUpdateLambda2(this, (byte) 1);
    }

    public final SubcompositionState requireState() {
        SubcompositionState state = this.state;
        if (state != null) {
            return state;
        }
        // If no state is attached the error is logged, and if Logger3.error returns, null comes
        // back, so callers must handle null.
        Logger3.error(
            "SubcomposeLayoutState is not attached to SubcomposeLayout"
        );
        return null;
    }
}
