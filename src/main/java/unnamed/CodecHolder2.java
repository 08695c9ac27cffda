/*
 * Holds one shared StateRecordFactory, built once when the class is initialised from a
 * ServiceFactory3.
 */
package unnamed;

public abstract class CodecHolder2 {
    public static final StateRecordFactory codec;

    static {
        ServiceFactory3 serviceFactory3 = new ServiceFactory3((byte) 23);
        codec = new StateRecordFactory(serviceFactory3, (byte) 0);
    }
}
