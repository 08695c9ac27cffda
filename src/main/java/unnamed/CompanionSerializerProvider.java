/*
 * Hands out the single shared CertPinFailedEventSerializer instance from serializer().
 */
package unnamed;

public final class CompanionSerializerProvider {
    public final Serializer serializer() {
        return CertPinFailedEventSerializer.INSTANCE;
    }
}
