/*
 * Function2 that renders one of three VideoUi composables with the same captured item, two
 * callbacks and context. Kind 0 calls VideoDetails, kind 1 calls VideoPlayer and any other kind
 * calls ImageList. Each branch takes the Composer from the first argument and unboxes the second
 * as an Integer without using it. It then sets bit 0 of the captured flags before passing them
 * through DialogComposables.spreadBitPairs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VersionedInvokeLambda implements Function2 {

    public final byte kind;

    public final CmsContentItem item;

    public final Function0 onFirst;

    public final Function0 onSecond;

    public final ContextElement context;

    public final int flags;

    public VersionedInvokeLambda(CmsContentItem item, Function0 onFirst, Function0 onSecond, ContextElement context, int flags, byte kind) {
        this.kind = kind;
        this.item = item;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.context = context;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // For example, captured flags of 4 become 5 here before spreadBitPairs transforms
                // them.
                int changed = DialogComposables.spreadBitPairs(flags | 1);
                VideoUi.VideoDetails(item, onFirst, onSecond, context, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed = DialogComposables.spreadBitPairs(flags | 1);
                VideoUi.VideoPlayer(item, onFirst, onSecond, context, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed = DialogComposables.spreadBitPairs(flags | 1);
                VideoUi.ImageList(item, onFirst, onSecond, context, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
