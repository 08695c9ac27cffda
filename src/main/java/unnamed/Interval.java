/*
 * An immutable start/end index pair with value equality.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int n, int n2) {
        this.start = n;
        this.end = n2;
        // The fields are assigned before the checks run. The checks require 0 <= start <= end, so
        // (2, 2) passes and (3, 1) fails the second check. Failures are reported through
        // LayoutLog.fail.
        if (!(n >= 0)) {
            LayoutLog.fail("negative start index");
        }
        if (!(n2 >= n)) {
            LayoutLog.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) object;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is start * 31 + end; (1, 2) gives
        // 33.
        return Integer.hashCode(this.end) + Integer.hashCode(this.start) * 31;
    }

    @Override
    public final String toString() {
        return CameraHelpers.appendIntAndChar(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
