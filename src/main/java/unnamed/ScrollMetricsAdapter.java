/*
 * Adapts the dr7 held in state to ClipLoader, computing every metric from it at call time with
 * nothing cached. Position and length are scalars built from the index and offset read through
 * state.d. Orientation takes one half of a packed 64-bit value, and scrollTo forwards to dr7.i as
 * a suspending call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScrollMetricsAdapter implements ClipLoader {
    public final dr7 state;

    public ScrollMetricsAdapter(dr7 state) {
        this.state = state;
    }

    @Override
    public int getSelectionStart() {
        // Both fields come from g(): r minus n, so n = 20 and r = 5 give -15.
        return -this.state.g().n + this.state.g().r;
    }

    @Override
    public float getPosition() {
        int firstIndex = this.state.d.b.h();
        int firstOffset = this.state.d.c.h();
        // Position is index * 500 plus offset. For example, index 3
        // with offset 40 gives 1540.
        return firstIndex * 500 + firstOffset;
    }

    @Override
    public no3 getSize() {
        // Always reports -1 by -1, whatever the state holds.
        return new no3(-1, -1);
    }

    @Override
    public int getOrientation() {
        dr7 listState = this.state;
        // Takes the low 32 bits of e() when q is ModelMode.Vertical and the high 32 bits
        // otherwise. For e() = (200L << 32) | 800, that is 800 when vertical and 200 otherwise.
        return (int) (listState.g().q == ModelMode.Vertical ? listState.g().e() & 4294967295L : listState.g().e() >> 32);
    }

    @Override
    public float getLength() {
        // Length is index * 500 plus offset, plus 100 when d() is true.
        return this.state.d() ? getPosition() + 100.0f : getPosition();
    }

    @Override
    public Object scrollTo(int i, ResourceRetryCoroutine resourceRetryCoroutine) {
        Object result = dr7.i(this.state, i, resourceRetryCoroutine);
        // When dr7.i suspends, the suspension marker is passed up so the caller suspends too; any
        // other result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
