/*
 * A Function1 whose behavior depends on which constructor built it. The (List, int, Function1)
 * form fills a lazy list scope with one item per list element. The (int, Function1, List) form
 * forwards a Float progress value to VideoPlayerViewModel.onItemProgress with the stored list,
 * index and callback. Both forms return Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressCallbackHandler implements Function1 {
    public final byte kind;
    public final int index;
    public final Function1 callback;
    public final List items;

    public ProgressCallbackHandler(List list, int i, Function1 function1) {
        this.kind = 0;
        this.items = list;
        this.index = i;
        this.callback = function1;
    }

    public ProgressCallbackHandler(int i, Function1 function1, List list) {
        this.kind = 1;
        this.index = i;
        this.callback = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        byte byteValue = this.kind;
        List list = this.items;
        Function1 function1 = this.callback;
        int i = this.index;
        switch (byteValue) {
            case 0:
                // The argument must be an et7; a null argument throws NullPointerException through
                // getClass.
                et7 lazyListScope = (et7) obj;
                lazyListScope.getClass();
                int size = list.size();
                ListIndexAccessor listIndexAccessor = new ListIndexAccessor(list, (byte) 4);
                SubtitleStyleItemLambda itemContent = new SubtitleStyleItemLambda(list, i, function1, (byte) 1);
                // The content of every item gets the whole list, the stored index and the
                // callback, wrapped in an rs3 with a fixed key and a true flag.
                lazyListScope.f(size, null, listIndexAccessor, new rs3(2039820996, itemContent, true));
                return Unit.INSTANCE;
            default:
                // obj must be a Float; any other type throws ClassCastException.
                VideoPlayerViewModel.onItemProgress(function1, list, i, (Float) obj);
                return Unit.INSTANCE;
        }
    }
}
