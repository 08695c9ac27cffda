/*
 * Font-setting event carrying a speed. Two instances are equal, and hash alike, exactly when their
 * speeds match.
 */
package unnamed;

public final class SpeedModified extends FontSettingEvent {
    public final int speed;

    public SpeedModified(int speed) { this.speed = speed; }

    @Override public final boolean equals(Object o) { return this == o || (o instanceof SpeedModified && speed == ((SpeedModified) o).speed); }
    @Override public final int hashCode() { return Integer.hashCode(speed); }

    @Override public final String toString() { return ConversionUtils.concatAround(speed, "SpeedModified(speed=", ")"); }
}
