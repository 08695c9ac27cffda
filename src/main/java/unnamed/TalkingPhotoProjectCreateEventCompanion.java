/*
 * Builds a talking-photo project-creation event, turning the media and avatar types into a preset
 * key and the optional video length into whole seconds, and exposes the event's serializer.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoProjectCreateEvent;

import kotlin.time.Duration;

public final class TalkingPhotoProjectCreateEventCompanion {
    public static TalkingPhotoProjectCreateEvent create(String projectId, MediaType2 mediaType, AvatarType avatarType, String inputType, String inputText, String ttsText, String voiceId, String category, Duration videoLength, Float pitch) {
        // These getClass calls throw NullPointerException at once for a null id, media type or
        // avatar type; every other argument may be null.
        projectId.getClass();
        mediaType.getClass();
        avatarType.getClass();
        String avatarPreset = AvatarPresets.presetKey(mediaType, avatarType);
        // Whole seconds truncate toward zero: e.g. a 90.7-second length is sent as 90, and a null
        // length stays null.
        return new TalkingPhotoProjectCreateEvent(projectId, avatarPreset, inputType, inputText, ttsText, voiceId, category, videoLength != null ? Long.valueOf(Duration.getInWholeSeconds_impl(videoLength.unbox_impl())) : null, pitch);
    }

    public final th7 serializer() {
        return TalkingPhotoProjectCreateEventSerializer.INSTANCE;
    }
}
