/*
 * Immutable value holding a packed scroll delta, the event time in milliseconds and a flag; merge
 * folds two deltas into one.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final boolean shouldApplyImmediately;
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long j, long j2, boolean z) {
        this.value = j;
        this.timeMillis = j2;
        this.shouldApplyImmediately = z;
    }

    /**
     * Adds the packed values with Bounds.plus, keeps the later of the two times and keeps this
     * delta's flag, ignoring the argument's flag; for example, times 100 and 120 merge to 120.
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta mouseWheelScrollDelta) {
        return new MouseWheelScrollDelta(Bounds.plus(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // value is compared with Bounds.equalsPacked, not ==, while the time and the flag must
            // match exactly.
            return (obj instanceof MouseWheelScrollDelta) && Bounds.equalsPacked(this.value, ((MouseWheelScrollDelta) obj).value) && this.timeMillis == ((MouseWheelScrollDelta) obj).timeMillis && this.shouldApplyImmediately == ((MouseWheelScrollDelta) obj).shouldApplyImmediately;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldApplyImmediately) + ViewUtils.combineHash(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        sb.append((Object) Bounds.describe(this.value));
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=");
        return ObfuscationHelpers.appendBoolAndChar(sb, this.shouldApplyImmediately, ')');
    }
}
