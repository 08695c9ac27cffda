/*
 * View model that forwards every call of its launcher interface to a TalkingPhotoRepository it
 * creates itself, adding only lifecycle handling. Each flow accessor returns the repository's
 * stream directly, and each command passes its arguments through unchanged, so state and behaviour
 * live in the repository. When the view model is cleared, base cleanup runs first and the
 * repository is then destroyed, so it is released even if no caller invoked destroy.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo;

import kotlin.time.Duration;

public final class TalkingPhotoViewModelDelegate extends CloseableViewModel implements NavigationLauncher {
    /**
     * Typed as the interface, so only launcher operations are reachable. It is set once in the
     * constructor and never null afterwards.
     */
    public final NavigationLauncher delegate;

    public TalkingPhotoViewModelDelegate() {
        // Each view model instance creates its own repository.
        this.delegate = new TalkingPhotoRepository();
    }

    @Override
    public final void prepare(Context context, String model) {
        this.delegate.prepare(context, model);
    }

    @Override
    public final Flow navigationFlow() {
        return this.delegate.navigationFlow();
    }

    @Override
    public final void setTimbre(AudioTimbreInfo timbre) {
        this.delegate.setTimbre(timbre);
    }

    @Override
    public final TalkingPhotoState currentState() {
        return this.delegate.currentState();
    }

    @Override
    public final Flow audioSelectFlow() {
        return this.delegate.audioSelectFlow();
    }

    @Override
    public final void setVoiceDuration(String id, Duration duration) {
        this.delegate.setVoiceDuration(id, duration);
    }

    @Override
    public final Flow historyFlow() {
        return this.delegate.historyFlow();
    }

    @Override
    public final Flow generateFlow() {
        return this.delegate.generateFlow();
    }

    @Override
    public final void openWithUris(Context context, TalkingPhotoEntry entry, Uri uri1, Uri uri2) {
        // Both URIs pass through in the given order, together with the entry and context.
        this.delegate.openWithUris(context, entry, uri1, uri2);
    }

    @Override
    public final void selectAudio(TalkingPhotoAudioSelectInfo audio) {
        this.delegate.selectAudio(audio);
    }

    @Override
    public final void generate(Context context, TalkingPhotoGenerateWay way, String prompt) {
        // The generation way and prompt are forwarded as given. Any choice between ways happens in
        // the repository.
        this.delegate.generate(context, way, prompt);
    }

    @Override
    public final MediaSource3 getUiState() {
        return this.delegate.getUiState();
    }

    @Override
    public final Flow imageSelectFlow() {
        return this.delegate.imageSelectFlow();
    }

    @Override
    public final Flow timbreFlow() {
        return this.delegate.timbreFlow();
    }

    @Override
    public final Flow progressFlow() {
        return this.delegate.progressFlow();
    }

    @Override
    public final void destroy() {
        // The repository can receive destroy both from this call and again from onCleared.
        this.delegate.destroy();
    }

    @Override
    public final void addListener(TalkingPhotoListener listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public final void startGenerateTask(Context context, String prompt) {
        // Returns nothing, whereas createTask returns the task context. Both forward the context
        // and prompt unchanged.
        this.delegate.startGenerateTask(context, prompt);
    }

    @Override
    public final Flow mediaFlow() {
        return this.delegate.mediaFlow();
    }

    @Override
    public final Flow resultFlow() {
        return this.delegate.resultFlow();
    }

    @Override
    public final void onCleared() {
        // Base cleanup runs before the repository is destroyed.
        super.onCleared();
        this.delegate.destroy();
    }

    @Override
    public final Flow errorFlow() {
        return this.delegate.errorFlow();
    }

    @Override
    public final void stopPlayback() {
        this.delegate.stopPlayback();
    }

    @Override
    public final void setProgress(float progress, String text) {
        this.delegate.setProgress(progress, text);
    }

    @Override
    public final Flow playbackFlow() {
        return this.delegate.playbackFlow();
    }

    @Override
    public final ExceptionFilterContext createTask(Context context, String prompt) {
        // The repository's task context is returned to the caller as is.
        return this.delegate.createTask(context, prompt);
    }

    @Override
    public final void selectImage(TalkingPhotoImageSelectInfo image) {
        this.delegate.selectImage(image);
    }

    @Override
    public final void setNavigator(EnumClass navigator) {
        // The navigator is stored by the repository, not by this view model.
        this.delegate.setNavigator(navigator);
    }

    @Override
    public final Flow loadingFlow() {
        return this.delegate.loadingFlow();
    }

    @Override
    public final void loadInitialData() {
        this.delegate.loadInitialData();
    }

    @Override
    public final Flow stateFlow() {
        return this.delegate.stateFlow();
    }
}
