/*
 * Pairs a BindingConnection with its WrapperHolder callbacks as final fields, set once in the
 * constructor.
 */
package unnamed;

public final class ServiceBinding
{
    public final WrapperHolder callbacks;
    public final BindingConnection connection;
    
    public ServiceBinding(final BindingConnection connection, final WrapperHolder callbacks, final wm8 context) {
        this.connection = connection;
        this.callbacks = callbacks;
    }
}
