/*
 * A one-argument callback that reads the clock and dispatches a new SelectionHandleInfo to its
 * receiver. The info combines the clock value with the edge and direction chosen by the two flags
 * fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleUpdater implements Function1 {
    public final TimeSource2 clock;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleUpdater(TimeSource2 clock, boolean isStart, boolean isLeft) {
        this.clock = clock;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        long position;
        ResultCallback6 callback = (ResultCallback6) receiver;

        SelectionEdge selectionEdge;
        ResizeDirection resizeDirection;
        TimeSource2 timeSource2 = this.clock;
        // The clock is read on every invocation, so each dispatch carries the value current at
        // call time.
        position = timeSource2.currentTime();
        boolean start = isStart;
        // isStart chooses between SelectionStart and SelectionEnd, and isLeft below chooses
        // between the Left and Right directions.
        if (start) {
            selectionEdge = SelectionEdge.SelectionStart;
        } else {
            selectionEdge = SelectionEdge.SelectionEnd;
        }

        boolean left = isLeft;
        if (left) {
            resizeDirection = ResizeDirection.Left;
        } else {
            resizeDirection = ResizeDirection.Right;
        }

        SelectionHandleInfo selectionHandleInfo = SelectionHandleDefaults.selectionHandleInfo;
        long nowNanos =  position ;
        // Visible unless the position equals the unspecified sentinel value
        boolean isSpecified = (9223372034707292159L & position) != 9205357640488583168L;



        // isSpecified is passed as the last constructor argument, so a position equal to the
        // sentinel yields info marked as unspecified.
        SelectionHandleInfo newInfo = new SelectionHandleInfo(selectionEdge, nowNanos, resizeDirection, isSpecified);;
        // The receiver gets the shared default info first and the freshly built info second.
        callback.dispatch(selectionHandleInfo, newInfo);
        return Unit.INSTANCE;
    }
}
