/*
 * Forwards a two-argument callback to ComposeUtilsKt.showSeparator with the stored duration and
 * the stored flags with bit 0 forced on through mng.e; the Integer argument is unboxed and
 * dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLongContent implements Function2 {
    public final long durationMs;
    public final int changedFlags;

    public ComposableLongContent(long j, int i) {
        this.durationMs = j;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).intValue();
        ComposeUtilsKt.showSeparator(this.durationMs, composer, mng.e(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
