/*
 * Registers a nested RegisteredModel binding once, when the class loads, and exposes a single
 * instance whose accept always throws.
 */
package unnamed;

public final class TypeRegistry implements Consumer2 {
    public static final TypeRegistry instance = new TypeRegistry();

    static {
        // The innermost binding wraps ConfigBuilder3(1). LayoutUtils5.wrapDepth then applies
        // depths 2, 3, 4 and 5 outward, and each result is rebound to RegisteredModel.
        Register.register(Register.bindType(RegisteredModel.class, LayoutUtils5.wrapDepth(Register.bindType(RegisteredModel.class, LayoutUtils5.wrapDepth(Register.bindType(RegisteredModel.class, LayoutUtils5.wrapDepth(Register.bindType(RegisteredModel.class, LayoutUtils5.wrapDepth(Register.bindType(RegisteredModel.class, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object el, Object data) {
        // Every call throws the exception that ExceptionFactory builds from el, and data is
        // ignored.
        throw ExceptionFactory.build(el);
    }
}
