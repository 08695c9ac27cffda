/*
 * Holds the holder that SerializationHelpers.createLazyProvider builds under the key
 * ResponseObserver, created once when the class initializes.
 */
package unnamed;

public abstract class ResponseObservers {
    public static final MultiRoleHolder responseObserver = SerializationHelpers.createLazyProvider("ResponseObserver", LabFactory.INSTANCE, new ValueConverter((byte) 4));
}
