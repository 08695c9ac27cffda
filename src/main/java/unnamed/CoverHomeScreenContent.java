/*
 * Fills a lazy list with the sections of a cover home screen in a fixed order: header, entries,
 * tab row, main content and a bottom spacer. The constructor only stores the state holders,
 * callbacks, lists and sizes. invoke hands each one to the lambda for the section that renders it,
 * under a stable string key. showTabs decides whether the tab row becomes a pinned header or a
 * plain item, and the same key is used either way.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoverHomeScreenContent implements Function1 {
    /**
     * true makes the tab row a pinned header; false adds it as an ordinary item.
     */
    public final boolean showTabs;
    public final UiStateHolder headerState;
    public final ComposableBlock headerContent;
    public final UiStateHolder entriesState;
    public final Function0 onEntryClick;
    public final Function0 onEntryAction;
    public final UiStateHolder tabsState;
    /**
     * Passed to both the tab row and the content section, so both read the same selection state.
     */
    public final AiCoverHomeUiState tabSelector;
    public final Function1 onTabSelected;
    public final Function1 onTabChanged;
    public final float contentPadding;
    public final List contentItems;
    public final List contentExtras;
    public final Function0 onContentAction;
    public final Function1 onContentAdd;
    public final Function1 onContentRemove;
    public final List footerItems;
    public final List footerExtras;
    public final Function0 onFooterAction;
    public final Function1 onFooterSelected;
    public final Function1 onFooterChanged;
    public final float bottomSpacing;

    public CoverHomeScreenContent(
            boolean showTabs, UiStateHolder headerState, ComposableBlock headerContent,
            UiStateHolder entriesState, Function0 onEntryClick, Function0 onEntryAction,
            UiStateHolder tabsState, AiCoverHomeUiState tabSelector, Function1 onTabSelected, Function1 onTabChanged,
            float contentPadding, List contentItems, List contentExtras, Function0 onContentAction, Function1 onContentAdd, Function1 onContentRemove,
            List footerItems, List footerExtras, Function0 onFooterAction, Function1 onFooterSelected, Function1 onFooterChanged,
            float bottomSpacing) {
        this.showTabs = showTabs;
        this.headerState = headerState;
        this.headerContent = headerContent;
        this.entriesState = entriesState;
        this.onEntryClick = onEntryClick;
        this.onEntryAction = onEntryAction;
        this.tabsState = tabsState;
        this.tabSelector = tabSelector;
        this.onTabSelected = onTabSelected;
        this.onTabChanged = onTabChanged;
        this.contentPadding = contentPadding;
        this.contentItems = contentItems;
        this.contentExtras = contentExtras;
        this.onContentAction = onContentAction;
        this.onContentAdd = onContentAdd;
        this.onContentRemove = onContentRemove;
        this.footerItems = footerItems;
        this.footerExtras = footerExtras;
        this.onFooterAction = onFooterAction;
        this.onFooterSelected = onFooterSelected;
        this.onFooterChanged = onFooterChanged;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItemsScope lazyListScope = (LazyItemsScope) obj;
        // getClass() throws on a null scope before any item is added.
        lazyListScope.getClass();

        HeaderLambda headerLambda = new HeaderLambda(headerState, headerContent, (byte) 8);
        // The order of these item calls is the display order, so moving a call moves that section
        // on screen.
        LazyItemsScope.item(lazyListScope, "ai_cover_home_header", new ComposableBlock(1028468139, headerLambda, true), 2);

        EntriesLambda entriesLambda = new EntriesLambda(entriesState, onEntryClick, onEntryAction, (byte) 7);
        LazyItemsScope.item(lazyListScope, "ai_cover_home_entries", new ComposableBlock(-1756312606, entriesLambda, true), 2);

        if (showTabs) {
            AliyunLambda aliyunLambda = new AliyunLambda(tabsState, tabSelector, onTabSelected, onTabChanged);
            ComposableBlock composableLambda = new ComposableBlock(132875026, aliyunLambda, true);

            // Remember the tab row's position so it stays pinned as a header
            IntervalList intervals = lazyListScope.intervals;
            // headerIndices is created on first use, so a scope that never adds a sticky header
            // never allocates the list.
            IndexList indices = lazyListScope.headerIndices;
            if (indices == null) {
                indices = new IndexList();
                lazyListScope.headerIndices = indices;
            }

            // intervals.size is read before addHeader appends the header's interval, so it is the
            // index the header will occupy; if two intervals already exist, the header is recorded
            // at index 2.
            indices.add(intervals.size);
            int position = intervals.size;
            LazyHolderLambda lazyHolderLambda = new LazyHolderLambda(composableLambda, position);
            lazyListScope.addHeader("ai_cover_home_tab", new ComposableBlock(-1588696110, lazyHolderLambda, true));
        } else {
            // This branch uses the same key as the pinned branch, so the tab row keeps one
            // identity key whichever way showTabs goes.
            TabLambda tabLambda = new TabLambda(tabsState, tabSelector, onTabSelected, onTabChanged, (byte) 2);
            LazyItemsScope.item(lazyListScope, "ai_cover_home_tab", new ComposableBlock(1157245007, tabLambda, true), 2);
        }

        // The content section receives both the content and footer lists and callbacks, plus
        // contentPadding and the shared tabSelector.
        FilterRowContent filterRowContent = new FilterRowContent(contentPadding, tabSelector, contentItems, contentExtras, onContentAction, onContentAdd, onContentRemove, footerItems, footerExtras, onFooterAction, onFooterSelected, onFooterChanged);
        LazyItemsScope.item(lazyListScope, "ai_cover_home_content", new ComposableBlock(178610403, filterRowContent, true), 2);

        IdLambda idLambda = new IdLambda(bottomSpacing, (byte) 3);
        LazyItemsScope.item(lazyListScope, "ai_cover_home_bottom_spacer", new ComposableBlock(2113533412, idLambda, true), 2);

        // The scope is changed only through the item calls above; Unit is returned as Function1
        // requires.
        return Unit.INSTANCE;
    }
}
