/*
 * Starts a RemovalEditorTask through fp2.c in the stored c44 scope when invoked. The task wraps
 * the stored RemovalEditorState together with a code taken from the type byte given at
 * construction. Only that byte varies between calls, so one instance always launches the same kind
 * of task.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    /**
     * Selects the task code: values 0 to 5 are passed through unchanged, and every other value,
     * including 6 or a negative byte, becomes 7.
     */
    public final byte type;
    public final c44 scope;
    public final RemovalEditorState action;

    public LaunchAction(c44 scope, RemovalEditorState action, byte type) {
        this.type = type;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Each branch differs only in the code byte given to RemovalEditorTask. The scope, the
        // null second argument and the trailing 3 are identical in all of them.
        switch(this.type) {
            case 0: {
                fp2.c(this.scope, null, new RemovalEditorTask(this.action, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                fp2.c(this.scope, null, new RemovalEditorTask(this.action, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                fp2.c(this.scope, null, new RemovalEditorTask(this.action, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                fp2.c(this.scope, null, new RemovalEditorTask(this.action, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                fp2.c(this.scope, null, new RemovalEditorTask(this.action, null, (byte) 4), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                fp2.c(this.scope, null, new RemovalEditorTask(this.action, null, (byte) 5), 3);
                return Unit.INSTANCE;
            }
            default: {
                fp2.c(this.scope, null, new RemovalEditorTask(this.action, null, (byte) 7), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
