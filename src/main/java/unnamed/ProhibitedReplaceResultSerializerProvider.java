/*
 * Returns the shared ProhibitedReplaceResultSerializer instance for callers that need this type's
 * serializer.
 */
package unnamed;

public final class ProhibitedReplaceResultSerializerProvider {
    public final Serializer serializer() {
        return ProhibitedReplaceResultSerializer.instance;
    }
}
