/*
 * A shared Consumer2 whose accept always throws the exception ExceptionFactory builds from its
 * first argument, ignoring the second. Loading the class also builds a Registry chain for
 * CodecOption, starting from a tag-1 ProtobufTagAnnotation and adding indices 2, 4, 5 and 6 before
 * sealing it.
 */
package unnamed;

public final class ThrowingHandler6 implements Consumer2 {

    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    @Override
    public final void accept(Object obj, Object perm) {
        throw ExceptionFactory.create(obj);
    }

    static {
        ProtobufTagAnnotation annot = new ProtobufTagAnnotation(1);
        Class<CodecOption> clazz2 = CodecOption.class;
        Registry chain = Registry.forClass(clazz2, annot);
        chain = Registry.withIndex(chain, 2);
        chain = Registry.forClass(clazz2, chain);
        chain = Registry.withIndex(chain, 4);
        chain = Registry.forClass(clazz2, chain);
        chain = Registry.withIndex(chain, 5);
        chain = Registry.forClass(clazz2, chain);
        chain = Registry.withIndex(chain, 6);
        chain = Registry.forClass(clazz2, chain);
        Registry.seal(chain);
    }
}
