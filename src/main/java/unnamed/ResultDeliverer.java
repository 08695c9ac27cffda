/*
 * A config-change listener that rebuilds a CaptureUseCase's capture pipeline. It does nothing
 * unless a camera is attached. Otherwise, on the main thread, it tears down the error listener,
 * pipeline and request tracker, builds a new pipeline from the current config and attached stream
 * spec, and then publishes the new session config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ResultDeliverer implements ChangeListener4 {
    public final CaptureUseCase session;
    public final RequestTracker request;

    public ResultDeliverer(CaptureUseCase captureUseCase, RequestTracker requestTracker) {
        this.session = captureUseCase;
        this.request = requestTracker;
    }

    @Override // unnamed.ChangeListener4
    public final void onChanged(CameraCaptureConfig config) {
        CaptureUseCase useCase = this.session;
        // Without a camera there is nothing to rebuild.
        if (useCase.getCamera() == null) {
            return;
        }
        ThreadAsserts.checkMainThread();
        CancellableObserver errorListener = useCase.errorListener;
        // Each field is nulled right after closing or releasing, so a later rebuild never closes
        // the same object twice.
        if (errorListener != null) {
            errorListener.close();
            useCase.errorListener = null;
        }
        Releasable pipeline = useCase.pipeline;
        if (pipeline != null) {
            pipeline.release();
            useCase.pipeline = null;
        }
        // The old state is cleared before the new pipeline is created, so both never exist at
        // once.
        this.request.clear();
        useCase.clearPipeline();

        // Rebuild the pipeline from the current config and stream spec, then publish the new session config
        final CaptureUseCaseConfig useCaseConfig = (CaptureUseCaseConfig) useCase.currentConfig;
        final StreamSpec streamSpec = useCase.attachedStreamSpec;
        // A rebuild with no attached stream spec throws here, before anything new is created.
        streamSpec.getClass();

        ImmediateAction imageProxy = useCase.createPipeline(useCaseConfig, streamSpec);
        useCase.sessionConfigBuilder = imageProxy;

        // The session config goes out as a one-element unmodifiable list. notifyReset runs only
        // after it has been published.
        Object sessionConfig = imageProxy.build();
        ArrayList arrayList = new ArrayList(1);
        Objects.requireNonNull(sessionConfig);
        arrayList.add(sessionConfig);
        useCase.updateSessionConfig(Collections.unmodifiableList(arrayList));
        useCase.notifyReset();
    }
}
