/*
 * Singleton PairConsumer whose accept never returns normally: it throws the exception that
 * ExceptionFactory.create builds from the first argument and ignores the second. Loading the class
 * registers a descriptor built from CodecOption.
 */
package unnamed;

public final class UnsupportedBiConsumer implements PairConsumer {
    public static final UnsupportedBiConsumer INSTANCE = new UnsupportedBiConsumer();

    static {
        Class<CodecOption> optionClass = CodecOption.class;
        Class<CodecOption> optionClass2 = CodecOption.class;
        DescriptorSupport.register(DescriptorSupport.field(CodecOption.class, DescriptorSupport.tag(DescriptorSupport.field(optionClass2, DescriptorSupport.tag(DescriptorSupport.field(optionClass, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
