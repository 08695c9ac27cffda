/*
 * Provides a shared Consumer2 whose accept always throws the exception ExceptionFactory.forValue
 * builds from its first argument. Loading the class also registers CodecOption through nested
 * Registry annotate and withIndex calls.
 */
package unnamed;

public final class ThrowingSerializer8 implements Consumer2 {

	public static final ThrowingSerializer8 instance;

	static {
		instance = new ThrowingSerializer8();
		Class<CodecOption> cls = CodecOption.class;
		Registry.register(Registry.annotate(cls, Registry.withIndex(Registry.annotate(cls, Registry.withIndex(Registry.annotate(cls, Registry.withIndex(Registry.annotate(cls, Registry.withIndex(Registry.annotate(cls, Registry.withIndex(Registry.annotate(cls, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
	}

	@Override
	public final void accept(Object obj, Object obj2) {
		throw ExceptionFactory.forValue(obj);
	}
}
