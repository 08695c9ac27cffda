/*
 * Holds the state of a dismissible animated item: snapshot states for its offset and for whether
 * it is still shown, plus animation bookkeeping. dismiss sets the shown flag to false before
 * running the decay callback, so the callback already sees it false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwipeDismissState {
    public final CallbackPair initialState;
    public final Object key;
    public final long animationSpec;
    public final Function0 decay;
    public final MutableState2 currentState;
    public AnimVector velocity;
    public long previousAnimation;
    public long startTime;
    public final MutableState2 offset;

    /**
     * Parameters are stored under different names: from seeds offset, to becomes initialState,
     * initialVelocity becomes key and targetValue becomes startTime. velocity is set from
     * initialValue through copyOf.
     */
    public SwipeDismissState(Object from, CallbackPair to, AnimVector initialValue, long targetValue, Object initialVelocity, long animationSpec, Function0 decay) {
        this.initialState = to;
        this.key = initialVelocity;
        this.animationSpec = animationSpec;
        this.decay = decay;
        this.offset = androidx.compose.runtime.e.e(from);
        this.velocity = TalkingPhotoPreviewNavigation.copyOf(initialValue);
        this.startTime = targetValue;
        // previousAnimation starts at Long.MIN_VALUE, and currentState starts at true.
        this.previousAnimation = Long.MIN_VALUE;
        this.currentState = androidx.compose.runtime.e.e(Boolean.TRUE);
    }

    public final void dismiss() {
        ((SnapshotStateValue) this.currentState).setValue(Boolean.FALSE);
        this.decay.invoke();
    }
}
