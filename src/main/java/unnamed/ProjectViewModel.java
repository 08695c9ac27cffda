/*
 * Starts the creation of a child project for the signed-in user on the IO dispatcher and hands
 * back a live data object that the launched action receives.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.orm.model.User;

public final class ProjectViewModel extends CloseableViewModel {
    public static final LogCategory analyticsSource = LogCategory.App;
    public final MainThreadLiveData resultState;
    public final MainThreadLiveData result;

    public AudioDenoiser repository;

    public String currentId;

    public ProjectViewModel() {
        MainThreadLiveData liveData = new MainThreadLiveData();
        this.resultState = liveData;
        // resultState and result refer to the same live data instance.
        this.result = liveData;
    }

    public final MainThreadLiveData fetch(String uid, String str, ProjectModelResponse$Type type, boolean z) {
        MainThreadLiveData liveData;

        User currentUser = AuthManager.currentUser;
        // With no current user nothing is launched and callers get null.
        if (currentUser == null) {
            return null;
        }
        liveData = new MainThreadLiveData();
        // The coroutine runs in the view model's scope, and the fresh live data is returned at
        // once while the action works.
        BuildersKt.c(ViewModelKt.b(this), IoDispatcher2.IO, new CreateChildProjectAction
                (currentUser, type, uid, z, liveData, str, null), 2);
        return liveData;
    }
}
