/*
 * Immutable value holding text-split statistics: line count, average and maximum width, and
 * calculation time in milliseconds. The constructor takes a bitmask of which fields were present
 * and rejects input that lacks any of them. equals, hashCode and toString all use all four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * 文字分段统计信息
 */
@Serializable
public final class SplitMetrics {
    public static final SplitMetricsCompanion Companion = new SplitMetricsCompanion();
    public final int totalLines;
    public final double avgWidth;
    public final double maxWidth;
    /**
     * 计算耗时; 单位毫秒
     */
    public final long calculationTimeMs;

    public SplitMetrics(int seenFields, int totalLines, double averageWidth, double maximumWidth, long durationMilliseconds) {
        // all four fields are required
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, SplitMetricsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalLines = totalLines;
        this.avgWidth = averageWidth;
        this.maxWidth = maximumWidth;
        this.calculationTimeMs = durationMilliseconds;
    }

    @Override
    public int hashCode() {
        int result = totalLines;
        // Double.hashCode hashes the bit pattern, which stays consistent with equals because
        // equals compares with Double.compare.
        result = 31 * result + Double.hashCode(this.avgWidth);
        result = 31 * result + Double.hashCode(this.maxWidth);
        result = 31 * result + Long.hashCode(this.calculationTimeMs);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SplitMetrics)) {
            return false;
        } else {
            SplitMetrics otherMetrics = (SplitMetrics) other;
            if (this.totalLines != otherMetrics.totalLines) {
                return false;
            } else if (Double.compare(this.avgWidth, otherMetrics.avgWidth) != 0) {
                return false;
            } else if (Double.compare(this.maxWidth, otherMetrics.maxWidth) != 0) {
                return false;
            } else {
                return this.calculationTimeMs == otherMetrics.calculationTimeMs;
            }
        }
    }

    @Override
    public String toString() {
        return "SplitMetrics(totalLines=" + this.totalLines + ", avgWidth=" + this.avgWidth + ", maxWidth=" + this.maxWidth + ", calculationTimeMs=" + this.calculationTimeMs + ")";
    }
}
