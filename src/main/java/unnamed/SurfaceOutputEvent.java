/*
 * A value wrapper for a camera surface output event whose event code is fixed at 0.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final CameraSurfaceOutput surfaceOutput;

    public SurfaceOutputEvent(CameraSurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceOutputEvent)) {
            return false;
        }
        SurfaceOutputEvent surfaceOutputEvent = (SurfaceOutputEvent) obj;
        // Equality compares the wrapped output by reference, which stays consistent with hashCode
        // because the same object always gives the same hash.
        return this.surfaceOutput == surfaceOutputEvent.surfaceOutput;
    }

    @Override
    public final int hashCode() {
        // A null surfaceOutput makes this throw NullPointerException; the XOR constant only
        // offsets the hash.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
