package unnamed;

/**
 * Marks the trim events (QuickTrimShown). No member is read through it.
 */
public interface TrimEvent {
}
