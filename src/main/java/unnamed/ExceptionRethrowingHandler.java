/*
 * A shared two-argument consumer. accept() always throws the exception that
 * ExceptionFactory.fromValue builds from the first argument and ignores the second. Loading the
 * class also runs a Registry setup that nests attach and indexed calls on ProtoField.class, with
 * indices 2 to 5, around a ProtoFieldMap(1), and then completes it.
 */
package unnamed;

public final class ExceptionRethrowingHandler implements Consumer2 {
    public static final ExceptionRethrowingHandler INSTANCE = new ExceptionRethrowingHandler();

    static {
        Class<ProtoField> firstClass = ProtoField.class;
        Class<ProtoField> secondClass = ProtoField.class;
        Class<ProtoField> thirdClass = ProtoField.class;
        Class<ProtoField> fourthClass = ProtoField.class;
        Registry.complete(Registry.attach(ProtoField.class,
                Registry.indexed(Registry.attach(fourthClass, Registry.indexed(Registry.attach(thirdClass, Registry.indexed(Registry.attach(secondClass, Registry.indexed(Registry.attach(firstClass, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.fromValue(obj);
    }
}
