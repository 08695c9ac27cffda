/*
 * A Function2 that repeats a call to EditorTimelineKt.TimelineBlock with the block, pictures,
 * offsets and callbacks captured at construction. invoke takes the Composer as its first argument
 * and ignores the second. It derives the flags through DialogComposables.spreadBitPairs before
 * passing everything on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker3 implements Function2 {
    public final TimelineBlockModel $block;
    public final TimelinePictures $pictures;
    public final float $startOffset;
    public final float $endOffset;
    public final Function2 $onClick;
    public final Function2 $onDoubleClick;
    public final Function2 $onDrag;
    public final Function0 $onDragEnd;
    public final Function2 $onDropped;
    /**
     * The change flags of the first call; invoke sets bit 0 before passing them through
     * spreadBitPairs.
     */
    public final int $$changed;

    public ContentInvoker3(TimelineBlockModel block, TimelinePictures pictures, float startOffset, float endOffset, Function2 onClick, Function2 onDoubleClick, Function2 onDrag, Function0 onDragEnd, Function2 onDropped, int changed) {
        this.$block = block;
        this.$pictures = pictures;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
        this.$onClick = onClick;
        this.$onDoubleClick = onDoubleClick;
        this.$onDrag = onDrag;
        this.$onDragEnd = onDragEnd;
        this.$onDropped = onDropped;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int spreadBitPairs = DialogComposables.spreadBitPairs(this.$$changed | 1);
        EditorTimelineKt.TimelineBlock(this.$block, this.$pictures, this.$startOffset, this.$endOffset, this.$onClick, this.$onDoubleClick, this.$onDrag, this.$onDragEnd, this.$onDropped, composer, spreadBitPairs);
        // Returns Unit, so callers get no result from the block.
        return Unit.INSTANCE;
    }
}
