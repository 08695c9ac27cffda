/*
 * Holds a single ProviderDelegate supplied at construction in a final field.
 */
package unnamed;

public final class ProviderHolder2 {
    public final ProviderDelegate delegate;

    public ProviderHolder2(
            ProviderDelegate delegate) {
        super();
        this.delegate = delegate;
    }
}
