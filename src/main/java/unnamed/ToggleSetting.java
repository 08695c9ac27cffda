/*
 * Serializable pair of a string key and an enabled flag, built directly or through the
 * mask-checking serialization constructor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ToggleSetting {

    public static final ToggleSettingCompanion Companion = new ToggleSettingCompanion();

    public final String key;

    public final boolean enabled;

    public ToggleSetting(String key, boolean enabled) {
        key.getClass();
        this.key = key;
        this.enabled = enabled;
    }

    public ToggleSetting(int i, String str, boolean z) {
        // Mask bits 0 and 1 mark key and enabled as present; a mask of 1 fails because enabled is
        // missing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ToggleSettingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = str;
        this.enabled = z;
    }
}
