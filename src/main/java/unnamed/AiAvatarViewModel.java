/*
 * Android view model that satisfies AiAvatarController by forwarding each controller call to a
 * single AiAvatarControllerImpl created in its constructor. UI state, progress state, progress
 * updates, background creation, repository access and context attachment all pass straight
 * through. On clearing, the base class runs first and then the delegate is destroyed, tying the
 * controller's lifetime to the view model's.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams;

import java.util.List;

public final class AiAvatarViewModel extends CloseableViewModel implements AiAvatarController {
    public final AiAvatarController delegate;

    public AiAvatarViewModel() {
        super();
        this.delegate = new AiAvatarControllerImpl((byte) 6);
    }

    @Override
    public final StateStream getUiState() {
        return this.delegate.getUiState();
    }

    @Override
    public final StateStream getProgressState() {
        return this.delegate.getProgressState();
    }

    @Override
    public final void setProgress(int progress, String path) {
        this.delegate.setProgress(progress, path);
    }

    @Override
    public final void startBackgroundCreation(AiAvatarSelectInfo info, List screenshotPaths, AiAvatarBgCreationParams params) {
        this.delegate.startBackgroundCreation(info, screenshotPaths, params);
    }

    @Override
    public final AiAvatarBackgroundController getRepository() {
        return this.delegate.getRepository();
    }

    @Override
    public final void attach(Context context) {
        this.delegate.attach(context);
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Both destroy() and onCleared reach delegate.destroy, so the delegate receives destroy
        // twice if a caller destroys explicitly before the view model is cleared.
        this.delegate.destroy();
    }
}
