/*
 * Holds two integer spans of equal length, one starting at startValue and one at startMappedValue,
 * and renders them as text.
 */
package unnamed;

public final class PixelRange {
    public final int endMappedValue;
    public final int endValue;
    public final int startMappedValue;
    public final int startValue;

    /**
     * Each end is its start plus length. For example, (10, 50, 5) gives 10 to 15 and 50 to 55.
     */
    public PixelRange(int startValue, int startMappedValue, int length) {
        this.startValue = startValue;
        this.endValue = startValue + length;
        this.startMappedValue = startMappedValue;
        this.endMappedValue = startMappedValue + length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(PixelRange.class.getName());
        sb.append("[");
        sb.append("start value=").append(this.startValue).append(", ");
        sb.append("end value=").append(this.endValue).append(", ");
        sb.append("start mapped-value=").append(this.startMappedValue).append(", ");
        sb.append("end mapped-value=");

        // Closes the bracket after the final value.
        return CameraHelpers.appendTextAndInt(sb, "]", this.endMappedValue);
    }
}
