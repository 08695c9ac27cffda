/*
 * Wraps a DocumentContext and hands the same object back from getResult as its FormatResult.
 */
package unnamed;

public final class ProviderWrapper implements ArrayHolder2 {

    @Override
    public final FormatResult getResult() {
        return source;
    }

    public ProviderWrapper(DocumentContext source) {
        this.source = source;
    }

    public final DocumentContext source;
}
