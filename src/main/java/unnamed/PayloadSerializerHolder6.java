/*
 * Returns the shared VipWillExpirePopupSerializer instance on every call.
 */
package unnamed;

public final class PayloadSerializerHolder6 {
    public final Serializer serializer() {
        return VipWillExpirePopupSerializer.INSTANCE;
    }
}
