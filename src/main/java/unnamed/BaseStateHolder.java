/*
 * Abstract subclass of StateBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends StateBase {
}
