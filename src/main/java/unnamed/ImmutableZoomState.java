/*
 * An immutable snapshot of four zoom values with value semantics. equals and hashCode both work on
 * Float.floatToIntBits, so they agree with each other: NaN fields count as equal, while 0.0f and
 * -0.0f differ.
 */
package unnamed;

public final class ImmutableZoomState {

    public final float zoomRatio;

    public final float maxZoomRatio;

    public final float minZoomRatio;

    public final float linearZoom;

    public ImmutableZoomState(final float zoomRatio, final float maxZoomRatio, final float minZoomRatio, final float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            final ImmutableZoomState immutableZoomState = (ImmutableZoomState) o;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // false.
            if (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(immutableZoomState.zoomRatio)) {
                if (Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(immutableZoomState.maxZoomRatio)) {
                    if (Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(immutableZoomState.minZoomRatio)) {
                        if (Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(immutableZoomState.linearZoom)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from 0xF4243, which is 1000003. For each field in turn it multiplies by 1000003
        // and XORs in that field's bits. Overflow wraps silently, and equal objects still get
        // equal hashes.
        return (((Float.floatToIntBits(this.zoomRatio) ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.linearZoom);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("ImmutableZoomState{zoomRatio=");
        sb.append(this.zoomRatio);
        sb.append(", maxZoomRatio=");
        sb.append(this.maxZoomRatio);
        sb.append(", minZoomRatio=");
        sb.append(this.minZoomRatio);
        sb.append(", linearZoom=");
        return CameraHelpers.appendFloatAndText(sb, this.linearZoom, "}");
    }
}
