/*
 * Subclass of ErrorHandler4 that only forwards its HttpClient to the parent constructor.
 */
package unnamed;

public final class ClientBodyConverter extends ErrorHandler4 {
    public ClientBodyConverter(HttpClient httpClient) {
        super(httpClient);
    }
}
