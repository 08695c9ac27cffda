package unnamed;

public final class ExportSerializerCompanion {
    public final Serializer serializer() {
        // Returns the shared DiagnosticsSettingsSerializer singleton; no new instance is made per
        // call.
        return DiagnosticsSettingsSerializer.INSTANCE;
    }
}
