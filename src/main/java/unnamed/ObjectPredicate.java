/*
 * A single-method test that takes any object and returns a boolean for it.
 */
package unnamed;

public interface ObjectPredicate
{
    boolean test(final Object p0);
}
