/*
 * serializer() returns the AdsKeyEventRequestSerializer singleton on every call.
 */
package unnamed;

public final class PackagingSerializerHolder {
    public final Serializer serializer() {
        return AdsKeyEventRequestSerializer.INSTANCE;
    }
}
