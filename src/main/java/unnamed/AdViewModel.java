/*
 * Ad-service view model that passes every call except onCleared straight to one delegate, a
 * TalkingPhotoExportManager it builds itself, so the ad configuration, reporting and the py5 state
 * objects all live in that delegate. The getters return the delegate's own py5 objects, so
 * observers see the delegate's state directly. onCleared first runs the base class's onCleared and
 * then calls destroy on the delegate, which is the same teardown an explicit destroy() call
 * performs.
 */
package unnamed;

import android.content.Context;

public final class AdViewModel extends ive implements NativeAdServiceApi {
    /**
     * Set once in the constructor and final, so every forwarded call reaches the same instance for
     * the whole life of this view model.
     */
    public final NativeAdServiceApi delegate;

    public AdViewModel() {
        // The delegate is created here rather than passed in, so each view model gets its own
        // TalkingPhotoExportManager.
        TalkingPhotoExportManager talkingPhotoExportManager = new TalkingPhotoExportManager();
        this.delegate = talkingPhotoExportManager;
    }

    @Override
    public final DialogHost getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final void init(Context context, ResultShortcutEntry exportCallback2) {
        // Calling getClass() on a null context throws NullPointerException here, before the
        // delegate is reached.
        context.getClass();
        this.delegate.init(context, exportCallback2);
    }

    @Override
    public final void report(MediaType2 mediaType2, ReportPayload reportPayload, String str, String str2, String str3, String str4) {
        this.delegate.report(mediaType2, reportPayload, str, str2, str3, str4);
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final py5 getBannerState() {
        return this.delegate.getBannerState();
    }

    @Override
    public final py5 getClickState() {
        return this.delegate.getClickState();
    }

    @Override
    public final py5 getErrorState() {
        return this.delegate.getErrorState();
    }

    @Override
    public final py5 getImpressionState() {
        return this.delegate.getImpressionState();
    }

    @Override
    public final py5 getInterstitialState() {
        return this.delegate.getInterstitialState();
    }

    @Override
    public final py5 getLoadState() {
        return this.delegate.getLoadState();
    }

    @Override
    public final py5 getNativeState() {
        return this.delegate.getNativeState();
    }

    @Override
    public final py5 getPrimaryState() {
        return this.delegate.getPrimaryState();
    }

    @Override
    public final py5 getRewardState() {
        return this.delegate.getRewardState();
    }

    @Override
    public final py5 getSplashState() {
        return this.delegate.getSplashState();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Runs after the base cleanup and calls the same delegate.destroy() that destroy()
        // forwards to.
        this.delegate.destroy();
    }

    @Override
    public final void pause(Context context) {
        // Same null check as in init: a null context fails here with NullPointerException.
        context.getClass();
        this.delegate.pause(context);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }
}
