/*
 * Returns the MembershipPaymentSerializer singleton from serializer().
 */
package unnamed;

public final class SerializerHolder36 {
    public final Serializer serializer() {
        return com.rennovel.vlogger.android.bi.MembershipPaymentSerializer.INSTANCE;
    }
}
