/*
 * Returns the shared SalesVideoDurationLimitSerializer instance, so every caller gets the same
 * serializer object.
 */
package unnamed;

public final class SalesVideoDurationLimitCompanion {
    public final Serializer serializer() {
        return SalesVideoDurationLimitSerializer.INSTANCE;
    }
}
