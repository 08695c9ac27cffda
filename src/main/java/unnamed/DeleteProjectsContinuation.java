/*
 * Holds the paused state of ProjectRepository.deleteProjects: the step reached in label, one saved
 * value and the latest result, so that the call can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteProjectsContinuation extends ContinuationImpl {
    public Object spilledValue;
    public Object result;
    public int label;
    public final ProjectRepository owner;

    public DeleteProjectsContinuation(ProjectRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so deleteProjects reuses this object
        // instead of wrapping a new one.
        label |= 0x80000000;
        return owner.deleteProjects(null, this);
    }
}
