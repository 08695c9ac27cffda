/*
 * Hands out the shared AICoverUsageQuotaShowSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerHolderB2 {
    public final ValueSerializer serializer() {
        return AICoverUsageQuotaShowSerializer.INSTANCE;
    }
}
