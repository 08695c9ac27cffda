/*
 * Final WrapperBase subclass that only hands the wrapped value to its superclass.
 */
package unnamed;

public final class SimpleWrapper extends WrapperBase {
    public SimpleWrapper(WrappedValue wrapped) {
        super(wrapped);
    }
}
