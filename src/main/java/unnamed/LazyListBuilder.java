/*
 * A Function1 that captures a list of items and its rendering settings when it is constructed.
 * Each time it is invoked with an et7 scope, it makes one f call on that scope with the item
 * count, a key adapter, an index accessor and a composable lambda wrapping a
 * TimelineItemComposable. Every captured field is forwarded unchanged to that composable, and each
 * invocation builds new helper objects, so the builder keeps nothing between calls.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListBuilder implements Function1 {
    public final List items;
    public final Function1 keyFactory;
    public final Function2 itemContent;
    public final Function1 contentTypeFactory;
    public final c44 scope;
    public final ListState2 state;
    public final long spacing;
    public final MutableValue headerContent;
    public final MutableValue footerContent;
    public final jec placementSpec;
    public final MutableValue emptyContent;
    public final jec fadeSpec;
    public final jec scrollSpec;
    public final jec sizeSpec;
    public final lec arrangement;
    public final MutableValue overscroll;

    public LazyListBuilder(long spacing,
            c44 scope,
            ListState2 state,
            MutableValue headerContent,
            MutableValue footerContent,
            MutableValue emptyContent,
            MutableValue overscroll,
            jec placementSpec,
            jec fadeSpec,
            jec scrollSpec,
            jec sizeSpec,
            lec arrangement,
            List items,
            Function1 keyFactory,
            Function1 contentTypeFactory,
            Function2 itemContent) {
        this.items = items;
        this.keyFactory = keyFactory;
        this.itemContent = itemContent;
        this.contentTypeFactory = contentTypeFactory;
        this.scope = scope;
        this.state = state;
        this.spacing = spacing;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.placementSpec = placementSpec;
        this.emptyContent = emptyContent;
        this.fadeSpec = fadeSpec;
        this.scrollSpec = scrollSpec;
        this.sizeSpec = sizeSpec;
        this.arrangement = arrangement;
        this.overscroll = overscroll;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be an et7; any other type fails with ClassCastException before
        // anything is built.
        et7 listScope = (et7) object;
        final TaggedFunction22 keyFunction = new TaggedFunction22((byte) 18);
        final List list = this.items;
        // The size is read once per invocation, so the count passed to f reflects items at this
        // moment even if the list changes later.
        int size = list.size();
        final SwitchingFunction1 keyAdapter = new SwitchingFunction1(keyFunction, list, (byte) 7);
        final ListIndexAccessor indexAccessor = new ListIndexAccessor(list, (byte) 3);
        // items fills both the first and the third constructor slot, and a fresh renderer is made
        // on every invocation.
        final TimelineItemComposable renderer = new TimelineItemComposable(this.items, this.keyFactory, this.items, this.itemContent, this.contentTypeFactory, this.scope, this.state, this.spacing, this.headerContent, this.footerContent, this.placementSpec, this.emptyContent, this.fadeSpec, this.scrollSpec, this.sizeSpec, this.arrangement, this.overscroll);
        listScope.f(size, keyAdapter, indexAccessor, new ComposableLambda2(2039820996, renderer, true));
        // The result is always Unit; the real work is the f call above.
        return Unit.INSTANCE;
    }
}
