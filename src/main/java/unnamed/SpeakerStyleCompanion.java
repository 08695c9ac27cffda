package unnamed;

/**
 * SpeakerStyle's companion; it has no members of its own.
 */
public final class SpeakerStyleCompanion {
}
