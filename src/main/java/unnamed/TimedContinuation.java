/*
 * Holds the paused state of EventSender.applyChanges: the step reached in label, two saved values,
 * a saved TeditProject and the latest result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public TeditProject spilledProject;
    public Object result;
    public int label;
    public final EventSender owner;

    public TimedContinuation(EventSender owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The sign bit marks a resume, so applyChanges picks up this object and continues from
        // label.
        return owner.applyChanges(0L, null, null, this);
    }
}
