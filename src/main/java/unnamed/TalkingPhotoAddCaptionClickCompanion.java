/*
 * Returns the single shared serializer for TalkingPhotoAddCaptionClick.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TalkingPhotoAddCaptionClickCompanion {
    public final KSerializer serializer() {
        return TalkingPhotoAddCaptionClickSerializer.INSTANCE;
    }
}
