/*
 * Value transformer that returns the same instance it receives, unchanged.
 */
package unnamed;

public final class IdentityTransformer implements ValueTransformer
{
    @Override
    public final WrapperValue transform(final WrapperValue wrapperValue) {
        return wrapperValue;
    }
}
