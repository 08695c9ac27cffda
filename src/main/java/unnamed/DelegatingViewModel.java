/*
 * A view model that forwards every ScopedSource call, state getters and actions alike, to one
 * DelegatingHelper created with the byte 11 at construction. It keeps no state of its own beyond
 * that delegate. generateVideo checks its context and way arguments before forwarding. Clearing
 * the view model also tears the delegate down through destroy.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay;

import kotlin.time.Duration;

public final class DelegatingViewModel extends CloseableViewModel implements ScopedSource {
    /**
     * Created once in the constructor and never replaced, so every getter returns state held by
     * this same helper.
     */
    public final ScopedSource delegate;

    public DelegatingViewModel() {
        super();
        DelegatingHelper helper = new DelegatingHelper((byte) 11);
        this.delegate = helper;
    }

    @Override
    public final void selectTimbre(AudioTimbreInfo info) {
        this.delegate.selectTimbre(info);
    }

    @Override
    public final void selectVideoAudio(SalesVideoAudioSelectInfo info) {
        this.delegate.selectVideoAudio(info);
    }

    @Override
    public final py5 getVideoState() {
        return this.delegate.getVideoState();
    }

    @Override
    public final py5 getAudioState() {
        return this.delegate.getAudioState();
    }

    @Override
    public final void setTimeout(String key, Duration duration) {
        this.delegate.setTimeout(key, duration);
    }

    @Override
    public final void setListener(InputImageInfoV3 info) {
        this.delegate.setListener(info);
    }

    @Override
    public final void generateVideo(Context context, SalesVideoGenerateWay way, String prompt) {
        // getClass on a null context or way throws NullPointerException before the delegate sees
        // the call; prompt is passed on without a check.
        context.getClass();
        way.getClass();
        this.delegate.generateVideo(context, way, prompt);
    }

    @Override
    public final py5 getGenerateState() {
        return this.delegate.getGenerateState();
    }

    @Override
    public final MediaSource3 getLoadState() {
        return this.delegate.getLoadState();
    }

    @Override
    public final py5 getSaveState() {
        return this.delegate.getSaveState();
    }

    @Override
    public final py5 getExportState() {
        return this.delegate.getExportState();
    }

    @Override
    public final py5 getPreviewState() {
        return this.delegate.getPreviewState();
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void setCallback(ContentDefaults callback) {
        this.delegate.setCallback(callback);
    }

    @Override
    public final py5 getErrorState() {
        return this.delegate.getErrorState();
    }

    @Override
    public final py5 getProgressState() {
        return this.delegate.getProgressState();
    }

    @Override
    public final py5 getState() {
        return this.delegate.getState();
    }

    @Override
    public final py5 getStatusState() {
        return this.delegate.getStatusState();
    }

    @Override
    public final void onCleared() {
        // The base class clears first and then the delegate is destroyed; the public destroy()
        // method reaches the same delegate method, so both paths end there.
        super.onCleared();
        this.delegate.destroy();
    }
}
