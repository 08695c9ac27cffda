/*
 * Error handler whose write always throws the error ErrorUtils.errorFor builds from value,
 * ignoring other. At class load, the static block passes ProviderType and a ProviderSpec(1)
 * through ReflectionUtils calls.
 */
package unnamed;

public final class ThrowingHandler12 implements ErrorHandler2 {

    public static final ThrowingHandler12 INSTANCE = new ThrowingHandler12();

    static {
        Class<ProviderType> providerTypeClass = ProviderType.class;
        ReflectionUtils.apply(ReflectionUtils.bind(ProviderType.class, ReflectionUtils.withIndex(ReflectionUtils.bind(providerTypeClass, new ProviderSpec(1)), 2)));
    }

    @Override
    public final void write(Object value, Object other) {
        throw ErrorUtils.errorFor(value);
    }
}
