/*
 * Wraps one call to a panel composable as a two-argument function, storing the panel's inputs so
 * it can be invoked later with a cv3 and an int. The variant field selects the target: 0 calls
 * SearchUiKt.aiToolsPanel, and any other value calls AiRemovalPanel.AiRemovalContent, both with
 * the same stored arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBridge implements Function2 {

    public final byte variant;
    public final dq8 modifier;
    public final RemovalEditorState editorState;
    public final RemovalTip tip;
    public final Function0 onDismiss;
    public final Function0 onApply;
    public final Function0 onReset;
    public final int changedFlags;

    public ComposableBridge(dq8 modifier, RemovalEditorState removalEditorState, RemovalTip removalTip, Function0 onDismiss, Function0 onApply, Function0 onReset, int changedFlags, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.editorState = removalEditorState;
        this.tip = removalTip;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (variant) {
            case 0: {
                cv3 composer = (cv3) a1;
                ((Integer) a2).getClass();
                // The int argument is only cast and discarded, which fails on null or a
                // non-Integer; the flags passed on are changedFlags with bit 0 set, sent through
                // mng.e.
                int flags = mng.e(this.changedFlags | 1);
                SearchUiKt.aiToolsPanel(this.modifier, this.editorState, this.tip, this.onDismiss, this.onApply, this.onReset, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                cv3 composer = (cv3) a1;
                ((Integer) a2).getClass();
                int flags = mng.e(this.changedFlags | 1);
                AiRemovalPanel.AiRemovalContent(this.modifier, this.editorState, this.tip, this.onDismiss, this.onApply, this.onReset, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
