/*
 * Extends TimedStateBase with three mutable int counters, each starting at zero.
 */
package unnamed;

public final class TimedCounterState extends TimedStateBase {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
}
