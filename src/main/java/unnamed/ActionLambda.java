/*
 * Wraps an AiAvatarPlayerDelegate call as a Kotlin Function0 that returns Unit; the kind byte
 * fixed at construction picks which call runs on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final byte kind;
    public final AiAvatarPlayerDelegate target;

    public ActionLambda(AiAvatarPlayerDelegate e, byte b) {
        this.kind = b;
        this.target = e;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        AiAvatarPlayerDelegate playerDelegate = this.target;
        // Only 0 selects prepare; 1 or any other byte value falls through to pause.
        switch (b) {
            case 0:
                playerDelegate.prepare();
                return Unit.INSTANCE;
            default:
                playerDelegate.pause();
                return Unit.INSTANCE;
        }
    }
}
