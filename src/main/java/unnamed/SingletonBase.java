package unnamed;

/**
 * Base type of NoOpSingleton; it declares no members.
 */
public abstract class SingletonBase {
}
