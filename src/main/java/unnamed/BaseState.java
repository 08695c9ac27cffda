package unnamed;

/**
 * Base of the state types (PlaceholderState). No member is read through it.
 */
public abstract class BaseState {
}
