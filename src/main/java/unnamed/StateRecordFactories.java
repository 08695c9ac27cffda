/*
 * Builds one StateRecordFactory at class load from a ChildSerializerFactory with mode byte 8, and
 * shares it through the static field.
 */
package unnamed;

public abstract class StateRecordFactories {
    public static final StateRecordFactory factory;

    static {
        ChildSerializerFactory childFactory = new ChildSerializerFactory((byte) 8);
        factory = new StateRecordFactory(childFactory, (byte) 0);
    }
}
