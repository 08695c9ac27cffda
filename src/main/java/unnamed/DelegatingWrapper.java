/*
 * Forwards format and toString to a wrapped ArrayHolder2, which either constructor fills from a
 * DocumentContext or a SpanSource.
 */
package unnamed;

public class DelegatingWrapper implements ArrayHolder2 {
    /**
     * Set once by a constructor; a null argument makes both methods throw NullPointerException.
     */
    ArrayHolder2 delegate;

    public DelegatingWrapper(DocumentContext delegate_) {
        delegate = delegate_;
    }

    public DelegatingWrapper(SpanSource delegate_) {
        delegate = delegate_;
    }

    @Override
    public FormatResult format() {
        return delegate.format();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
