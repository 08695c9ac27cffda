/*
 * Holds a composable lambda that captures sixteen arguments for a video player call and replays
 * them each time it is invoked. invoke casts its first argument to a Composer, null-checks the
 * second as an Integer, and passes the captured values, in constructor order, to
 * CaptionStyleComposables.videoPlayer. Every call uses the same captured values.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerContent implements Function2 {
    public final boolean autoPlay;
    public final Function0 onComplete;
    public final Function0 onError;
    public final Function1 onNext;
    public final Function1 onPrevious;
    public final Function0 onProgress;
    public final Function1 onReady;
    public final Function1 onSeek;
    public final Function1 onVisibility;
    public final ContextElement options;
    public final CaptionStyleFactory captionStyle;
    public final VideoPlayerViewModel viewModel;
    public final boolean fullscreen;
    public final boolean looping;
    public final boolean muted;
    public final String videoUrl;

    /**
     * Each argument is stored in its own field in the order given; the trailing int is not stored.
     */
    public VideoPlayerContent(ContextElement contextElement, VideoPlayerViewModel videoPlayerViewModel, Function1 function1, Function1 function12, Function1 function13, boolean z, boolean z2, boolean z3, boolean z4, String str, Function0 function0, Function0 function02, Function0 function03, CaptionStyleFactory captionStyleFactory, Function1 function14, Function1 function15, int i) {
        this.options = contextElement;
        this.viewModel = videoPlayerViewModel;
        this.onPrevious = function1;
        this.onNext = function12;
        this.onReady = function13;
        this.muted = z;
        this.looping = z2;
        this.autoPlay = z3;
        this.fullscreen = z4;
        this.videoUrl = str;
        this.onError = function0;
        this.onComplete = function02;
        this.onProgress = function03;
        this.captionStyle = captionStyleFactory;
        this.onSeek = function14;
        this.onVisibility = function15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is not passed on; videoPlayer receives the fixed value from
        // spreadBitPairs(1) as its flags.
        CaptionStyleComposables.videoPlayer(this.options, this.viewModel, this.onPrevious, this.onNext, this.onReady, this.muted, this.looping, this.autoPlay, this.fullscreen, this.videoUrl, this.onError, this.onComplete, this.onProgress, this.captionStyle, this.onSeek, this.onVisibility, composer, DialogComposables.spreadBitPairs(1));
        return Unit.INSTANCE;
    }
}
