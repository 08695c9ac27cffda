/*
 * One Function2 type stands for seven different composable calls, chosen by the variant byte.
 * invoke casts its first argument to Composer, ignores the second, and calls the chosen composable
 * with the stored item, callbacks, flags and change mask. Variants 0 to 5 come from the first
 * constructor and carry a MyVideoItem. The second constructor fixes variant 6, whose item is a
 * Modifier handled by the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAction2 implements Function2 {
    public final byte variant;
    /**
     * This holds either a MyVideoItem (variants 0 to 5) or a Modifier (variant 6). The cast in
     * invoke depends on the variant matching what was stored.
     */
    public final Object item;
    public final Function0 onClick;
    public final Function0 onUploadClick;
    public final boolean locked;
    public final boolean selectedMode;
    public final Function0 onSourceClick;
    /**
     * This is the caller's change mask. invoke sets its bit 0 before passing it through
     * spreadBitPairs.
     */
    public final int changed;

    /**
     * The caller picks the variant. Any value outside 0 to 5 falls into the default branch, which
     * casts item to Modifier, so this constructor should be used only with variants 0 to 5.
     */
    public ComposeAction2(MyVideoItem item, Function0 onClick, Function0 onUploadClick, boolean locked, boolean selectedMode, Function0 onSourceClick, int changed,
            byte variant) {
        this.variant = variant;
        this.item = item;
        this.onClick = onClick;
        this.onUploadClick = onUploadClick;
        this.locked = locked;
        this.selectedMode = selectedMode;
        this.onSourceClick = onSourceClick;
        this.changed = changed;
    }

    /**
     * Fixing the variant at 6 routes invoke to the default branch. There the Modifier stored in
     * item is passed to EditToolbar, and the callbacks go in the order onClick, onUploadClick,
     * onSourceClick.
     */
    public ComposeAction2(boolean locked, boolean selectedMode, Function0 onClick, Function0 onUploadClick, Function0 onSourceClick, Modifier modifier, int changed) {
        this.variant = 6;
        this.locked = locked;
        this.selectedMode = selectedMode;
        this.onClick = onClick;
        this.onUploadClick = onUploadClick;
        this.onSourceClick = onSourceClick;
        this.item = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (variant) {
            case 0: {
                MyVideoItem myVideoItem = (MyVideoItem) this.item;
                Composer composer = (Composer) param1;
                // Every branch builds its mask the same way: changed with bit 0 set, then passed
                // through spreadBitPairs. param2 is never read.
                int changedFlags = DialogComposables.spreadBitPairs(changed | 1);
                TaskUiKt.TaskCard(myVideoItem, onClick, onUploadClick, locked, selectedMode, onSourceClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                MyVideoItem myVideoItem = (MyVideoItem) this.item;
                Composer composer = (Composer) param1;
                int changedFlags = DialogComposables.spreadBitPairs(changed | 1);
                TaskItemRenderer.renderTaskItem(myVideoItem, onClick, onUploadClick, locked, selectedMode, onSourceClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                MyVideoItem myVideoItem = (MyVideoItem) this.item;
                Composer composer = (Composer) param1;
                int changedFlags = DialogComposables.spreadBitPairs(changed | 1);
                ProjectItemComposablesKt.ProjectItemRow(myVideoItem, onClick, onUploadClick, locked, selectedMode, onSourceClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                MyVideoItem myVideoItem = (MyVideoItem) this.item;
                Composer composer = (Composer) param1;
                int changedFlags = DialogComposables.spreadBitPairs(changed | 1);
                VideoTaskCardKt.VideoTaskCard(myVideoItem, onClick, onUploadClick, locked, selectedMode, onSourceClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                MyVideoItem myVideoItem = (MyVideoItem) this.item;
                Composer composer = (Composer) param1;
                int changedFlags = DialogComposables.spreadBitPairs(changed | 1);
                ProjectVideoItemKt.ProjectVideoItemContent(myVideoItem, onClick, onUploadClick, locked, selectedMode, onSourceClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                MyVideoItem myVideoItem = (MyVideoItem) this.item;
                Composer composer = (Composer) param1;
                int changedFlags = DialogComposables.spreadBitPairs(changed | 1);
                TaskComposablesKt.drawTaskItem(myVideoItem, onClick, onUploadClick, locked, selectedMode, onSourceClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // This branch handles variant 6 and any other value not listed above.
            default: {
                Modifier modifier = (Modifier) this.item;
                Composer composer = (Composer) param1;
                int changedFlags = DialogComposables.spreadBitPairs(changed | 1);
                ProhibitedWordResultKt.EditToolbar(locked, selectedMode, onClick, onUploadClick, onSourceClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
