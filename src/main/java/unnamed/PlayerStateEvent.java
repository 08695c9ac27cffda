/*
 * Delivers one kind of player-state notification to a Player.Listener, for use with ListenerSet.
 * eventType is fixed at construction and picks which SimpleBasePlayer static helper receives the
 * stored state and the listener. Values 0 to 23 each map to their own helper; every other value,
 * including the negatives a byte allows, goes to b0. The event holds no state besides these two
 * fields, so one instance can be invoked for any number of listeners.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * Selects the helper in invoke; only 0 to 23 have their own cases.
     */
    public final byte eventType;

    /**
     * Passed unchanged to whichever helper runs.
     */
    public final SimpleBasePlayer.State state;

    /**
     * The byte is not range-checked; an unmapped value still yields a working event through the
     * default case.
     */
    public PlayerStateEvent(SimpleBasePlayer.State state, byte b) {
        this.eventType = b;
        this.state = state;
    }

    /**
     * obj must be a Player.Listener; any other type throws ClassCastException at the cast.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                SimpleBasePlayer.n(this.state, (Player.Listener) obj);
                break;
            case 1:
                SimpleBasePlayer.b(this.state, (Player.Listener) obj);
                break;
            case 2:
                SimpleBasePlayer.g(this.state, (Player.Listener) obj);
                break;
            case 3:
                SimpleBasePlayer.X(this.state, (Player.Listener) obj);
                break;
            case 4:
                SimpleBasePlayer.N(this.state, (Player.Listener) obj);
                break;
            case 5:
                SimpleBasePlayer.K(this.state, (Player.Listener) obj);
                break;
            case 6:
                SimpleBasePlayer.j(this.state, (Player.Listener) obj);
                break;
            case 7:
                SimpleBasePlayer.p(this.state, (Player.Listener) obj);
                break;
            case 8:
                SimpleBasePlayer.G(this.state, (Player.Listener) obj);
                break;
            case 9:
                SimpleBasePlayer.W(this.state, (Player.Listener) obj);
                break;
            case 10:
                SimpleBasePlayer.q(this.state, (Player.Listener) obj);
                break;
            case 11:
                SimpleBasePlayer.I(this.state, (Player.Listener) obj);
                break;
            case 12:
                SimpleBasePlayer.T(this.state, (Player.Listener) obj);
                break;
            case 13:
                SimpleBasePlayer.e0(this.state, (Player.Listener) obj);
                break;
            case 14:
                SimpleBasePlayer.w(this.state, (Player.Listener) obj);
                break;
            case 15:
                SimpleBasePlayer.V(this.state, (Player.Listener) obj);
                break;
            case 16:
                SimpleBasePlayer.m(this.state, (Player.Listener) obj);
                break;
            case 17:
                SimpleBasePlayer.f(this.state, (Player.Listener) obj);
                break;
            case 18:
                SimpleBasePlayer.u(this.state, (Player.Listener) obj);
                break;
            case 19:
                SimpleBasePlayer.o(this.state, (Player.Listener) obj);
                break;
            case 20:
                SimpleBasePlayer.d(this.state, (Player.Listener) obj);
                break;
            case 21:
                SimpleBasePlayer.t(this.state, (Player.Listener) obj);
                break;
            case 22:
                SimpleBasePlayer.A(this.state, (Player.Listener) obj);
                break;
            case 23:
                SimpleBasePlayer.h(this.state, (Player.Listener) obj);
                break;
            // Reached for 24 and above, and for negative values.
            default:
                SimpleBasePlayer.b0(this.state, (Player.Listener) obj);
                break;
        }
    }
}
