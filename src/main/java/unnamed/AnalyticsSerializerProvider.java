/*
 * Hands out the shared analytics event serializer instance from serializer().
 */
package unnamed;

public final class AnalyticsSerializerProvider {
    public final Serializer serializer() {
        return com.rennovel.vlogger.android.bi.AnalyticsEventSerializer.INSTANCE;
    }
}
