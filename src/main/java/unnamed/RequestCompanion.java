/*
 * serializer() returns the shared AIHighlightUsageQuotaShowSerializer instance.
 */
package unnamed;

public final class RequestCompanion {

    public final TypeSerializer serializer() {
        return AIHighlightUsageQuotaShowSerializer.INSTANCE;
    }
}
