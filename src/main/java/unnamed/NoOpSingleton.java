/*
 * Stateless SingletonBase subclass with one shared INSTANCE and no members of its own.
 */
package unnamed;

public final class NoOpSingleton extends SingletonBase {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
