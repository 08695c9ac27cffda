/*
 * A view model that forwards each RecordingController call and flow getter to one
 * AiAvatarProjectManager, created in its constructor and held for the object's lifetime. The flows
 * are handed back exactly as the manager returns them, so collectors observe the manager's own
 * streams. Some methods first call getClass() on selected arguments to fail fast on null before
 * forwarding. Clearing the view model destroys the manager, so the manager's lifetime follows the
 * view model's.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams;

import java.io.File;
import java.util.ArrayList;

public final class AiAvatarViewModelDelegate extends CloseableViewModel implements RecordingController {
    /**
     * Sole collaborator; every override below only reaches this object, so swapping its
     * implementation changes all behaviour at once.
     */
    public final RecordingController delegate;

    public AiAvatarViewModelDelegate() {
        AiAvatarProjectManager aiAvatarProjectManager = new AiAvatarProjectManager();
        this.delegate = aiAvatarProjectManager;
    }

    @Override
    public final Flow getAvatarsFlow() {
        return this.delegate.getAvatarsFlow();
    }

    @Override
    public final void addMedia(Context context, ArrayList arrayList) {
        // getClass() throws NullPointerException on a null context here instead of inside the
        // manager; the list is not checked.
        context.getClass();
        this.delegate.addMedia(context, arrayList);
    }

    @Override
    public final Flow getUploadFlow() {
        return this.delegate.getUploadFlow();
    }

    @Override
    public final void loadProject(Context context, String str) {
        context.getClass();
        // Both arguments are checked, so a null project id fails here rather than in the manager.
        str.getClass();
        this.delegate.loadProject(context, str);
    }

    @Override
    public final AiAvatarBgCreationParams getBgCreationParams() {
        return this.delegate.getBgCreationParams();
    }

    @Override
    public final Flow getProgressFlow() {
        return this.delegate.getProgressFlow();
    }

    @Override
    public final void setMediaSource(MediaSource5 mediaSource5) {
        // No null check: a null media source reaches the manager unchanged.
        this.delegate.setMediaSource(mediaSource5);
    }

    @Override
    public final Flow getPageFlow() {
        return this.delegate.getPageFlow();
    }

    @Override
    public final Flow getErrorFlow() {
        return this.delegate.getErrorFlow();
    }

    @Override
    public final MediaSource3 getMediaState() {
        return this.delegate.getMediaState();
    }

    @Override
    public final Flow getStatusFlow() {
        return this.delegate.getStatusFlow();
    }

    @Override
    public final Flow getReviewFlow() {
        return this.delegate.getReviewFlow();
    }

    @Override
    public final Flow getResultFlow() {
        return this.delegate.getResultFlow();
    }

    @Override
    public final Flow getPreviewFlow() {
        return this.delegate.getPreviewFlow();
    }

    /**
     * Explicit teardown; onCleared also calls destroy, so a caller using both reaches the manager
     * twice.
     */
    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void openProject(Context context, String str) {
        // Only the context is checked; a null project id is passed through, unlike loadProject.
        context.getClass();
        this.delegate.openProject(context, str);
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
    }

    @Override
    public final void applyMediaSource(Context context, MediaSource5 mediaSource5) {
        context.getClass();
        this.delegate.applyMediaSource(context, mediaSource5);
    }

    @Override
    public final Flow getScanFlow() {
        return this.delegate.getScanFlow();
    }

    @Override
    public final void deleteProject(Context context, String str) {
        context.getClass();
        this.delegate.deleteProject(context, str);
    }

    @Override
    public final Flow getLoadingFlow() {
        return this.delegate.getLoadingFlow();
    }

    @Override
    public final void startBgCreation(AiAvatarSelectInfo aiAvatarSelectInfo, AiAvatarBgCreationParams aiAvatarBgCreationParams) {
        // Only the select info is checked; the creation params may be null when they reach the
        // manager.
        aiAvatarSelectInfo.getClass();
        this.delegate.startBgCreation(aiAvatarSelectInfo, aiAvatarBgCreationParams);
    }

    @Override
    public final void onCleared() {
        // The superclass clears its state first, then the manager is destroyed.
        super.onCleared();
        this.delegate.destroy();
    }

    @Override
    public final void updateName(String str) {
        this.delegate.updateName(str);
    }

    @Override
    public final void importVideo(Context context, File file, long j, boolean z) {
        context.getClass();
        this.delegate.importVideo(context, file, j, z);
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        this.delegate.setItems(arrayList);
    }

    @Override
    public final ExceptionFilterContext createTask(Context context, String str) {
        context.getClass();
        // Both arguments must be non-null; the task object comes straight from the manager.
        str.getClass();
        return this.delegate.createTask(context, str);
    }

    @Override // unnamed.RecordingController
    public final Flow getRecordingFlow() {
        return this.delegate.getRecordingFlow();
    }

    @Override
    public final Flow getSourceFlow() {
        return this.delegate.getSourceFlow();
    }
}
