/*
 * Captures the arguments of a MyVideosScreenKt.videoItemCard call so that the call can be run
 * again with a new composer. invoke casts its second argument to Integer and dispatches on the
 * variant byte. Every branch makes the same call: the captured item, callbacks, booleans and
 * content are passed as they are, changed goes through BitMaskUtils.spreadBitPairs with bit 0 set,
 * and changedFlags is passed unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeLambda implements Function2 {

    public final byte variant;

    /**
     * Holds the ProjectItem3 given as the classifier parameter; it is the first argument to
     * videoItemCard.
     */
    public final ProjectItem3 modifier;
    /**
     * Set from the constructor's modifierFactory parameter and passed second to videoItemCard.
     */
    public final Function0 onDismiss;
    /**
     * Set from the arguments parameter and passed third to videoItemCard.
     */
    public final Function0 onConfirm;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 content;
    public final int changed;
    /**
     * Passed to videoItemCard as the last argument with no change, unlike changed.
     */
    public final int changedFlags;

    public ContentRecomposeLambda(ProjectItem3 classifier, Function0 modifierFactory, Function0 arguments, boolean enabled, boolean readOnly, Function0 content, int changed, int changedFlags, byte variant) {
        this.variant = variant;

        this.modifier = classifier;
        this.onDismiss = modifierFactory;
        this.onConfirm = arguments;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variants 0 to 5 and every other value each reach a method with the same body, so the
        // variant does not change the call that is made.
        switch (this.variant) {
            case 0: {
                // In every branch, a second argument that is not an Integer throws
                // ClassCastException here, before videoItemCard runs.
                return invokeCase0(composer, ((Integer) changed).intValue());
            }
            case 1: {
                return invokeCase1(composer, ((Integer) changed).intValue());
            }
            case 2: {
                return invokeCase2(composer, ((Integer) changed).intValue());
            }
            case 3: {
                return invokeCase3(composer, ((Integer) changed).intValue());
            }
            case 4: {
                return invokeCase4(composer, ((Integer) changed).intValue());
            }
            case 5: {
                return invokeCase5(composer, ((Integer) changed).intValue());
            }
            default: {
                return invokeDefault(composer, ((Integer) changed).intValue());
            }
        }
    }

    private Unit invokeCase0(Object composer, int n) {
        // For example, a captured changed of 6 becomes 7 before spreading, while a value that
        // already has bit 0 set enters spreadBitPairs unchanged.
        int nSpreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        MyVideosScreenKt.videoItemCard(this.modifier, this.onDismiss, this.onConfirm, this.enabled, this.readOnly, this.content, (Composer) composer, nSpreadBitPairs, this.changedFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeCase1(Object composer, int n) {
        int nSpreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        MyVideosScreenKt.videoItemCard(this.modifier, this.onDismiss, this.onConfirm, this.enabled, this.readOnly, this.content, (Composer) composer, nSpreadBitPairs, this.changedFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeCase2(Object composer, int n) {
        int nSpreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        MyVideosScreenKt.videoItemCard(this.modifier, this.onDismiss, this.onConfirm, this.enabled, this.readOnly, this.content, (Composer) composer, nSpreadBitPairs, this.changedFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeCase3(Object composer, int n) {
        int nSpreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        MyVideosScreenKt.videoItemCard(this.modifier, this.onDismiss, this.onConfirm, this.enabled, this.readOnly, this.content, (Composer) composer, nSpreadBitPairs, this.changedFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeCase4(Object composer, int n) {
        int nSpreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        MyVideosScreenKt.videoItemCard(this.modifier, this.onDismiss, this.onConfirm, this.enabled, this.readOnly, this.content, (Composer) composer, nSpreadBitPairs, this.changedFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeCase5(Object composer, int n) {
        int nSpreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        MyVideosScreenKt.videoItemCard(this.modifier, this.onDismiss, this.onConfirm, this.enabled, this.readOnly, this.content, (Composer) composer, nSpreadBitPairs, this.changedFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeDefault(Object composer, int n) {
        int nSpreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        MyVideosScreenKt.videoItemCard(this.modifier, this.onDismiss, this.onConfirm, this.enabled, this.readOnly, this.content, (Composer) composer, nSpreadBitPairs, this.changedFlags);
        return Unit.INSTANCE;
    }
}
