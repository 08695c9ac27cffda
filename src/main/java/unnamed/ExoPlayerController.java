/*
 * Drives one ExoPlayer instance for the avatar detail screen and exposes its state as flows. The
 * constructor configures the player and registers a listener bound to this controller. The
 * playback control methods act on the player directly, while playVideo and prepareAvatarDetail
 * hand their work to suspend tasks started on a coroutine scope the controller owns. The exposed
 * playlist flow is built from this controller's playlist together with the shared
 * ScopedViewModel.items flow. destroy must be the last call, since it cancels the scope and
 * releases the player.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase$AiAvatarDetail;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExoPlayerController implements AiAvatarDetailState {

    public final ExoPlayer player;
    public final MutableStateFlow currentVideo = ExportDialogs.nullSafeWrap(null);
    public final MutableStateFlow isMuted;
    public final MutableStateFlow isPlaying;
    public final MutableStateFlow playlist;
    public final MergedFlow playlistFlow;
    public final MutableStateFlow isExpanded;
    public final AvatarPlayerListener playerListener;
    public final CoroutineScope2 scope = CoroutineScopesKt.createMainScope();

    public ExoPlayerController() {
        ExoPlayer p = (new ExoPlayer.Builder(RecorderApp.instance.getApplicationContext())).build();
        p.getClass();
        // Repeat mode 2 is ExoPlayer's repeat-all mode, so the playlist loops. With playWhenReady
        // set to true, playback starts as soon as media is ready.
        p.setRepeatMode(2);
        p.setPlayWhenReady(true);
        p.setVolume(1.0F);
        AvatarPlayerListener l = new AvatarPlayerListener(this);
        p.addListener(l);
        this.playerListener = l;
        this.player = p;
        this.isMuted = ExportDialogs.nullSafeWrap(false);
        this.isPlaying = ExportDialogs.nullSafeWrap(false);
        ExportDialogs.nullSafeWrap("");
        this.playlist = ExportDialogs.nullSafeWrap(CollectionsKt.emptyList());
        MutableStateFlow source = this.playlist;
        MutableStateFlow voiceStateFlow = ScopedViewModel.items;
        TalkingPhotoListMerger func = new TalkingPhotoListMerger(3, null, (byte)0);
        // playlistFlow is built from both the local playlist and the shared items flow through
        // TalkingPhotoListMerger.
        this.playlistFlow = new MergedFlow(source, voiceStateFlow, func, (byte)1);
        this.isExpanded = ExportDialogs.nullSafeWrap(false);
    }

    @Override
    public Flow getIsPlayingFlow() {
        return this.isPlaying;
    }

    @Override
    public Flow getIsExpandedFlow() {
        return this.isExpanded;
    }

    @Override
    public Flow getPlaylistFlow() {
        return this.playlistFlow;
    }

    @Override
    public void toggleMute() {
        // Muting is kept in the player volume alone. Any volume above zero drops to 0, and a
        // volume of exactly zero returns to full volume 1.0.
        if (this.getPlayer().getVolume() > 0.0F) {
            this.getPlayer().setVolume(0.0F);
        } else {
            this.getPlayer().setVolume(1.0F);
        }

    }

    @Override
    public void pausePlayback() {
        this.getPlayer().pause();
    }

    @Override
    public void stopPlayback() {
        this.player.stop();
    }

    @Override
    public ExoPlayer getPlayer() {
        return this.player;
    }

    @Override
    public void playVideo(String videoUrl) {
        // A null url throws NullPointerException before anything is logged or started.
        videoUrl.getClass();
        AiAvatarDetailState.Companion.getClass();
        Logger.d(AiAvatarDetailStateCompanion.TAG, "startPlayVideo videoUrl = " + videoUrl);
        MultiStepSuspendLambda task = new MultiStepSuspendLambda(this, videoUrl, null, (byte)1);
        CoroutineStarter.startUndispatched(this.scope, null, task, 3);
    }

    @Override
    public Flow getIsMutedFlow() {
        return this.isMuted;
    }

    @Override
    public void destroy() {
        // Runs in this order: cancel the scope's tasks, detach the listener, then release the
        // player.
        CoroutineScopesKt.cancelScope(this.scope, null);
        AvatarPlayerListener l = this.playerListener;
        Player p = this.player;
        p.removeListener(l);
        p.release();
    }

    @Override
    public void togglePlayPause() {
        // Decides by the player's own isPlaying state, not by the isPlaying flow.
        if (this.getPlayer().isPlaying()) {
            this.getPlayer().pause();
        } else {
            this.getPlayer().play();
        }

    }

    @Override
    public void prepareAvatarDetail(Context context, AiAvatarDetailUseCase$AiAvatarDetail data, AvatarDetailListener listener) {
        // Only context and data are null-checked; listener is passed to the task as given.
        context.getClass();
        data.getClass();
        SwitchingSuspendLambda task = new SwitchingSuspendLambda(data, context, this, listener, null, (byte)1);
        CoroutineStarter.startUndispatched(this.scope, null, task, 3);
    }

    @Override
    public void setPlaylist(List videoUrls) {
        // A null list throws NullPointerException before the playlist state is touched.
        videoUrls.getClass();
        MutableStateFlow state = this.playlist;
        state.getClass();
        state.m(null, videoUrls);
    }
}
