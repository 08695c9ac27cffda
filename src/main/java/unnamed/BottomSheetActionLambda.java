/*
 * Turns a sheet state and a coroutine scope into a no-argument action whose kind byte decides what
 * happens when it runs. Every kind ends by launching a DeleteProjectTask on the scope with a
 * kind-specific code. Kinds 1 to 4 first ask the sheet's confirmChange whether the target
 * visibility is allowed, and launch nothing when it refuses.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetActionLambda implements Function0 {
    public final byte kind;
    public final TaskScope scope;
    public final SheetStateHolder sheetState;

    public BottomSheetActionLambda(SheetStateHolder sheetState, TaskScope scope, byte kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    /**
     * Sets the same three fields as the other constructor; only the parameter order differs, so
     * either one can be used.
     */
    public BottomSheetActionLambda(TaskScope scope, SheetStateHolder sheetState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }


    @Override
    public final Object invoke() {
        // Task codes per kind: 0 → 3, 1 → 6, 2 → 7, 3 → 8, 4 → 5, 5 → 10, and any other value →
        // 11. Kind 0 also logs an analytics event before launching.
        switch (this.kind) {
            case 0: {
                EditMenuUi.logEvent(Event.SaleAvatarFusionImageRegenerateClick);
                CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(sheetState, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 2 and 3 ask for Hidden, Expanded and HalfExpanded respectively, and the
                // task starts only if confirmChange returns true.
                if (((Boolean) this.sheetState.anchoredDraggableState.confirmChange.invoke(VisibilityState.Hidden)).booleanValue()) {
                    CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(sheetState, null, (byte) 6), 3);
                }
                // Kinds 1 to 3 return Boolean.TRUE whether or not the change was confirmed, while
                // kinds 0, 4, 5 and the default return Unit.
                return Boolean.TRUE;
            }
            case 2: {
                if (((Boolean) this.sheetState.anchoredDraggableState.confirmChange.invoke(VisibilityState.Expanded)).booleanValue()) {
                    CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(sheetState, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            }
            case 3: {
                if (((Boolean) this.sheetState.anchoredDraggableState.confirmChange.invoke(VisibilityState.HalfExpanded)).booleanValue()) {
                    CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(sheetState, null, (byte) 8), 3);
                }
                return Boolean.TRUE;
            }
            case 4: {
                if (((Boolean) this.sheetState.anchoredDraggableState.confirmChange.invoke(VisibilityState.Hidden)).booleanValue()) {
                    CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(sheetState, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(sheetState, null, (byte) 10), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineStarter.startUndispatched(scope, null, new DeleteProjectTask(sheetState, null, (byte) 11), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
