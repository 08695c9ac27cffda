/*
 * A ComputingPowerHints subclass that adds one mutable long field, durationMillis.
 */
package unnamed;

public final class TimedLongValue extends ComputingPowerHints
{
    public long durationMillis;
}
