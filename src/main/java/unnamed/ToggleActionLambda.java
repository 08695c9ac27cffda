/*
 * Wraps one of several PlayerStateHolder actions as a no-argument function, with the variant fixed
 * at construction choosing which one runs. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleActionLambda implements Function0 {
    public final byte variant;
    public final PlayerStateHolder eventSink;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlayerStateHolder playerStateHolder = this.eventSink;
        switch (this.variant) {
            case 0:
                // The active flag is read at call time, so the same instance queues the tag-15
                // function while active and the tag-16 function otherwise.
                if (((Boolean) ((ValueHolder) playerStateHolder.active).getValue()).booleanValue()) {
                    playerStateHolder.runWhenAttached(new TaggedFunction12((byte) 15));
                } else {
                    playerStateHolder.runWhenAttached(new TaggedFunction12((byte) 16));
                }
                break;
            case 1:
                playerStateHolder.updateEndState();
                break;
            case 2:
                // Variant 2 and the default branch, which takes any byte other than 0, 1 or 2,
                // both queue the tag-17 function through runWhenAttached.
                playerStateHolder.runWhenAttached(new TaggedFunction12((byte) 17));
                break;
            default:
                playerStateHolder.runWhenAttached(new TaggedFunction12((byte) 17));
                break;
        }
        return unit;
    }

    public ToggleActionLambda(PlayerStateHolder playerStateHolder, byte b) {
        this.variant = b;
        this.eventSink = playerStateHolder;
    }
}
