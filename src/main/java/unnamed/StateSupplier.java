/*
 * Pairs a SimpleBasePlayer.State with a kind byte, both fixed at construction, and exposes the
 * value that get computes from them through SupplierLike.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class StateSupplier implements SupplierLike {
    /**
     * Kinds 0 to 5 each pick their own case in get; every other byte value, negatives included,
     * falls to the default branch.
     */
    public final byte kind;
    public final SimpleBasePlayer.State state;

    public StateSupplier(SimpleBasePlayer.State state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    // The kind selects which of SimpleBasePlayer's accessors is applied to the state.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.r(this.state);
            case 1:
                return SimpleBasePlayer.O(this.state);
            case 2:
                return SimpleBasePlayer.l(this.state);
            case 3:
                return SimpleBasePlayer.B(this.state);
            case 4:
                return SimpleBasePlayer.c0(this.state);
            case 5:
                return SimpleBasePlayer.M(this.state);
            default:
                return SimpleBasePlayer.e(this.state);
        }
    }
}
