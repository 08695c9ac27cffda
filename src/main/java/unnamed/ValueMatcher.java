/*
 * Contract pairing a visitor hook with an expected-versus-actual match test.
 */
package unnamed;

public interface ValueMatcher {
    void accept(ArrayHolder visitor);

    boolean matches(Object expected, Object actual);
}
