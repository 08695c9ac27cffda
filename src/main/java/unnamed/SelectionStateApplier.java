package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStateApplier implements Function1 {
    public final int index;

    public final int selectedIndex;

    public SelectionStateApplier(int index, int selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        o1c receiver = (o1c) obj;
        l1c.f(receiver, index == selectedIndex);
        return Unit.INSTANCE;
    }
}
