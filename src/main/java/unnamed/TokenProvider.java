/*
 * Single-method interface whose getToken returns a SharedStateHolder.
 */
package unnamed;

public interface TokenProvider {
    SharedStateHolder getToken();
}
