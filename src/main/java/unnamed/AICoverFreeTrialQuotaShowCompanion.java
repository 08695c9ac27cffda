/*
 * Hands out the single shared DefaultSerializerDefaults.INSTANCE every time serializer() is
 * called.
 */
package unnamed;

public final class AICoverFreeTrialQuotaShowCompanion {
    public final Serializer serializer() {
        return DefaultSerializerDefaults.INSTANCE;
    }
}
