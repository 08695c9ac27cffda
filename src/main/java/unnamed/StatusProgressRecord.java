/*
 * Value record pairing a fixed int status with a mutable float progress.
 */
package unnamed;

public final class StatusProgressRecord {
    public final int status;
    public float progress;

    public StatusProgressRecord(int i, float f) {
        this.status = i;
        this.progress = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusProgressRecord)) {
            return false;
        }
        StatusProgressRecord statusProgressRecord = (StatusProgressRecord) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.status == statusProgressRecord.status && Float.compare(this.progress, statusProgressRecord.progress) == 0;
    }

    public int hashCode() {
        // The hash is 31 * status plus the progress hash. Because progress is mutable, changing it
        // while the record is a hash key leaves the record in the wrong bucket.
        return Float.hashCode(this.progress) + (Integer.hashCode(this.status) * 31);
    }

    public String toString() {
        return CameraHelpers.appendFloatAndText(new StringBuilder("StatusProgressRecord(status=").append(this.status).append(", progress="), this.progress, ")");
    }
}
