/*
 * Single shared DocumentNode instance with no state of its own.
 */
package unnamed;

public final class SingletonProvider implements DocumentNode {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
