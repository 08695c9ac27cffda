/*
 * Holds the arguments for the VideoEditor composable. When invoked, it calls VideoEditor with the
 * eleven stored values, the first invoke argument and an int. That int is computed by
 * spreadBitPairs(7) on each call and is not taken from the invoke arguments.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerInvoker2 implements Function2 {
    public final ContextElement playbackTokenState;
    public final PanelOwner authHeaders;
    public final FrameSource2 contextTag;
    public final VideoPlayerViewModel localId;
    public final boolean useSurfaceTextureFactory;
    public final Function1 retryEventSink;
    public final DetailHolder onLoad;
    public final ConfigHolder onConfig;
    public final Function0 optionsJson;
    public final Function1 errorCallback;
    public final Function1 rowBuilder;

    /**
     * The fields are passed to VideoEditor in declaration order, so constructor arguments must
     * come in the order VideoEditor takes them.
     */
    public VideoPlayerInvoker2(ContextElement playbackTokenState, PanelOwner authHeaders,
                               FrameSource2 contextTag, VideoPlayerViewModel localId,
                               boolean useSurfaceTextureFactory, Function1 retryEventSink,
                               DetailHolder onLoad, ConfigHolder onConfig, Function0 optionsJson,
                               Function1 errorCallback, Function1 rowBuilder, int flags) {
        this.playbackTokenState = playbackTokenState;
        this.authHeaders = authHeaders;
        this.contextTag = contextTag;
        this.localId = localId;
        this.useSurfaceTextureFactory = useSurfaceTextureFactory;
        this.retryEventSink = retryEventSink;
        this.onLoad = onLoad;
        this.onConfig = onConfig;
        this.optionsJson = optionsJson;
        this.errorCallback = errorCallback;
        this.rowBuilder = rowBuilder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first invoke argument is cast to cv3 and passed to VideoEditor after the eleven
        // stored values; a value of another type fails the cast.
        cv3 composer = (cv3) arg1;

        int spread = DialogComposables.spreadBitPairs(7);

        VideoEditorKt.VideoEditor(
            this.playbackTokenState,
            this.authHeaders,
            this.contextTag,
            this.localId,
            this.useSurfaceTextureFactory,
            this.retryEventSink,
            this.onLoad,
            this.onConfig,
            this.optionsJson,
            this.errorCallback,
            this.rowBuilder,
            composer,
            spread
        );

        return Unit.INSTANCE;
    }
}
