/*
 * A job whose completion value is only Unit: completeWithUnit finishes it, and onCancelComplete
 * returns true. The constructor attaches the parent and then decides once whether this job handles
 * exceptions. The answer is true only if some ancestor reached through the chain of parent links
 * already handles them.
 */
package unnamed;

import kotlin.Unit;

import sun.misc.Unsafe;

public class UnitSignalFuture extends JobHandle {
    /**
     * Set once by the constructor and returned by handlesException; because it is final, later
     * changes among the ancestors do not affect it.
     */
    public final boolean done;

    public UnitSignalFuture(ExceptionFilterContext exceptionFilterContext) {
        super(true);
        boolean z = true;
        // The parent must be attached first, because the state read next is where the link to the
        // parent job is stored.
        initParentJob(exceptionFilterContext);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long stateOffset = JobHandle.STATE_OFFSET;
        // The state is read with a volatile Unsafe load at the shared STATE_OFFSET; only a
        // ChildHandleNode state carries a parent link, and any other state ends the search.
        StateEntry state = (StateEntry) unsafe.getObjectVolatile(this, stateOffset);
        ParentLink link;
        if (state instanceof ChildHandleNode) {
            link = (ChildHandleNode) state;
        } else {
            link = null;
        }
        if (link != null) {
            JobHandle job = link.getJob();
            if (job != null) {
                // Walk up the parent chain until a job that handles exceptions is found
                do {
                    if (job.handlesException()) {
                        done = z;
                        return;
                    }
                    // Each ancestor's own state is read the same way to step one level up. The
                    // walk ends with false at the first job without a parent link.
                    StateEntry parentState = (StateEntry) UnsafeAccess.UNSAFE.getObjectVolatile(job, stateOffset);
                    ParentLink parentLink;
                    if (parentState instanceof ChildHandleNode) {
                        parentLink = (ChildHandleNode) parentState;
                    } else {
                        parentLink = null;
                    }
                    if (parentLink == null) {
                        break;
                    }
                    job = parentLink.getJob();
                } while (job != null);
            }
        }
        z = false;
        done = z;
    }

    @Override
    public final boolean handlesException() {
        return this.done;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    public final void completeWithUnit() {
        makeCompleting(Unit.INSTANCE);
    }
}
