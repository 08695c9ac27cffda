/*
 * Captures every argument of VideoRemovalDialogs.VideoDownloadScreen so the call can be replayed
 * later as a two-argument function of a composer and an Integer of change flags. invoke passes the
 * twelve stored values unchanged, adds the given composer, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScriptRowLambda implements Function2 {
    public final ContextElement dialogState;
    public final FusionGenerator option;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final long durationMillis;
    /**
     * minValue and maxValue are boxed and may be null; they reach the screen call without any
     * range check.
     */
    public final Integer minValue;
    public final Integer maxValue;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onValueChange;
    public final Function0 onDismiss;

    /**
     * The trailing changed argument is dropped; the flags sent on each call come from
     * DialogComposables.spreadBitPairs(1) instead.
     */
    public ScriptRowLambda(ContextElement dialogState,
                          FusionGenerator option,
                          String label,
                          String description,
                          boolean enabled,
                          long durationMillis,
                          Integer minValue,
                          Integer maxValue,
                          Function0 onClick,
                          Function0 onLongClick,
                          Function1 onValueChange,
                          Function0 onDismiss,
                          int changed) {
        this.dialogState = dialogState;
        this.option = option;
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only checked to be a non-null Integer and are otherwise unused,
        // so every replay sends the same fixed flags whatever the caller passed.
        int changed = DialogComposables.spreadBitPairs(1);
        VideoRemovalDialogs.VideoDownloadScreen(dialogState, this.option, this.label,
                this.description, this.enabled, this.durationMillis, this.minValue, this.maxValue,
                this.onClick, this.onLongClick, this.onValueChange, this.onDismiss,
                composer, changed);
        return Unit.INSTANCE;
    }
}
