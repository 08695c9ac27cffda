package unnamed;

/**
 * Base type of BaseStateHolder; it declares no members.
 */
public abstract class StateBase {
}
