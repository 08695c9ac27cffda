/*
 * Singleton Policy implementation with no members of its own besides INSTANCE.
 */
package unnamed;

public final class NoOpPolicy implements Policy {
   public static final NoOpPolicy INSTANCE = new NoOpPolicy();
}
