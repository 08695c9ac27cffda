/*
 * Captures every argument of the video player screen and replays them into
 * VideoPlayerScreenKt.VideoPlayerScreen when invoked with a composer. All thirty-four fields are
 * final and set once in the constructor. Each invoke therefore renders with the same captured
 * values, and new values need a new instance. The class adds no logic of its own: fields are only
 * forwarded, and the Integer argument of invoke is only unboxed.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerContent2 implements Function2 {
    public final ContextElement modifier;
    public final long positionMs;
    public final ContextHolderView playerState;
    public final VideoPlayerViewModel viewModel;
    /**
     * isPlaying, isMuted, isFullscreen and isLoading are not read by this class; like every other
     * field, they only reach VideoPlayerScreen.
     */
    public final boolean isPlaying;
    public final boolean isMuted;
    public final Function0 onPlay;
    public final boolean isFullscreen;
    public final boolean isLoading;
    public final Function1 onSeek;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function1 onError;
    public final Function0 onReplay;
    public final Function2 onStateChange;
    public final Function1 onProgress;
    public final Function1 onDuration;
    public final Function1 onBuffer;
    /**
     * overlayContent, controlsContent, titleContent, footerContent and subtitleContent are
     * Function2 values passed through unchanged.
     */
    public final Function2 overlayContent;
    public final Function0 onDismiss;
    public final Function2 controlsContent;
    public final Function2 titleContent;
    public final Function2 footerContent;
    public final Function1 onVolume;
    public final Function1 onSpeed;
    public final Function1 onQuality;
    public final Function1 onCaption;
    public final Function2 subtitleContent;
    public final Function1 onTrack;
    public final Function1 onAudio;
    public final CaptionPagTrackHost colors;
    public final Function1 onSwipe;
    public final Function1 onTap;
    public final Function0 onClose;
    
    /**
     * Parameters map one-to-one onto the same-named fields, in declaration order.
     */
    public VideoPlayerContent2(final ContextElement modifier, final long positionMs, final ContextHolderView playerState, final VideoPlayerViewModel viewModel, final boolean isPlaying, final boolean isMuted, final Function0 onPlay, final boolean isFullscreen, final boolean isLoading, final Function1 onSeek, final Function0 onPause, final Function0 onResume, final Function1 onError, final Function0 onReplay, final Function2 onStateChange, final Function1 onProgress, final Function1 onDuration, final Function1 onBuffer, final Function2 overlayContent, final Function0 onDismiss, final Function2 controlsContent, final Function2 titleContent, final Function2 footerContent, final Function1 onVolume, final Function1 onSpeed, final Function1 onQuality, final Function1 onCaption, final Function2 subtitleContent, final Function1 onTrack, final Function1 onAudio, final CaptionPagTrackHost colors, final Function1 onSwipe, final Function1 onTap, final Function0 onClose, final int flags) {
        this.modifier = modifier;
        this.positionMs = positionMs;
        this.playerState = playerState;
        this.viewModel = viewModel;
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.onPlay = onPlay;
        this.isFullscreen = isFullscreen;
        this.isLoading = isLoading;
        this.onSeek = onSeek;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onError = onError;
        this.onReplay = onReplay;
        this.onStateChange = onStateChange;
        this.onProgress = onProgress;
        this.onDuration = onDuration;
        this.onBuffer = onBuffer;
        this.overlayContent = overlayContent;
        this.onDismiss = onDismiss;
        this.controlsContent = controlsContent;
        this.titleContent = titleContent;
        this.footerContent = footerContent;
        this.onVolume = onVolume;
        this.onSpeed = onSpeed;
        this.onQuality = onQuality;
        this.onCaption = onCaption;
        this.subtitleContent = subtitleContent;
        this.onTrack = onTrack;
        this.onAudio = onAudio;
        this.colors = colors;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.onClose = onClose;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not a UiComposer throws ClassCastException here. A null Integer
        // second argument throws NullPointerException when it is unboxed.
        final UiComposer composer = (UiComposer) o;
        ((Integer)o2).intValue();
        // Argument order must match VideoPlayerScreen's parameters. Neighbors share types, such as
        // onPause, onResume and onReplay (Function0) or isFullscreen and isLoading (boolean). A
        // swap would still compile but pass the wrong value. The final argument is
        // spreadBitPairs(1).
        VideoPlayerScreenKt.VideoPlayerScreen(this.modifier, this.positionMs, this.playerState, this.viewModel, this.isPlaying, this.isMuted, this.onPlay, this.isFullscreen, this.isLoading, this.onSeek, this.onPause, this.onResume, this.onError, this.onReplay, this.onStateChange, this.onProgress, this.onDuration, this.onBuffer, this.overlayContent, this.onDismiss, this.controlsContent, this.titleContent, this.footerContent, this.onVolume, this.onSpeed, this.onQuality, this.onCaption, this.subtitleContent, this.onTrack, this.onAudio, this.colors, this.onSwipe, this.onTap, this.onClose, composer, DialogComposables.spreadBitPairs(1));
        return Unit.INSTANCE;
    }
}
