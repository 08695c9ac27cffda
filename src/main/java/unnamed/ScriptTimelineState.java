/*
 * Mutable pairing of a ScriptTimelineData state with a long timestamp.
 */
package unnamed;

public final class ScriptTimelineState extends ComputingPowerHints {
   public ScriptTimelineData state;
   public long timestamp;
}
