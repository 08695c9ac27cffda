/*
 * A singleton Consumer2 whose accept throws the exception ExceptionFactory.unsupported builds for
 * the value. Loading the class registers a CodecOption entry.
 */
package unnamed;

public final class ThrowingHandler18 implements Consumer2 {
	@Override
	public final void accept(Object o, Object options) {
		throw ExceptionFactory.unsupported(o);
	}

	public static final ThrowingHandler18 INSTANCE = new ThrowingHandler18();

	static {
		Registry.register(Registry.entry(CodecOption.class, new ProtobufTagAnnotation(1)));
	}
}
