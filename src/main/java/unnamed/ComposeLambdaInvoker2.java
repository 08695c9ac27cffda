/*
 * Two-argument function that renders one of two composables from three stored texts, an action and
 * an int, selected by kind. The five-argument constructor sets kind 1, which calls
 * AiCoverUi2.emptyState. The six-argument constructor sets kind 0, which calls
 * AvatarSceneSelectKt.SceneCard. invoke casts its arguments to a composer and an Integer and
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker2 implements Function2 {
    public final byte kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int flags;
    public final Function0 action;

    public ComposeLambdaInvoker2(String firstText, String secondText, String thirdText, Function0 action, int flags) {
        this.kind = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.action = action;
        this.flags = flags;
    }

    public ComposeLambdaInvoker2(String firstText, String secondText, String thirdText, int flags, Function0 action, int changed) {
        this.kind = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flags = flags;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        cv3 composer = (cv3) first;
        Integer changed = (Integer) second;
        switch (kind) {
            case 0: {
                // The Integer is dereferenced, so a null second argument throws
                // NullPointerException.
                changed.getClass();
                // Kind 0 passes flags straight to SceneCard and spreads the constant 1.
                int updated = DialogComposables.spreadBitPairs(1);
                AvatarSceneSelectKt.SceneCard(firstText, secondText, thirdText, flags, action, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                // The other kind spreads flags | 1 instead of passing flags on.
                int updated = DialogComposables.spreadBitPairs(flags | 1);
                AiCoverUi2.emptyState(firstText, secondText, thirdText, action, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
