/*
 * Holds one animated number run between two values. The constructor seeds an observable value with
 * the start number and builds an animation object from the vector, the spec and both end values.
 * getValue reads the current number back from that observable state.
 */
package unnamed;

public final class AnimatedNumberState implements ValueProvider3
{
    public final PlaybackState4 owner;
    public Number from;
    public Number to;
    public final CallbackPair spec;
    public final MutableValue valueState;
    public boolean isRunning;
    public boolean isFinished;
    public long startTime;
    public TargetAnimation animationState;

    public AnimatedNumberState(PlaybackState4 animatedNumberState, Number number, Number number2, CallbackPair animationSpec,
            TransformationWithFilter animationVector)
    {
        owner = animatedNumberState;
        from = number;
        to = number2;
        spec = animationSpec;
        valueState = androidx.compose.runtime.e.e(number);
        animationState = new TargetAnimation(animationVector, animationSpec, from, to, null);
    }

    @Override
    public final Object getValue()
    {
        // The cast expects the snapshot state kind created in the constructor; any other
        // MutableValue would throw ClassCastException here.
        return ((SnapshotValueState)valueState).getValue();
    }
}
