/*
 * Turns ExoPlayer callbacks into updates of the controller's shared playbackState and into
 * starting or stopping its playback job. When playback starts, it sets PLAYING, stops any existing
 * job and launches a new CollectSession job in the controller's scope. When playback stops, it
 * sets PAUSE unless the state is already COMPLETED. The ended state and errors both call
 * sessionJob.l(null), stop the job, release the player and null the reference, so later handling
 * finds no player to release.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Keeps no state of its own; every callback reads and writes through the controller given to the
 * constructor.
 */
public final class ExoPlayerListener implements Player.Listener {
    public final ExoPlaybackController controller;

    public ExoPlayerListener(ExoPlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        jx6.a.getClass();
        x3g.d(ix6.b, "ExoPlayer: onIsPlayingChanged = " + isPlaying);
        ExoPlaybackController exoPlaybackController = this.controller;
        mkc playbackState = exoPlaybackController.playbackState;
        if (isPlaying) {
            playbackState.m(null, PlayerStatus.PLAYING);
            // The old job is stopped before the new one is assigned, so playbackJob refers to at
            // most one CollectSession job from this listener.
            exoPlaybackController.stopPlaybackJob();
            yt2 scope = exoPlaybackController.scope;
            gj4 defaultDispatcher = jw4.a;
            exoPlaybackController.playbackJob = fp2.c(scope, f98.a, new CollectSession(exoPlaybackController, null, (byte) 17), 2);
            return;
        }
        // This guard keeps COMPLETED in place when the not-playing notification arrives after the
        // ended state has been recorded.
        if (playbackState.getValue() != PlayerStatus.COMPLETED) {
            playbackState.m(null, PlayerStatus.PAUSE);
            exoPlaybackController.stopPlaybackJob();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        ExoPlaybackController exoPlaybackController = this.controller;
        mkc state = exoPlaybackController.playbackState;
        // Values follow ExoPlayer's Player.STATE_* constants: 1 idle, 2 buffering, 3 ready, 4
        // ended; buffering and ready only log.
        switch (playbackState) {
            case 1:
                jx6.a.getClass();
                x3g.d(ix6.b, "ExoPlayer: STATE_IDLE");
                state.m(null, PlayerStatus.STOP);
                break;
            case 2:
                jx6.a.getClass();
                x3g.d(ix6.b, "ExoPlayer: STATE_BUFFERING");
                break;
            case 3:
                jx6.a.getClass();
                x3g.d(ix6.b, "ExoPlayer: STATE_READY");
                break;
            case 4:
                jx6.a.getClass();
                x3g.d(ix6.b, "ExoPlayer: STATE_ENDED - 播放完成");
                state.m(null, PlayerStatus.COMPLETED);
                exoPlaybackController.sessionJob.l(null);
                exoPlaybackController.stopPlaybackJob();
                // After release the field is set to null, so the error path and later callbacks
                // skip releasing it again.
                Player player = exoPlaybackController.player;
                if (player != null) {
                    player.release();
                    exoPlaybackController.player = null;
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        jx6.a.getClass();
        x3g.h(ix6.b, "ExoPlayer: 播放失败 errorCode: " + error.errorCode + ", message: " + error.getMessage());
        ExoPlaybackController exoPlaybackController = this.controller;
        // Shares the ended path's cleanup but records STOP instead of COMPLETED.
        exoPlaybackController.sessionJob.l(null);
        exoPlaybackController.playbackState.m(null, PlayerStatus.STOP);
        exoPlaybackController.stopPlaybackJob();
        Player player = exoPlaybackController.player;
        if (player != null) {
            player.release();
            exoPlaybackController.player = null;
        }
    }
}
