/*
 * Lambda that fills a LazyListScope with one entry per element of items, then returns Unit. It
 * calls items with the list's current size, a null second argument, an IndexedListGetter over the
 * list and a composable lambda wrapping ListItemContent. ListItemContent gets the same list plus
 * the state, delay, start, stop and retry callbacks and the content function. The size is read on
 * each invocation, while the list itself is shared by reference with both helpers.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListContentFunction implements Function1 {
    public final Function1 content;
    public final long delay;
    public final List items;
    public final Function0 onRetry;
    public final Function0 onStart;
    public final Function0 onStop;
    public final TimeSection state;

    public ListContentFunction(List list, TimeSection timeSection, long j, Function0 function0, Function0 function02, Function0 function03, Function1 function1) {
        this.items = list;
        this.state = timeSection;
        this.delay = j;
        this.onStart = function0;
        this.onStop = function02;
        this.onRetry = function03;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        List list = this.items;
        int size = list.size();
        IndexedListGetter indexedListGetter = new IndexedListGetter(list, (byte) 28);
        ListItemContent listItemContent = new ListItemContent(list, this.state, this.delay, this.onStart, this.onStop, this.onRetry, this.content);
        lazyListScope.items(size, null, indexedListGetter, new ComposableLambda2(802480018, listItemContent, true));
        return Unit.INSTANCE;
    }
}
