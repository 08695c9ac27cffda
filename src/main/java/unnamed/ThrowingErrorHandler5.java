/*
 * ErrorHandler2 whose write always throws, using an exception built by ErrorUtils from the first
 * argument; the second argument is ignored. Loading the class also builds a FieldModel descriptor
 * with tags 2 and 3, and the built result is not stored.
 */
package unnamed;

public final class ThrowingErrorHandler5 implements ErrorHandler2 {
    public static final ThrowingErrorHandler5 INSTANCE = new ThrowingErrorHandler5();

    static {
        DescriptorBuilder.build(DescriptorBuilder.attach(FieldModel.class, TagHelper.withTag(DescriptorBuilder.attach(FieldModel.class, TagHelper.withTag(DescriptorBuilder.attach(FieldModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override // unnamed.ErrorHandler2
    public final void write(Object obj, Object obj2) {
        throw ErrorUtils.createException(obj);
    }
}
