/*
 * Function0 wrapper that runs a stored action and returns Unit, with a selector byte choosing
 * small per-case extras. Every case invokes the action, except that one case tolerates a missing
 * action, and one case writes a debug log first. Many call sites can share this one class by
 * passing different kind values.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PackagingAction implements Function0 {
    /**
     * Read on every invoke: values 0 to 28 have explicit cases, and any other value takes the
     * default branch, which behaves like the plain cases.
     */
    public final byte kind;
    public final Function0 action;

    public PackagingAction(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Returns Unit.INSTANCE once the action completes, and exceptions thrown by the action
     * propagate unchanged.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function0 action = this.action;
        // Apart from kind 11, every case calls the action directly, so a null action throws
        // NullPointerException there.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                // Kind 11 is the only case that accepts a null action; it returns Unit without
                // doing anything.
                if (action == null) {
                    return Unit.INSTANCE;
                }
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                // Kind 22 writes a fixed debug message under the packaging_template_flow tag
                // before running the action, so the log line appears even if the action then
                // throws.
                Log.d("packaging_template_flow", "首页包装模板区块点击查看全部");
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
