/*
 * Groups a backend name, extra bytes and a priority into a value compared by content.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        // Arrays.equals compares the extras byte by byte and treats two null arrays as equal;
        // backendName and priority must be non-null.
        return this.backendName.equals(other.backendName)
                && Arrays.equals(this.extras, other.extras)
                && this.priority.equals(other.priority);
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes with the 1000003 multiplier, using Arrays.hashCode so equal
        // contents give equal hashes as equals requires.
        return (((this.backendName.hashCode() ^ 1000003) * 1000003)
                ^ Arrays.hashCode(this.extras))
                * 1000003
                ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoded extras contain no line breaks; null extras
        // print as nothing.
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, 2)) + ")";
    }
}
