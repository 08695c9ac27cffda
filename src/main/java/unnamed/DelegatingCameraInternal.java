/*
 * Wraps another camera instance and forwards nearly every call to it unchanged. It differs from
 * the wrapped object in two places. Both configuration getters return the binding given at
 * construction, and the recorder getter returns one wrapper built around the delegate's recorder.
 * Construction also calls prepare on the binding's target before that wrapper is made.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingCameraInternal implements CameraInternal {
    public final CameraInternal delegate;
    /**
     * Returned by both getConfig and getSettings in place of anything the delegate reports.
     */
    public final ImplementationBinding config;
    public final DelegatingRecorder wrapper;

    public DelegatingCameraInternal(CameraInternal delegate, ImplementationBinding implementationBinding) {
        super();
        this.delegate = delegate;
        this.config = implementationBinding;
        Target target = this.config.target;
        Recorder recorder = this.delegate.getWrapper();
        // Runs during construction, after the delegate's recorder is fetched and before it is
        // wrapped; this target comes from the binding, not from the delegate.
        target.prepare();
        // Built once, so getWrapper hands back the same wrapper for the object's whole life.
        this.wrapper = new DelegatingRecorder(recorder);
    }

    @Override
    public final ImageFrameSource getConfig() {
        return this.config;
    }

    @Override
    public final CallbackRegistrar getSource() {
        CallbackRegistrar callbackRegistrar = this.delegate.getSource();
        return callbackRegistrar;
    }

    @Override
    public final void attach(Target target) {
        this.delegate.attach(target);
    }

    @Override
    public final void setListener(UseCase useCase) {
        this.delegate.setListener(useCase);
    }

    @Override
    public final Recorder getWrapper() {
        return this.wrapper;
    }

    @Override
    public final Target getTarget() {
        Target target = this.delegate.getTarget();
        return target;
    }

    @Override
    public final void setMuted(boolean bl) {
        this.delegate.setMuted(bl);
    }

    @Override
    public final ImageFrameSource getSettings() {
        return this.config;
    }

    @Override
    public final boolean isActive() {
        boolean bl = this.delegate.isActive();
        return bl;
    }

    @Override
    public final void addListener(UseCase useCase) {
        this.delegate.addListener(useCase);
    }

    @Override
    public final void removeListener(UseCase useCase) {
        this.delegate.removeListener(useCase);
    }

    @Override
    public final void setTracks(ArrayList arrayList) {
        this.delegate.setTracks(arrayList);
    }

    @Override
    public final void setOverlays(ArrayList arrayList) {
        this.delegate.setOverlays(arrayList);
    }

    @Override
    public final void setCallback(UseCase useCase) {
        this.delegate.setCallback(useCase);
    }

    @Override
    public final boolean isReady() {
        boolean bl = this.delegate.isReady();
        return bl;
    }

    @Override
    public final void setLooping(boolean bl) {
        this.delegate.setLooping(bl);
    }

    /**
     * Release goes straight to the delegate, and the caller gets the delegate's own future with
     * nothing added for the wrapper or the binding.
     */
    @Override
    public final ListenableFuture release() {
        ListenableFuture listenableFuture = this.delegate.release();
        return listenableFuture;
    }
}
