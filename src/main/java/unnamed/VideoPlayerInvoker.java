/*
 * Captures the arguments of a highlight-screen call and replays them when invoked as a
 * two-argument Kotlin function. invoke casts its first argument to Composer and ignores the
 * second. It then passes the thirteen stored fields in constructor order, followed by the composer
 * and a changed-flags value, to AiHighlightUiKt.showHighlightScreen.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerInvoker implements Function2 {
    public final ContextElement styleConfig;
    public final long videoId;
    public final String videoTitle;
    public final VideoPlayerViewModel viewModel;
    public final List itemList;
    public final long durationMillis;
    /**
     * A boxed Integer, so null is a possible value, and it is passed on as is.
     */
    public final Integer selectedIndex;
    public final Function1 onSelect;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onClose;
    public final boolean autoPlay;
    public final Function0 onRetry;

    public VideoPlayerInvoker(ContextElement styleConfig,
                              long videoId,
                              String videoTitle,
                              VideoPlayerViewModel viewModel,
                              List itemList,
                              long durationMillis,
                              Integer selectedIndex,
                              Function1 onSelect,
                              Function0 onPlay,
                              Function0 onPause,
                              Function0 onClose,
                              boolean autoPlay,
                              Function0 onRetry,
                              int flags) {
        this.styleConfig = styleConfig;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.viewModel = viewModel;
        this.itemList = itemList;
        this.durationMillis = durationMillis;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onClose = onClose;
        this.autoPlay = autoPlay;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A first argument that is not a Composer throws ClassCastException before anything is
        // shown.
        Composer composer = (Composer) arg1;
        // This is always spreadBitPairs(1); it depends on no field, so every invoke passes the
        // same value.
        int changedFlags = DialogComposables.spreadBitPairs(1);
        AiHighlightUiKt.showHighlightScreen(styleConfig,
                videoId,
                videoTitle,
                viewModel,
                itemList,
                durationMillis,
                selectedIndex,
                onSelect,
                onPlay,
                onPause,
                onClose,
                autoPlay,
                onRetry,
                composer,
                changedFlags);
        // Unit.INSTANCE is the Kotlin value for a function with no result.
        return Unit.INSTANCE;
    }
}
