/*
 * Immutable snapshot of five boxed builder values, taken by cast; a null builder value stays null,
 * since casting null always succeeds.
 */
package unnamed;

public final class OptionalPlaybackSettings {
  public final Long startTimeMillis;
  public final PlaybackMode mode;
  public final Boolean enabled;
  public final Boolean muted;
  public final Boolean looping;

  public OptionalPlaybackSettings(PlaybackSettingsBuilder builder) {
    startTimeMillis = (Long) builder.startTimeMillis;
    mode = (PlaybackMode) builder.mode;
    enabled = (Boolean) builder.enabled;
    muted = (Boolean) builder.muted;
    looping = (Boolean) builder.looping;
  }
}
