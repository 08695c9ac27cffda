/*
 * Creates one StateRecordFactory at class load from a SerializerFactory2 built with byte 21,
 * passing byte 1.
 */
package unnamed;

public abstract class ScriptDefaults {
    public static final StateRecordFactory defaults;
    
    static {
        final SerializerFactory2 serializerFactory2 = new SerializerFactory2((byte)21);
        defaults = new StateRecordFactory(serializerFactory2, (byte)1);
    }
}
