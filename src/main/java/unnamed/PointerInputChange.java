/*
 * Records one pointer's change between two events: id, current and previous time, position and
 * pressed state, pressure, type, scroll delta and optional history. Consumption is shared along
 * the parent chain. Both consume and isConsumed defer to the root change, so marking one change
 * consumed is seen by every change linked to the same root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PointerInputChange {

    /**
     * Null marks a root; otherwise the consumption state lives further up the chain. The chain
     * must end, because both consume and isConsumed recurse up it.
     */
    public PointerInputChange parent;

    /**
     * May stay null, in which case toString prints it as an empty list.
     */
    public ArrayList historical;

    public long originalPosition;

    public final long id;

    public final long uptimeMillis;

    public final long position;

    public final boolean pressed;

    public final float pressure;

    public final long previousUptimeMillis;

    public final long previousPosition;

    public final boolean previousPressed;

    public final int type;

    public final long scrollDelta;

    public boolean downConsumed;

    public boolean upConsumed;

    /**
     * Both consumed flags start from the consumed argument, and originalPosition starts at 0.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type,
            long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.originalPosition = 0L;
        this.downConsumed = consumed;
        this.upConsumed = consumed;
    }

    /**
     * Starts unconsumed, then sets the history and originalPosition.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical,
            long scrollDelta, long originalPosition) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed,
                false, type, scrollDelta);
        this.historical = historical;
        this.originalPosition = originalPosition;
    }

    /**
     * Only the root's flags change. For a child with parent P, consume sets P's two flags and
     * leaves the child's own flags as they were.
     */
    public final void consume() {
        PointerInputChange parent = this.parent;
        if (parent != null) {
            parent.consume();
        } else {
            this.downConsumed = true;
            this.upConsumed = true;
        }
    }

    public final boolean isConsumed() {
        PointerInputChange parent = this.parent;
        if (parent != null) {
            return parent.isConsumed();
        }
        // A root counts as consumed if either of its flags is set.
        return this.downConsumed || this.upConsumed;
    }

    @Override
    public final String toString() {
        List list = this.historical;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object) PointerIds.describe(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) Offset.describe(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) Offset.describe(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Reports the chain's consumed state, not this object's own flags.
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append((Object) PointerTypes.describe(this.type));
        sb.append(", historical=");
        sb.append(list);
        sb.append(",scrollDelta=");
        sb.append((Object) Offset.describe(this.scrollDelta));
        sb.append(')');
        return sb.toString();
    }

}
