/*
 * Builds paths for temporary avatar script storage inside an ai_avatar folder in the app's private
 * files directory, creating that folder when it is missing. One method returns a single JSON file
 * path and the other a tempScripts subfolder.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.RecorderApp;

import java.io.File;

public final class AvatarTempFiles {

    public static final AvatarTempFiles instance;
    public static final LogCategory avatarType;

    static {
        instance = new AvatarTempFiles();
        avatarType = LogCategory.Avatar;
    }

    public static File getTempScriptFile(Context context) {
        File filesDir = RecorderApp.instance.getApplicationContext().getFilesDir();
        File file = new File(filesDir, "ai_avatar");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the path is returned; the JSON file itself is not created here.
        return new File(file, "temp_script.json");
    }

    public static File getTempScriptsDir(Context context) {
        File filesDir = RecorderApp.instance.getApplicationContext().getFilesDir();
        File file = new File(filesDir, "ai_avatar");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, "tempScripts");
        // mkdirs returns false without error when the folder already exists, so no existence check
        // is needed before it.
        file2.mkdirs();
        return file2;
    }
}
