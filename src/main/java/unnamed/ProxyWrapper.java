/*
 * Adds nothing to DocumentWrapper; it only forwards the DocumentContext.
 */
package unnamed;

public final class ProxyWrapper extends DocumentWrapper {
    public ProxyWrapper(DocumentContext documentContext) {
        super(documentContext);
    }
}
