/*
 * ViewModel that implements TalkingPhotoController by forwarding every call to one
 * TalkingPhotoProjectManager it creates, so each state object it returns is the manager's own.
 * Some methods call getClass() on arguments first, which throws NullPointerException for null
 * before the delegate is reached. When the ViewModel is cleared, the superclass cleanup runs and
 * then the delegate is destroyed, so the manager lives as long as the ViewModel.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo;

import kotlin.time.Duration;

public final class TalkingPhotoViewModel extends CloseableViewModel implements TalkingPhotoController {
    // Every controller call is forwarded to this instance
    public final TalkingPhotoController delegate = new TalkingPhotoProjectManager();

    @Override
    public final void addListener(TalkingPhotoListener listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public final ExceptionFilterContext createTask(Context context, String str) {
        // Both arguments are null-checked by getClass(); generate, generateWithWay and
        // setUiCallback check the same way.
        context.getClass();
        str.getClass();
        return this.delegate.createTask(context, str);
    }

    @Override
    public final void destroy() {
        // onCleared also calls destroy on the same delegate, so an explicit destroy followed by
        // clearing reaches the delegate twice.
        this.delegate.destroy();
    }

    @Override
    public final py5 getAudioState() {
        // Each state getter hands back the delegate's object without wrapping or copying the
        // reference.
        return this.delegate.getAudioState();
    }

    @Override
    public final py5 getErrorState() {
        return this.delegate.getErrorState();
    }

    @Override
    public final py5 getImageState() {
        return this.delegate.getImageState();
    }

    @Override
    public final py5 getLoadingState() {
        return this.delegate.getLoadingState();
    }

    @Override
    public final py5 getPhotoState() {
        return this.delegate.getPhotoState();
    }

    @Override
    public final py5 getPreviewState() {
        return this.delegate.getPreviewState();
    }

    @Override
    public final py5 getProgressState() {
        return this.delegate.getProgressState();
    }

    @Override
    public final MediaSource3 getRepository() {
        return this.delegate.getRepository();
    }

    @Override
    public final py5 getResultState() {
        return this.delegate.getResultState();
    }

    @Override
    public final py5 getSubmitState() {
        return this.delegate.getSubmitState();
    }

    @Override
    public final py5 getTaskState() {
        return this.delegate.getTaskState();
    }

    @Override
    public final py5 getVideoState() {
        return this.delegate.getVideoState();
    }

    @Override
    public final void onCleared() {
        // Superclass cleanup runs first, then the delegate is destroyed.
        super.onCleared();
        this.delegate.destroy();
    }

    @Override
    public final void selectAudio(TalkingPhotoAudioSelectInfo talkingPhotoAudioSelectInfo) {
        this.delegate.selectAudio(talkingPhotoAudioSelectInfo);
    }

    @Override
    public final void selectImage(TalkingPhotoImageSelectInfo talkingPhotoImageSelectInfo) {
        this.delegate.selectImage(talkingPhotoImageSelectInfo);
    }

    @Override
    public final void selectTimbre(AudioTimbreInfo audioTimbreInfo) {
        this.delegate.selectTimbre(audioTimbreInfo);
    }

    @Override
    public final void generate(Context context, MediaSource4 mediaSource4) {
        // Only context is checked; a null mediaSource4 is passed on as is.
        context.getClass();
        this.delegate.generate(context, mediaSource4);
    }

    @Override
    public final void generateWithWay(Context context, TalkingPhotoGenerateWay talkingPhotoGenerateWay, String str) {
        context.getClass();
        talkingPhotoGenerateWay.getClass();
        this.delegate.generateWithWay(context, talkingPhotoGenerateWay, str);
    }

    @Override
    public final void setCallback(MediaType2 mediaType2) {
        // Unlike setUiCallback, no null check is made here.
        this.delegate.setCallback(mediaType2);
    }

    @Override
    public final void setClipDuration(String str, Duration duration) {
        this.delegate.setClipDuration(str, duration);
    }

    @Override
    public final void setGenerateListener(MediaSource4 mediaSource4) {
        this.delegate.setGenerateListener(mediaSource4);
    }

    @Override
    public final void setUiCallback(MediaType2 mediaType2) {
        mediaType2.getClass();
        this.delegate.setUiCallback(mediaType2);
    }
}
