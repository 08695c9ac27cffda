/*
 * Mutable holder for timeline data, a position in milliseconds and a playing flag.
 */
package unnamed;

public final class PlaybackState extends ComputingPowerHints {
  public ScriptTimelineData playbackInfo;
  public long positionMs;
  public boolean playing;
}
