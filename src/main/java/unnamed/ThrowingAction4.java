/*
 * A Consumer2 whose accept always throws the exception that ExceptionFactory builds from its first
 * argument, shared through INSTANCE. Loading the class also builds a Registry from ProtoField
 * bindings.
 */
package unnamed;

public final class ThrowingAction4 implements Consumer2 {

	public static final ThrowingAction4 INSTANCE;

	@Override
	public final void accept (Object p0, Object p1) {
		throw ExceptionFactory.newException(p0);
	}

	static {
		ThrowingAction4 instance = new ThrowingAction4();
		INSTANCE = instance;
		Class<ProtoField> obj = ProtoField.class;
		Class obj2 = ProtoField.class;
		// Runs once at class load: ProtoFieldMap(1) is bound to ProtoField and tagged 2, bound and
		// tagged 3, bound again, and then built.
		Registry.build(Registry.bind(obj2, Registry.withTag(Registry.bind(obj, Registry.withTag(Registry.bind(obj, new ProtoFieldMap(1)), 2)), 3)));
	}
}
