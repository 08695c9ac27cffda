/*
 * A Function2 that, when invoked with a Composer, renders one of four row composables from the
 * stored host, title, message, confirm callback and cancelable flag. The kind value picks the
 * composable. The six-argument constructor fixes kind at 0, and the seven-argument constructor
 * takes kind from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 自定义invoke调用
 */
public final class DialogInvoker implements Function2 {
    /**
     * 0 selects WriteCardUi.renderOptionRow, 1 EditorDeleteRow, 2 ConfirmRow, and any other value
     * NoticeRow.
     */
    public final byte kind;
    public final String title;
    public final String message;
    public final boolean cancelable;
    public final ContextElement host;
    public final Function0 onConfirm;

    public DialogInvoker(String title, String message, boolean cancelable, Function0 onConfirm, ContextElement host, int mask, byte kind) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.onConfirm = onConfirm;
        this.host = host;
    }

    public DialogInvoker(String title, String message, boolean cancelable, ContextElement host, Function0 onConfirm, int mask) {
        this.kind = 0;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.host = host;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // Only the kind 0 branch uses this value; the other branches pass their own constants to
        // spreadBitPairs.
        int flags = 1;
        switch (kind) {
            case 0:
                WriteCardUi.renderOptionRow(DialogComposables.spreadBitPairs(flags), (Composer) p1, this.host, this.title, this.message, this.onConfirm, this.cancelable);
                return Unit.INSTANCE;
            case 1:
                EditorDeleteUi.EditorDeleteRow(DialogComposables.spreadBitPairs(25009), (Composer) p1, this.host, this.title, this.message, this.onConfirm, this.cancelable);
                return Unit.INSTANCE;
            case 2:
                ConfirmRowUi.ConfirmRow(DialogComposables.spreadBitPairs(25009), (Composer) p1, this.host, this.title, this.message, this.onConfirm, this.cancelable);
                return Unit.INSTANCE;
            // Any kind outside 0 to 2, including negative bytes, ends up here.
            default:
                NoticeRowUi.NoticeRow(DialogComposables.spreadBitPairs(24961), (Composer) p1, this.host, this.title, this.message, this.onConfirm, this.cancelable);
                return Unit.INSTANCE;
        }
    }
}
