/*
 * A Function0 whose invoke runs one of three actions chosen by mode. Mode 0 sets flag to true and
 * launches a DeleteProjectTask tagged 0, and mode 1 sets it to false and launches one tagged 4.
 * Any other value, including the 2 set by the three-argument constructor, leaves flag alone and
 * launches a MultiTaskSuspendLambda that receives both the sheet state and flag. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction2 implements Function0 {
    public final ModalBottomSheetState callback;
    public final MutableValue flag;
    public final CoroutineScope scope;
    public final byte mode;

    public ToggleStateAction2(CoroutineScope scope, ModalBottomSheetState callback, MutableValue flag) {
        this.callback = callback;
        this.scope = scope;
        this.flag = flag;
        this.mode = 2;
    }
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.flag.setValue(true);
                CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(this.callback, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                this.flag.setValue(false);
                CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(this.callback, null, (byte) 4), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineStarter.startUndispatched(scope, null, new MultiTaskSuspendLambda(this.callback, this.flag, null, (byte) 21), 3);
                return Unit.INSTANCE;
            }
        }
    }
    public ToggleStateAction2(CoroutineScope scope, MutableValue flag, ModalBottomSheetState callback, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.flag = flag;
        this.callback = callback;
    }
}
