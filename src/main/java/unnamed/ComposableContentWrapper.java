/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The constructor used fixes variant and fills the shared fields value, content, flags,
 * mask and flag. invoke casts these back, derives the changed bits from mask, and calls
 * AnimatedImageList for variant 0 or ActionButton otherwise.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {

    public final byte variant;

    public ComposableContentWrapper(ContextElement action, List images, int itemSize, int i, int loop) {
        this.variant = 0;
        this.value = action;
        this.content = images;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200
        // becomes -56.
        this.flags = (byte) itemSize;
        this.mask = i;
        // Any nonzero loop value becomes true; invoke turns it back into 1 or 0.
        this.flag = loop != 0;
    }

    public ComposableContentWrapper(String label, int iconType, boolean icon, Function0 onClick, int i) {
        this.variant = 1;
        this.value = label;
        this.flags = (byte) iconType;
        this.flag = icon;
        this.content = onClick;
        this.mask = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                ContextElement action = (ContextElement) this.value;
                List images = (List) this.content;
                Composer $composer2 = (Composer) composer;
                // The changed bits come from the stored mask with bit 0 set, passed through
                // spreadBitPairs.
                int $changed = mask | 1;
                int $force = DialogComposables.spreadBitPairs($changed);
                TalkingPhotoComposables.AnimatedImageList(action, images, flags, $composer2, $force, flag ? 1 : 0);
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) this.value;
                Function0 onClick = (Function0) this.content;
                Composer $composer3 = (Composer) composer;
                int $changed = DialogComposables.spreadBitPairs(mask | 1);
                AiHighlightViewsKt.ActionButton(label, flags, flag, onClick, $composer3, $changed);
                return Unit.INSTANCE;
            }
        }
    }

    public final byte flags;
    public final boolean flag;
    public final Object content;
    public final int mask;
    public final Object value;
}
