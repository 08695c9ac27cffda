/*
 * A ValueEntry that carries one long value, stored as millis.
 */
package unnamed;

public final class TimestampValue extends ValueEntry {
    public final long millis;

    public TimestampValue(long millis) {
        this.millis = millis;
    }
}
