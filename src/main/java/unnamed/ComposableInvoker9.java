/*
 * Stores the arguments of one HighlightTimeline call so that it can run again as a Function2 of a
 * composer and a changed value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker9 implements Function2 {
    public final Function1 callback;
    public final int count;
    public final Function2 content;
    public final List items;
    public final short flags;

    public ComposableInvoker9(List items, int count, Function2 content, Function1 callback, int flags) {
        this.items = items;
        this.count = count;
        this.content = content;
        this.callback = callback;
        this.flags = (short) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // The changed argument is only unboxed, and its value is not used; flags was narrowed to a
        // short in the constructor, and bit 0 is set before it goes to spreadBitPairs.
        AiHighlightViewsKt.HighlightTimeline(this.items, count, content, callback, composer, DialogComposables.spreadBitPairs(this.flags | 1));
        return Unit.INSTANCE;
    }
}
