/*
 * Single-method interface; the returned string may carry trailing space, as DeleteMethod's does.
 */
package unnamed;

/**
 * Supplies a request method name (DeleteMethod gives "DELETE ").
 */
public interface MethodProvider {
    String getMethod();
}
