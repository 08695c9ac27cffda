/*
 * Forwards getSize and transform unchanged to the DelegateRenderer given at construction and
 * returns its results; because it implements that same interface, one wrapper can wrap another.
 */
package unnamed;

public final class DelegatingRenderer implements DelegateRenderer {
    public final DelegateRenderer delegate;

    public DelegatingRenderer(DelegateRenderer delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.DelegateRenderer
    public final ActionDispatcher3 getSize() {
        return this.delegate.getSize();
    }

    @Override // unnamed.DelegateRenderer
    public final ContextElement transform(ContextElement contextElement, RenderContext renderContext, TransitionHolder transitionHolder) {
        return this.delegate.transform(contextElement, renderContext, transitionHolder);
    }
}
