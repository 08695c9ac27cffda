/*
 * Compose content lambda with two behaviours chosen by the mode byte. Mode 0 draws the item
 * through FrameDrawer.content, and every other mode renders the item's label text. Both first pass
 * the low flag bit and the test (flags & 3) != 2 to composer.S. When that call returns false,
 * composer.V is called and nothing is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda11 implements Function2 {
    public final byte mode;
    public final LabeledItem item;

    public ComposeContentLambda11(LabeledItem labeledItem, byte mode) {
        this.mode = mode;
        this.item = labeledItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries integer flags supplied by the caller; only the two low bits
        // are read.
        int flags = ((Integer) obj2).intValue();
        LabeledItem labeledItem = this.item;
        switch (this.mode) {
            case 0:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    labeledItem.getClass();
                    FrameDrawer.content.invoke(labeledItem, composer, 0);
                    break;
                } else {
                    composer.V();
                    break;
                }
            // Every mode other than 0 lands here, so an unknown mode still shows the label.
            default:
                if (!composer.S(flags & 1, (flags & 3) != 2)) {
                    composer.V();
                    break;
                } else {
                    TextKt.b(labeledItem.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
