/*
 * Singleton Consumer2 whose static block registers a CodecOption binding carrying tags 1 and 2.
 * accept always throws an exception built from its first argument.
 */
package unnamed;

// Consumer that always throws when invoked.
public final class ReadOnlyPropertyAccessor implements Consumer2 {
    public static final ReadOnlyPropertyAccessor INSTANCE = new ReadOnlyPropertyAccessor();

    static {
        Registry.register(Registry.bind(
            CodecOption.class,
            Registry.withTag(
                Registry.bind(
                    CodecOption.class,
                    new ProtobufTagAnnotation(1)
                ),
                2
            )
        ));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored.
        throw ExceptionFactory.create(obj);
    }
}
