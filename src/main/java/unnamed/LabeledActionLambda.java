/*
 * Holds eight arguments for TeleprompterComposables.InfoText and calls InfoText with them each
 * time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes TeleprompterComposables.InfoText with the captured arguments.
public final class LabeledActionLambda implements Function2 {
    public final OverlayStyle imageVector;
    public final String contentDescription;
    public final boolean enabled;
    public final long tint;
    public final long backgroundColor;
    public final long foregroundColor;
    public final Function0 onClick;
    public final ContextElement modifier;

    /**
     * Stores eight of the nine arguments in their matching fields, with no conversion.
     */
    public LabeledActionLambda(OverlayStyle imageVector, String contentDescription, boolean enabled, long tint, long backgroundColor, long foregroundColor, Function0 onClick, ContextElement modifier, int flags) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.tint = tint;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, or the cast or the getClass call throws.
        // Its value is not otherwise read.
        cv3 composer = (cv3) composerObj;
        ((Integer) changedObj).getClass();
        // The mask is derived from the constant 49 (binary 110001), so every call passes the same
        // change flags.
        int updatedChanged = ComposeFlags.spreadBitPairs(49);
        TeleprompterComposables.InfoText(imageVector, contentDescription, enabled, tint, backgroundColor, foregroundColor, onClick, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
