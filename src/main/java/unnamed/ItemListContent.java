/*
 * Fills a LazyColumn with one entry per element of items. Each entry is rendered by an
 * OptionListItem that receives the whole list plus the state, spacing, layout flag, colors and
 * callbacks held here.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListContent implements Function1 {

   public final List<ImportStarted> items;

   public final ImportStarted state;

   public final long spacing;

   public final boolean reverseLayout;

   public final Function0<Unit> beforeContent;

   public final Function0<Unit> afterContent;

   public final Function0<Unit> emptyContent;

   public final Function1<ImportStarted, Unit> onPageChanged;

   public final MutableValue colors;

   public ItemListContent(List<ImportStarted> items, ImportStarted state, long contentPadding, boolean reverseLayout, Function0<Unit> beforeContent, Function0<Unit> afterContent, Function0<Unit> emptyContent, Function1<ImportStarted, Unit> onPageChanged, MutableValue colors) {
      super();
      this.items = items;
      this.state = state;
      // The constructor's contentPadding argument is stored under the name spacing and forwarded
      // unchanged.
      this.spacing = contentPadding;
      this.reverseLayout = reverseLayout;
      this.beforeContent = beforeContent;
      this.afterContent = afterContent;
      this.emptyContent = emptyContent;
      this.onPageChanged = onPageChanged;
      this.colors = colors;
   }

   public void invoke(LazyListScope $this$LazyColumn) {
      // The count comes from items.size() each time this block runs. IndexedListGetter and
      // OptionListItem both receive this same list, so the index passed for each entry refers into
      // it.
      $this$LazyColumn.items(this.items.size(), null, new IndexedListGetter(this.items, (byte) 26), new ComposableLambda2(802480018, new OptionListItem(this.items, this.state, this.spacing, this.reverseLayout, this.beforeContent, this.afterContent, this.emptyContent, this.onPageChanged, this.colors), true));
   }

   @Override
   public final Object invoke(Object p0) {
      this.invoke((LazyListScope)p0);
      return Unit.INSTANCE;
   }
}
