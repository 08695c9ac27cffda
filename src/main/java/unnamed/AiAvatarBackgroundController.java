/*
 * Declares a controller contract with many py5-typed state getters, a repository getter, and
 * actions that take a Context or a string to download, upload, delete, save, select and submit. It
 * also has a createTask factory that returns an ExceptionFilterContext. The interface itself fixes
 * no order of calls.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams;

import java.io.File;
import java.util.ArrayList;

public interface AiAvatarBackgroundController {

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * FrameDurations.INSTANCE reference.
     */
    FrameDurations Companion = FrameDurations.INSTANCE;

    py5 getBackgroundList();

    AiAvatarBgCreationParams getBgCreationParams();

    py5 getCarouselState();

    py5 getHistoryState();

    py5 getUiState();

    void downloadAvatar(Context context, String str);

    void clearCache();

    void deleteFile(Context context, String str);

    void destroy();

    void downloadFile(Context context, String str);

    py5 getLoadingState();

    py5 getPreviewState();

    py5 getProgressState();

    py5 getResultFlow();

    py5 getSelectedAvatar();

    MediaSource3 getRepository();

    void setImages(ArrayList arrayList);

    void saveImages(Context context, ArrayList arrayList);

    void selectAvatar(String str);

    void submitCreation(AiAvatarSelectInfo aiAvatarSelectInfo, AiAvatarBgCreationParams aiAvatarBgCreationParams);

    py5 getErrorState();

    py5 getCreationState();

    py5 getSettingsState();

    void uploadFile(Context context, File file, long value, boolean flag);

    ExceptionFilterContext createTask(Context context, String str);
}
