/*
 * An event carrying one integer speed: equals and hashCode use only that value, and toString
 * passes it with the "SpeedModified(speed=" prefix and ")" to ConversionUtils.concatAround.
 */
package unnamed;

public final class SpeedModified2 extends FontSettingEvent {

    public final int speed;

    public SpeedModified2(int i) {
        this.speed = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SpeedModified2)) {
            return false;
        }
        return this.speed == ((SpeedModified2) other).speed;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.speed);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatAround(this.speed, "SpeedModified(speed=", ")");
    }
}
