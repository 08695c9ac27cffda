/*
 * Returns the shared GeoLocationSerializer instance, typed as th7.
 */
package unnamed;

public final class GeoLocationCompanion {
    public final th7 serializer() {
        return GeoLocationSerializer.INSTANCE;
    }
}
