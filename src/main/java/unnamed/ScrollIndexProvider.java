/*
 * Zero-argument supplier that reads a value from a shared px9 state, chosen by variant. Most
 * variants return state.l() or state.o() as an Integer. Variant 6 collects the a field of each
 * item in state.n().a into a set. Variant 8 picks a page while scrolling and passes it through
 * state.k, and variants 12 and above read state.u.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ScrollIndexProvider implements Function0 {
    public final byte variant;

    public final px9 state;

    public ScrollIndexProvider(px9 state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Integer.valueOf(state.l());
            case 1:
                return Integer.valueOf(state.l());
            case 2:
                return Integer.valueOf(state.l());
            case 3:
                return Integer.valueOf(state.o());
            case 4:
                return Integer.valueOf(state.o());
            case 5:
                return Integer.valueOf(state.l());
            case 6: {
                Iterable pages = (Iterable) state.n().a;
                ArrayList arrayList = new ArrayList(CollectionsKt.l(pages));
                for (qw9 page : (Iterable<qw9>) pages) {
                    arrayList.add(Integer.valueOf(((lc8) page).a));
                }
                // Equal values collapse, so the set can be smaller than the item list.
                return CollectionsKt.toSet(arrayList);
            }
            case 7:
                return Integer.valueOf(state.l());
            case 8: {
                // When not scrolling, the result is based on state.l(). While scrolling, a target
                // in s other than -1 wins. Otherwise the offset chooses between e_3 + 1 or e_3,
                // depending on H, and state.l().
                boolean scrolling = state.k.b();
                jec target = state.s;
                int page;
                if (!scrolling) {
                    page = state.l();
                } else if (target.h() != -1) {
                    page = target.h();
                } else {
                    // The threshold is divided by p(), so m() is compared as a fraction of p().
                    // With p() = 1000 and p0(56) = 147, the threshold is 0.147, so an offset of
                    // 0.2 moves on.
                    float offset = Math.abs(state.m());
                    om4 density = state.q;
                    qx9 ignored = rx9.a;
                    // Moves on once the offset passes the smaller of 56dp and half a page.
                    if (offset >= Math.abs(Math.min(density.p0(56.0F), state.p() / 2.0F) / state.p())) {
                        boolean forward = (Boolean) ((oec) state.H).getValue();
                        int base = state.e_3;
                        page = forward ? base + 1 : base;
                    } else {
                        page = state.l();
                    }
                }
                return Integer.valueOf(state.k(page));
            }
            case 9:
                return Integer.valueOf(state.o());
            case 10:
                return Integer.valueOf(state.l());
            case 11:
                return Integer.valueOf(state.l());
            default:
                return ((Number) state.u.getValue()).intValue();
        }
    }
}
