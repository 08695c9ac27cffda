/*
 * Plain mutable counters with no methods that all start at zero, so an average must check samples
 * before dividing.
 */
package unnamed;

/**
 * Running totals of one drag window for DragPerformanceTracker: when the window started, how many
 * samples it holds, the summed model and preview times and the slowest single sample, all in
 * nanoseconds.
 */
public final class DragTimingStats {
    public long startedAtNs;
    public int samples;
    public long modelNanos;
    public long previewNanos;
    public long maxSampleNanos;
}
