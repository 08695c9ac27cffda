/*
 * Yields a duration from two second counts and ignores all three series arguments.
 */
package unnamed;

public interface ElapsedDurationProvider extends ViewPagerAdapterHandle {
    int getBaseSeconds();

    @Override // unnamed.ViewPagerAdapterHandle
    default long durationNanos(FloatSeries floatSeries, FloatSeries floatSeries2, FloatSeries floatSeries3) {
        int baseSeconds = getBaseSeconds();
        // The int sum is widened and scaled by 1,000,000, so 2 + 3 gives 5,000,000.
        return (getExtraSeconds() + baseSeconds) * 1000000L;
    }

    int getExtraSeconds();
}
