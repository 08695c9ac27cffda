/*
 * Hands callers the shared ExportSerializer singleton rather than building a serializer per call.
 */
package unnamed;

public final class ExportSerializerHolder {
    public final Serializer serializer() {
        return ExportSerializer.INSTANCE;
    }
}
