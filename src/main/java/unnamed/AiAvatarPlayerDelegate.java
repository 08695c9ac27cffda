/*
 * Adapts a player controller to a view model by forwarding every AiAvatarDetailState call to an
 * ExoPlayerController created in the constructor. State streams and the ExoPlayer instance come
 * straight from that controller. The voice name, context, detail and script list are null-checked
 * before forwarding. Clearing the view model destroys the controller.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase$AiAvatarDetail;

import java.util.List;

public final class AiAvatarPlayerDelegate extends CloseableViewModel implements AiAvatarDetailState {
    /**
     * Holds the ExoPlayerController that does all the work; it is typed as the interface and is
     * never replaced.
     */
    public final AiAvatarDetailState delegate;

    public AiAvatarPlayerDelegate() {
        super();
        this.delegate = new ExoPlayerController();
    }

    @Override
    public final StateStream getErrorState() {
        return this.delegate.getErrorState();
    }

    @Override
    public final StateStream getLoadState() {
        return this.delegate.getLoadState();
    }

    @Override
    public final StateStream getPlaybackState() {
        return this.delegate.getPlaybackState();
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public final void prepare() {
        this.delegate.prepare();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final ExoPlayer getPlayer() {
        return this.delegate.getPlayer();
    }

    @Override
    public final void selectVoice(String voiceName) {
        // getClass() on a null voice name throws NullPointerException here, so the delegate never
        // receives null.
        voiceName.getClass();
        this.delegate.selectVoice(voiceName);
    }

    @Override
    public final StateStream getProgressState() {
        return this.delegate.getProgressState();
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void resume() {
        this.delegate.resume();
    }

    @Override
    public final void load(Context context, AiAvatarDetailUseCase$AiAvatarDetail aiAvatarDetail, LoadListener listener) {
        context.getClass();
        // Context and detail are null-checked this way; the listener is passed through unchecked
        // and may be null.
        aiAvatarDetail.getClass();
        this.delegate.load(context, aiAvatarDetail, listener);
    }

    @Override
    public final void setScripts(List scripts) {
        scripts.getClass();
        this.delegate.setScripts(scripts);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The base class clears first, then destroy() runs on the controller, so clearing the view
        // model also ends the controller.
        this.delegate.destroy();
    }
}
