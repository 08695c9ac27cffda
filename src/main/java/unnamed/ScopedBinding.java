/*
 * Abstract base that holds a NamedRecord and a BindingCallback. Both are assigned once in the
 * constructor and exposed to subclasses as final fields.
 */
package unnamed;

public abstract class ScopedBinding {

    public final NamedRecord primaryRef;

    public final BindingCallback secondaryRef;

    public ScopedBinding(NamedRecord binding, BindingCallback callback) {
        this.primaryRef = binding;
        this.secondaryRef = callback;
    }
}
