/*
 * A single Function0 that uses a kind byte to choose which value it reads from a PreviewViewModel.
 * The choices are the drag target, the anchor in the drag direction, the anchor map, the anchors
 * paired with a secondary state value, a resolved value, or the current value as a Boolean. Kinds
 * 0 and 1 first return an explicitly set drag target, and compute one from the offset only when
 * that target is null. A NaN offset means no position is known, so those kinds then return the
 * current value.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class DraggableStateProvider implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 4 pick specific values, and any other byte reads
     * the current value as a Boolean.
     */
    public final byte kind;
    public final PreviewViewModel state;

    public DraggableStateProvider(PreviewViewModel state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PreviewViewModel state = this.state;
        switch (kind) {
            case 0: {
                Object value = ((SnapshotState) state.dragTargetState).getValue();
                if (value == null) {
                    float offset = state.offsetState.getFloatValue();
                    boolean zIsNaN = Float.isNaN(offset);
                    MutableValueState current = state.currentValueState;
                    if (!zIsNaN) {
                        // Computes the target from the known offset, with 0.0 as the second
                        // argument and the current value as the third.
                        value = state.computeTarget(offset, 0.0F, ((SnapshotState) current).getValue());
                    } else {
                        // A NaN offset gives no position to work from, so the current value
                        // stands.
                        value = ((SnapshotState) current).getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = ((SnapshotState) state.dragTargetState).getValue();
                if (value == null) {
                    float offset = state.offsetState.getFloatValue();
                    boolean zIsNaN = Float.isNaN(offset);
                    MutableValueState current = state.currentValueState;
                    if (!zIsNaN) {
                        Object currentValue = ((SnapshotState) current).getValue();
                        DraggableAnchorMap anchors = state.getAnchors();
                        float positionOf = anchors.positionOf(currentValue);
                        // Pick the closest anchor in the direction of the offset
                        if (positionOf != offset && !Float.isNaN(positionOf)) {
                            // Example: the current value's anchor is at 100 and the offset is 140.
                            // Since 100 < 140, the code calls getAnchorInDirection(140, true).
                            // With the offset at 60 it would call getAnchorInDirection(60, false)
                            // instead.
                            if (positionOf < offset) {
                                value = anchors.getAnchorInDirection(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.getAnchorInDirection(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        // Falls back to the current value in three cases: the offset sits exactly
                        // on its anchor, the anchor position is NaN, or no anchor exists in the
                        // searched direction.
                        value = currentValue;
                    } else {
                        value = ((SnapshotState) current).getValue();
                    }
                }
                return value;
            }
            case 2:
                return state.getAnchors();
            case 3:
                // Builds a fresh Pair of the anchor map and the secondary state's current value on
                // every call.
                return TuplesKt.to(state.getAnchors(), state.secondaryState.getValue());
            case 4:
                return state.resolveValue();
            default: {
                // The cast throws ClassCastException if the current value holds anything other
                // than a Boolean.
                Boolean value = (Boolean) ((SnapshotState) state.currentValueState).getValue();
                return value;
            }
        }
    }
}
