/*
 * A no-argument callback that reads the current text and SortType from two mutable values. It then
 * asks ItemListViewModel.queryItemsAsync to query the presenter's items with that text and the
 * sort's order. Every kind runs the same query.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按当前文本和排序方式重新查询列表的Action
 */
public final class TitleUpdateAction implements Function0 {
    public final byte kind;
    public final ItemListViewModel presenter;
    public final MutableValue textSource;
    public final MutableValue sizeSource;

    public TitleUpdateAction(ItemListViewModel presenter, MutableValue textSource, MutableValue sizeSource, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.textSource = textSource;
        this.sizeSource = sizeSource;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                String _textSource = (String) this.textSource.getValue();
                // sizeSource must hold a non-null SortType; a null value fails when order is read.
                SortType sortType = (SortType) this.sizeSource.getValue();
                // The trailing null and 10 are passed unchanged on every call; only the text and
                // order vary.
                ItemListViewModel.queryItemsAsync(this.presenter, _textSource, sortType.order, null, 10);
                return Unit.INSTANCE;
            default:
                _textSource = (String) this.textSource.getValue();
                sortType = (SortType) this.sizeSource.getValue();
                ItemListViewModel.queryItemsAsync(this.presenter, _textSource, sortType.order, null, 10);
                return Unit.INSTANCE;
        }
    }
}
