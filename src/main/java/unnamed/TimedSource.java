/*
 * Contract for a time-indexed source with an end time, readiness flag, clock, and values and
 * FloatSeries frames looked up by time.
 */
package unnamed;

public interface TimedSource {

    Object getCurrentValue();

    FloatSeries getFrameAt(long time);

    /**
     * A source with end time 100 reports 100 and 150 as reached, but not 99.
     */
    default boolean hasReached(long time) {
        return time >= getEndTime();
    }

    long getEndTime();

    boolean isReady();

    Object getValueAt(long time);

    CallbackPair getClock();
}
