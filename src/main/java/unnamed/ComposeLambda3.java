/*
 * Renders one of two composables when invoked with a composer, chosen by kind: 0 casts the
 * receiver to a String tag and the function to a no-argument callback for
 * ReviewComposables.reviewContent, and any other kind casts them to a ContextElement and a
 * one-argument callback for CaptionStyleComposables.captionStyleContent. Both pass the two stored
 * flags unchanged and return Unit. The receiver and function are stored untyped, so a creator must
 * pair them with the matching kind or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final byte kind;
    public final Object receiver;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function function;

    public ComposeLambda3(Object receiver, boolean isEnabled, boolean isSelected,
                          Function function, int arity, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.function = function;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                String selectedTag = (String) this.receiver;
                Function0 onStartReview = (Function0) this.function;
                Composer composer2 = (Composer) composer;
                // Both branches compute the flags from the same constant 1.
                int flags = ComposeFlags.spreadBitPairs(1);
                ReviewComposables.reviewContent(selectedTag, this.isEnabled,
                        this.isSelected, onStartReview, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                ContextElement modifier = (ContextElement) this.receiver;
                Function1 onValueChange = (Function1) this.function;
                Composer composer3 = (Composer) composer;
                int flags = ComposeFlags.spreadBitPairs(1);
                CaptionStyleComposables.captionStyleContent(modifier,
                        this.isEnabled, this.isSelected, onValueChange, composer3, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
