package unnamed;

/**
 * Base type of Transition2; it declares no members.
 */
public abstract class IterableCopies {
}
