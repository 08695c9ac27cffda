/*
 * Restart function that re-calls AiCoverContent.PageIndicator with the six captured arguments and
 * the given composer, then returns Unit. The second invoke argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper4 implements Function2 {
    public final String title;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedBits;

    public ComposableCallWrapper4(String title, int count, boolean enabled, boolean visible, Function0 onClick, Function0 onLongClick, int changedBits) {
        this.title = title;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        // Setting bit 0 first means a stored changedBits of 0 still reaches spreadBitPairs as 1.
        int bits = DialogComposables.spreadBitPairs(this.changedBits | 1);
        AiCoverContent.PageIndicator(this.title, this.count, this.enabled, this.visible, this.onClick, this.onLongClick, uiComposer, bits);
        return Unit.INSTANCE;
    }
}
