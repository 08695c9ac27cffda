package unnamed;

/**
 * A command for the removal editor's player. PlayerCommandHandler acts on each kind: a seek
 * (TimestampedValue2), a play/pause toggle, a pause (EmptyPayload) or a PlaybackAction run on the IO
 * dispatcher.
 */
public abstract class PlayerEvent {
}
