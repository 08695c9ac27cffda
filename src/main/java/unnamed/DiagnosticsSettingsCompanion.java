/*
 * Gives Java callers the DiagnosticsSettings serializer through an instance method on the
 * companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DiagnosticsSettingsCompanion {
    public final KSerializer serializer() {
        // Returns the shared DiagnosticsSettingsSerializer singleton; no new instance is made per
        // call.
        return DiagnosticsSettingsSerializer.INSTANCE;
    }
}
