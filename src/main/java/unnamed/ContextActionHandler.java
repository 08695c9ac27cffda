/*
 * Turns collected flow values into toasts for a Context, with the kind byte choosing how each
 * value is read: as a Number passed to LayoutUtils2.showToastResource (kind 0 and every kind other
 * than 1 and 2), as a RenameResult, or as a DeleteResult. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContextActionHandler implements FlowCollector {
    public final byte kind;
    public final Context context;

    public ContextActionHandler(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                LayoutUtils2.showToastResource(context, ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                RenameResult renameResult = (RenameResult) obj;
                // On failure a null message shows nothing; the duration 0 is Toast.LENGTH_SHORT.
                if (renameResult.success) {
                    Toast.makeText(context, "\u91cd\u547d\u540d\u6210\u529f", 0).show();
                } else {
                    String message = renameResult.message;
                    if (message != null) {
                        Toast.makeText(context, message, 0).show();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Shows the DeleteResult message whatever the outcome, with no null check.
                Toast.makeText(context, ((DeleteResult) obj).message, 0).show();
                return Unit.INSTANCE;
            default:
                LayoutUtils2.showToastResource(context, ((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
