/*
 * A view model that builds one ExportHostImpl of its own and passes each ExportHost call straight
 * through to it, so all generation, preview, dialog and export state lives in that delegate.
 * Callers set inputs such as timbre, audio choice, text and photo source, start generation, and
 * then observe the returned StateStream values.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay;

import kotlin.jvm.functions.Function6;
import kotlin.time.Duration;

// Forwards every ExportHost call to a default implementation and destroys it when cleared.
public final class VideoCreationViewModel extends CloseableViewModel implements ExportHost {
    /**
     * Assigned once in the constructor and never replaced. It is public, so outside code can reach
     * the same instance directly.
     */
    public final ExportHost delegate;

    public VideoCreationViewModel() {
        super();
        // Each view model creates its own implementation, so two instances share no state through
        // this field.
        this.delegate = new ExportHostImpl();
    }

    @Override
    public final void setAudioTimbre(AudioTimbreInfo provider) {
        this.delegate.setAudioTimbre(provider);
    }

    @Override
    public final void setAudioSelectInfo(SalesVideoAudioSelectInfo info) {
        this.delegate.setAudioSelectInfo(info);
    }

    @Override
    public final StateStream getVideoListState() {
        return this.delegate.getVideoListState();
    }

    @Override
    public final StateStream getGenerateState() {
        return this.delegate.getGenerateState();
    }

    @Override
    public final void updateClipDuration(String clipId, Duration duration) {
        this.delegate.updateClipDuration(clipId, duration);
    }

    @Override
    public final StateStream getPreviewState() {
        return this.delegate.getPreviewState();
    }

    @Override
    public final void setInputText(InputImageInfoV3 info) {
        this.delegate.setInputText(info);
    }

    @Override
    public final void showDialog(Context context, MediaSourceItem item, Function6 function) {
        this.delegate.showDialog(context, item, function);
    }

    /**
     * Nothing is returned here. Results are observed through the state getters, such as
     * getGenerateState and getProgress.
     */
    @Override
    public final void startGenerate(Context context, SalesVideoGenerateWay way, String cover) {
        this.delegate.startGenerate(context, way, cover);
    }

    @Override
    public final StateStream getExportState() {
        return this.delegate.getExportState();
    }

    @Override
    public final void dismissDialog(MediaSourceItem item) {
        this.delegate.dismissDialog(item);
    }

    /**
     * Unlike the other state getters, this returns a ProgressState rather than a StateStream.
     */
    @Override
    public final ProgressState getProgress() {
        return this.delegate.getProgress();
    }

    @Override
    public final StateStream getLoadingState() {
        return this.delegate.getLoadingState();
    }

    @Override
    public final StateStream getErrorState() {
        return this.delegate.getErrorState();
    }

    @Override
    public final StateStream getCoverState() {
        return this.delegate.getCoverState();
    }

    @Override
    public final void destroy() {
        // Calling this does not clear the view model. onCleared later calls destroy on the same
        // delegate again.
        this.delegate.destroy();
    }

    @Override
    public final void setPhotoSource(ContentDefaults info) {
        this.delegate.setPhotoSource(info);
    }

    @Override
    public final StateStream getTimelineState() {
        return this.delegate.getTimelineState();
    }

    @Override
    public final void onCleared() {
        // Framework cleanup runs first, then the delegate is destroyed. If destroy() was already
        // called, the delegate receives a second destroy call here.
        super.onCleared();
        this.delegate.destroy();
    }

    @Override
    public final StateStream getSubtitleState() {
        return this.delegate.getSubtitleState();
    }

    @Override
    public final StateStream getAudioState() {
        return this.delegate.getAudioState();
    }
}
