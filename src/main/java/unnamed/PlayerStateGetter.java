/*
 * Supplier that reads a value from a captured SimpleBasePlayer state and index. It calls
 * SimpleBasePlayer.c for kind 0 and SimpleBasePlayer.D for any other kind.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerStateGetter implements Supplier2 {

    public final byte kind;

    public final SimpleBasePlayer.State state;

    public final int index;

    public PlayerStateGetter(SimpleBasePlayer.State state, int index, byte kind) {
        this.kind = kind;

        this.state = state;

        this.index = index;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;

        int index = this.index;

        SimpleBasePlayer.State state = this.state;

        // The state and index are fixed at construction, so every get call passes the same pair.
        switch (kind) {
            case 0: {
                return SimpleBasePlayer.c(state, index);
            }

            default: {
                return SimpleBasePlayer.D(state, index);
            }
        }
    }

}
