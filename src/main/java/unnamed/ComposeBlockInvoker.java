/*
 * Holds the inputs of a selection toolbar as final fields and, each time it is invoked as a
 * two-argument function, replays them into MyVideosScreenKt.selectionToolbar, so one instance can
 * be passed around as a reusable content block. The first invoke argument is cast to cv3 and
 * passed through, and the second must be an Integer, though it is only unboxed and never used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker
implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final int index;
    public final DashboardFilter state;
    public final PlaybackEvent config;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final ContextElement options;

    public ComposeBlockInvoker(boolean bl, boolean bl2, boolean bl3, int n, DashboardFilter dashboardFilter, PlaybackEvent playbackEvent, Function0 function0, Function0 function02, Function0 function03, Function0 function04, ContextElement contextElement, int n2) {
        this.enabled = bl;
        this.checked = bl2;
        this.expanded = bl3;
        this.index = n;
        this.state = dashboardFilter;
        this.config = playbackEvent;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.options = contextElement;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (cv3)object;
        ((Integer)object2).intValue();
        // The trailing int passed on comes from spreadBitPairs of a fixed constant, never from the
        // incoming Integer or from any stored field.
        object2 = DialogComposables.spreadBitPairs(806879233);
        MyVideosScreenKt.selectionToolbar(this.enabled, this.checked, this.expanded, this.index, this.state, this.config, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.options, (cv3)object, (int)object2);
        return Unit.INSTANCE;
    }
}
