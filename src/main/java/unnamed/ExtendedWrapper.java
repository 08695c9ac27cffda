/*
 * Adds no behavior to ForwardingWrapper beyond passing the wrapped value up.
 */
package unnamed;

public final class ExtendedWrapper extends ForwardingWrapper {

    public ExtendedWrapper(WrappedValue wrapped) {
        super(wrapped);
    }

}
