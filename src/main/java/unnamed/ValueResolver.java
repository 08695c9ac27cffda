/*
 * Single method that computes a value from a ValueMap state.
 */
package unnamed;

public interface ValueResolver {

    Object resolve(ValueMap state);
}
