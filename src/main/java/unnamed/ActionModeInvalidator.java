/*
 * Invokable callback bound to a FloatingToolbarController, where the kind fixed at construction
 * picks one of four actions. It can run a block on the anchor view's looper thread, invalidate the
 * controller's current action mode, invalidate only that mode's content rectangle, or refresh the
 * controller's scheduler and return an ActionRunner. Every branch except the last returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeInvalidator implements Function1 {
    /**
     * Kinds 0, 1 and 2 each have their own case, and any other value, negative bytes included,
     * falls to the default branch.
     */
    public final byte kind;
    public final FloatingToolbarController controller;

    public ActionModeInvalidator(FloatingToolbarController controller, byte kind) {
        this.kind = kind;

        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        byte action = this.kind;
        FloatingToolbarController controller = this.controller;
        switch (action) {
            case 0:

                Function0 function0 = (Function0) p1;

                // Runs the block directly on the view's looper thread, otherwise posts it there.
                View view = controller.anchorView;
                Handler handler = view.getHandler();
                // A detached view has no handler, so the left side is null; if the calling thread
                // also has no looper, null equals null and the block runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // If the view has no handler at this point, the block is dropped without
                    // running.
                    if (handler2 != null) {
                        handler2.post(new FunctionRunnable(function0, (byte) 2));
                    }
                }
                result = Unit.INSTANCE;
                break;


            case 1:

                ActionMode actionMode = controller.actionMode;
                // With no action mode open there is nothing to invalidate, and the branch only
                // returns Unit.
                if (actionMode != null) {
                    actionMode.invalidate();
                    result = Unit.INSTANCE;
                    break;
                }

                result = Unit.INSTANCE;
                break;


            case 2:

                ActionMode actionMode2 = controller.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                    result = Unit.INSTANCE;
                    break;
                }

                result = Unit.INSTANCE;
                break;


            default:

                EffectScope scope = (EffectScope) p1;
                controller.scheduler.refresh();
                // Unlike the other branches, this returns a new ActionRunner of kind 7 bound to
                // the same controller, not Unit.
                result = new ActionRunner((byte) 7, controller);
                break;
        }
        return result;
    }
}
