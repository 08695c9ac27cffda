/*
 * Declares the operations of an AI avatar controller: set up with a Context, load avatars and a
 * sync start as ObservableResult values, update a selection, submit a creation with prompt audios
 * and background parameters, and destroy.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams;

import java.util.List;

public interface AiAvatarController {
    public static final AvatarPageConstants PAGE_CONSTANTS = AvatarPageConstants.INSTANCE;

    AiAvatarBackgroundController getBackgroundController();

    void init(Context context);

    void updateSelection(int i, String str);

    void destroy();

    ObservableResult loadAvatars();

    void submitCreation(AiAvatarSelectInfo selectInfo, List promptAudios, AiAvatarBgCreationParams bgCreationParams);

    ObservableResult syncStarted();
}
