/*
 * Registers a RegisteredModel binding when the class is initialized; accept always throws the
 * exception built from target and ignores value.
 */
package unnamed;

public final class ThrowingConsumer18 implements Consumer2 {
	public static final ThrowingConsumer18 INSTANCE = new ThrowingConsumer18();

	static {
		Class<RegisteredModel> modelClass = RegisteredModel.class;
		Registry.register(Registry.bind(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.bind(modelClass, new ConfigBuilder3(1)), 2)));
	}

	@Override
	public final void accept(Object target, Object value) {
		throw ExceptionFactory.forValue(target);
	}
}
