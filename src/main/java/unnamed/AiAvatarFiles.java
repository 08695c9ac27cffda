/*
 * Resolves the collection info list file inside the app's private files directory, creating its
 * ai_avatar folder first when absent.
 */
package unnamed;

import com.rennovel.vlogger.android.RecorderApp;

import java.io.File;

public final class AiAvatarFiles {
    public static final AiAvatarFiles INSTANCE;
    public static final LogCategory logCategory;

    static {
        AiAvatarFiles aiAvatarFiles = new AiAvatarFiles();
        INSTANCE = aiAvatarFiles;
        logCategory = LogCategory.Avatar;
    }

    public static File getCollectionInfoFile() {
        File filesDir = RecorderApp.instance.getApplicationContext().getFilesDir();
        File file = new File(filesDir, "ai_avatar");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the folder is created here; the returned data file may not exist yet.
        return new File(file, "collectionInfoList.data");
    }
}
