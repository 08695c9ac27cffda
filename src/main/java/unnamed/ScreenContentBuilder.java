/*
 * Builds the contents of a lazy list from several observable states. It first adds an item from
 * HistoryPlaceholderLambda variant 0. Then it adds a loading section, an empty-list placeholder,
 * or one item per entry followed by an optional footer section and a trailing item. Each added
 * item wraps its content in a ComposableLambda2 with a fixed integer key. The per-entry content
 * receives the quota manager, project store, coroutine scope, click callback and item state.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentBuilder implements Function1 {
    public final AiCopyPalette palette;
    public final AiCopyTypeScale typeScale;
    public final MutableValue loadingState;
    public final MutableValue itemsState;
    public final CopyQuotaManager quotaManager;
    public final ProjectStore projectStore;
    public final CoroutineScope scope;
    public final Function1 onItemClick;
    public final MutableValue itemState;
    public final MutableValue showFooterState;

    public ScreenContentBuilder(AiCopyPalette palette, AiCopyTypeScale typeScale, MutableValue loadingState, MutableValue itemsState, CopyQuotaManager quotaManager, ProjectStore projectStore, CoroutineScope scope, Function1 onItemClick, MutableValue itemState, MutableValue showFooterState) {
        this.palette = palette;
        this.typeScale = typeScale;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.quotaManager = quotaManager;
        this.projectStore = projectStore;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.itemState = itemState;
        this.showFooterState = showFooterState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        lazyListScope.getClass();
        // The integer constants are fixed keys for each ComposableLambda2. Every e call passes
        // null and 3 the same way.
        LazyListScope.e(lazyListScope, null, new ComposableLambda2(-100393238, new HistoryPlaceholderLambda(this.palette, this.typeScale, (byte) 0), true), 3);
        // While loadingState is true, the entries are not read at all, and only the SectionLambda
        // variant 0 item follows the first one.
        if (((Boolean) this.loadingState.getValue()).booleanValue()) {
            LazyListScope.e(lazyListScope, null, new ComposableLambda2(1150882309, new SectionLambda(this.palette, (byte) 0), true), 3);
        } else {
            MutableValue items = this.itemsState;
            if (((List) items.getValue()).isEmpty()) {
                // An empty list shows HistoryPlaceholderLambda variant 1 in place of the entries.
                LazyListScope.e(lazyListScope, null, new ComposableLambda2(1129443054, new HistoryPlaceholderLambda(this.palette, this.typeScale, (byte) 1), true), 3);
            } else {
                List list = (List) items.getValue();
                JoinFormatter joinFormatter = new JoinFormatter((byte) 7);
                int size = list.size();
                // The entry count and the three objects built here all use the one list value read
                // above, so they index the same snapshot.
                lazyListScope.items(size, new CallbackDispatcher(joinFormatter, list, (byte) 4), new IndexedListGetter(list, (byte) 6), new ComposableLambda2(802480018, new ComposeItemContent(list, this.quotaManager, this.projectStore, this.scope, this.onItemClick, this.itemState), true));
                if (((Boolean) this.showFooterState.getValue()).booleanValue()) {
                    LazyListScope.e(lazyListScope, null, new ComposableLambda2(1565977257, new SectionLambda(this.palette, (byte) 1), true), 3);
                }
                // The trailing EmptyLambda item is added after the entries whether or not the
                // footer is shown.
                LazyListScope.e(lazyListScope, null, EmptyLambda.INSTANCE, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
