/*
 * Static builders for ScriptDialog objects; each sets the start and end indexes and the speaker
 * role.
 */
package unnamed;

import com.rennovel.vlogger.android.script.ScriptDialog;
import kotlinx.serialization.KSerializer;

public final class ScriptDialogFactory {
    public static ScriptDialog createForRole(SpeakerType speakerType, String str) {
        ScriptDialog scriptDialog = new ScriptDialog();
        scriptDialog.setStartIndex(0);
        // Start 0 is paired with end -1 here, unlike the explicit range that createRanged takes.
        scriptDialog.setEndIndex(-1);
        scriptDialog.setRole(speakerType.role);
        // Only the AVATAR type gets the avatar id; for other types str is ignored.
        if (speakerType == SpeakerType.AVATAR) {
            scriptDialog.setAvatarId(str);
        }
        return scriptDialog;
    }

    public static ScriptDialog createRanged(int i, int i2, SpeakerType speakerType) {
        speakerType.getClass();
        ScriptDialog scriptDialog = new ScriptDialog();
        scriptDialog.setStartIndex(i);
        scriptDialog.setEndIndex(i2);
        scriptDialog.setRole(speakerType.role);
        return scriptDialog;
    }

    public static ScriptDialog createHostDialog(String str) {
        str.getClass();
        ScriptDialog scriptDialog = new ScriptDialog();
        scriptDialog.setStartIndex(0);
        // The end is the length minus one, so "hello" gives 0 to 4 and an empty string gives an
        // end of -1.
        scriptDialog.setEndIndex(str.length() - 1);
        SpeakerType speakerType = SpeakerType.AVATAR;
        scriptDialog.setRole("host");
        return scriptDialog;
    }

    public final KSerializer serializer() {
        return ScriptDialog.Companion.serializer();
    }
}
