/*
 * Captures every argument of CaptionDialogs.wrappedDialog so the call can be replayed later as a
 * two-argument function of a composer and an Integer. invoke copies the stored fields into locals
 * and passes them back in their original order. It adds the composer, a changed value derived from
 * the stored flags, and the stored index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedComposableLambda implements Function2 {
    public final ContextElement source;
    public final boolean enabled;
    public final Function0 action;
    public final boolean visible;
    public final long timeoutMillis;
    public final Alignment2 shape;
    public final ComposableLambda2 modifier;
    public final Function2 content;
    public final ComposableLambda2 contentModifier;
    public final int flags;
    public final short index;

    /**
     * Each field keeps the constructor argument in the same position, even where the field's name
     * differs from the parameter's name.
     */
    public WrappedComposableLambda(ContextElement logger, boolean enabled, Function0 onDismissRequest, boolean dismissOnBackPress, long dismissTimeoutMillis, Alignment2 windowPosition, ComposableLambda2 backgroundModifier, Function2 body, ComposableLambda2 footerContent, int flags, int index) {
        this.source = logger;
        this.enabled = enabled;
        this.action = onDismissRequest;
        this.visible = dismissOnBackPress;
        this.timeoutMillis = dismissTimeoutMillis;
        this.shape = windowPosition;
        this.modifier = backgroundModifier;
        this.content = body;
        this.contentModifier = footerContent;
        this.flags = flags;
        // Narrowed to short, so values outside -32768..32767 wrap; for example, 40000 becomes
        // -25536.
        this.index = (short) index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiCoverUi2 composer = (AiCoverUi2) obj;
        ((Integer) obj2).getClass();
        // flags | 1 forces the lowest bit on before spreadBitPairs derives the changed value
        // passed to the dialog.
        final int changed = DialogComposables.spreadBitPairs(flags | 1);

        ContextElement logger = source;
        // The field named enabled goes into the visible position, and the field named visible goes
        // into the dismissOnBackPress position. This mirrors how the constructor stored them, so a
        // renamed field must keep its position.
        boolean visible = enabled;
        Function0 onDismissRequest = action;
        boolean dismissOnBackPress = this.visible;
        long dismissOnBackPressTimeoutMillis = timeoutMillis;
        Alignment2 windowPosition = shape;
        ComposableLambda2 backgroundModifier = modifier;
        Function2 body = content;

        ComposableLambda2 footerContent = contentModifier;

        // The argument order must match wrappedDialog's parameters exactly, with composer, changed
        // and index appended after the captured values.
        CaptionDialogs.wrappedDialog(logger, visible, onDismissRequest, dismissOnBackPress, dismissOnBackPressTimeoutMillis, windowPosition, backgroundModifier, body,
                footerContent, composer, changed, index);
        return Unit.INSTANCE;
    }
}
