/*
 * Captures every argument of one TimelineEditorKt.EditTextElement call together with three packed
 * change-flag words, and replays that call when invoked with a composer. Invoking it spreads the
 * flag words through DialogComposables.spreadBitPairs before passing them on and returns Unit, so
 * it can be stored as a Function2 and run again later with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerLambda implements Function2 {
    public final ContextElement dataKey;
    public final TextElementLabels state;
    public final PackagingKeywords options;
    public final Function1 elementColor;
    public final Function0 elementRotation;
    public final ReadOnlyList onEditClick;
    public final ReadOnlyList onBorderClick;
    public final Function1 onColorClick;
    public final Function1 onEditChange;
    public final Function1 onRotationChange;
    public final Function1 onFillExpand;
    public final Function1 onEditConfirm;
    public final Function2 onAlignChange;
    public final Function1 modifier;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final Function0 defaultBorderColor;
    public final String enterTransition;
    public final EditMode exitTransition;
    public final ListMode onSelect;
    public final String onCancel;
    public final Function1 onRetry;
    public final Function1 onEdit;
    public final Function1 modifier2;
    public final ComposableLambda2 modifier3;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Stores each argument as given; nothing is checked or copied here, so the replayed call sees
     * the same objects.
     */
    public PlayerLambda(ContextElement dataKey, TextElementLabels state, PackagingKeywords options, Function1 elementColor, Function0 elementRotation, ReadOnlyList onEditClick, ReadOnlyList onBorderClick, Function1 onColorClick, Function1 onEditChange, Function1 onRotationChange, Function1 onFillExpand, Function1 onEditConfirm, Function2 onAlignChange, Function1 modifier, Function1 onClick, Function1 onDismiss, Function0 defaultBorderColor, String enterTransition, EditMode exitTransition, ListMode onSelect, String onCancel, Function1 onRetry, Function1 onEdit, Function1 modifier2, ComposableLambda2 modifier3, int changed, int changed1, int changed2) {
        this.dataKey = dataKey;
        this.state = state;
        this.options = options;
        this.elementColor = elementColor;
        this.elementRotation = elementRotation;
        this.onEditClick = onEditClick;
        this.onBorderClick = onBorderClick;
        this.onColorClick = onColorClick;
        this.onEditChange = onEditChange;
        this.onRotationChange = onRotationChange;
        this.onFillExpand = onFillExpand;
        this.onEditConfirm = onEditConfirm;
        this.onAlignChange = onAlignChange;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.defaultBorderColor = defaultBorderColor;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onEdit = onEdit;
        this.modifier2 = modifier2;
        this.modifier3 = modifier3;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a cv3 composer and the second an Integer; the second's value
        // is not used.
        cv3 composer = (cv3) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets bit 0 forced on before spreading, so changed 4 becomes 4 | 1 =
        // 5, while changed1 and changed2 are spread as stored.
        int flags = DialogComposables.spreadBitPairs(this.changed | 1);
        int flags1 = DialogComposables.spreadBitPairs(this.changed1);
        int flags2 = DialogComposables.spreadBitPairs(this.changed2);
        // Arguments go in the captured order, then the composer and the three spread words; this
        // order must match EditTextElement's parameter list or values land in the wrong
        // parameters.
        TimelineEditorKt.EditTextElement(this.dataKey, this.state, this.options, this.elementColor, this.elementRotation, this.onEditClick, this.onBorderClick, this.onColorClick, this.onEditChange, this.onRotationChange, this.onFillExpand, this.onEditConfirm, this.onAlignChange, this.modifier, this.onClick, this.onDismiss, this.defaultBorderColor, this.enterTransition, this.exitTransition, this.onSelect, this.onCancel, this.onRetry, this.onEdit, this.modifier2, this.modifier3, composer, flags, flags1, flags2);
        // Unit is the Function2 result; the work itself is done through the composer.
        return Unit.INSTANCE;
    }
}
