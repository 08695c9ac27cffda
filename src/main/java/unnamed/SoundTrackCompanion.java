/*
 * Returns SoundTrack's serializer, which lives in another package, through a companion-style
 * accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SoundTrackCompanion {
    public final KSerializer serializer() {
        // Returns the shared SoundTrackSerializer singleton on every call.
        return com.rennovel.vlogger.android.tedit.model.SoundTrackSerializer.INSTANCE;
    }
}
