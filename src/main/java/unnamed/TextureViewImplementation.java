/*
 * Shows a preview through a TextureView. onSurfaceRequested builds a new TextureView sized to the
 * requested resolution, places it in the parent, swaps in the new request and release listener,
 * and calls provideSurface. provideSurface hands over a Surface only once a resolution, a
 * SurfaceTexture and a request are all present. Detaching from and reattaching to the window is
 * tracked, so a pending SurfaceTexture can be put back on the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewImplementation {
    /**
     * Holds the completer of the latest waitForNextFrame call. A new call replaces the previous
     * one.
     */
    public AtomicReference completerRef = new AtomicReference();
    public SurfaceTexture pendingSurfaceTexture;
    public WeakFutureProxy surfaceFuture;
    public boolean surfaceReleasePending;
    public SurfaceRequest surfaceRequest;
    public SurfaceReleaseListener surfaceRequestCallback;
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;

    public final void provideSurface() {
        Size size = this.resolution;
        // Does nothing until resolution, surfaceTexture and surfaceRequest are all set, so calling
        // it early leaves the state unchanged.
        if (size != null) {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null && this.surfaceRequest != null) {
                // Sizes the texture's default buffers to the request's resolution, for example
                // 1280 by 720, before wrapping the texture in a Surface.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), this.resolution.getHeight());
                Surface surface = new Surface(this.surfaceTexture);
                SurfaceRequest surfaceRequest = this.surfaceRequest;
                WeakFutureProxy weakFutureProxy = AovVideoFilterView2.createFuture(new TaggedDelegate2(this, surface, (byte) 27));
                this.surfaceFuture = weakFutureProxy;
                // The completion listener runs on the main executor of the view's context. It
                // receives the surface, the future and the request that was current at this point.
                weakFutureProxy.delegate.addListener(new FutureResultRunnable(this, surface, this.surfaceFuture, surfaceRequest, (byte) 4), ContextCompat.getMainExecutor(this.textureView.getContext()));
                this.surfaceProvided = true;
                onSurfaceProvided();
            }
        }
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest, SurfaceReleaseListener releaseListener) {
        this.resolution = surfaceRequest.resolution;
        // Fails fast when the request carries no resolution, before any view is built.
        this.resolution.getClass();
        TextureView textureView = new TextureView(this.parent.getContext());
        this.textureView = textureView;
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new TextureSurfaceListener(this));
        // The parent keeps only the new TextureView, and any earlier preview view is removed.
        this.parent.removeAllViews();
        this.parent.addView(this.textureView);
        SurfaceRequest surfaceRequest2 = this.surfaceRequest;
        // The previous release listener is notified and dropped only if its request has already
        // finished. Otherwise it is replaced below without being called.
        if (surfaceRequest2 != null && surfaceRequest2.isFinished()) {
            SurfaceReleaseListener previousListener = this.surfaceRequestCallback;
            if (previousListener != null) {
                previousListener.onSurfaceReleased();
                this.surfaceRequestCallback = null;
            }
        }
        this.surfaceRequest = surfaceRequest;
        this.surfaceRequestCallback = releaseListener;
        Executor mainExecutor = ContextCompat.getMainExecutor(this.textureView.getContext());
        TaskRunnable4 taskRunnable4 = new TaskRunnable4(this, surfaceRequest, (byte) 7);
        FutureHandle cancellationFuture = surfaceRequest.cancellation.future;
        // The cancellation listener is registered only when the request exposes a cancellation
        // future.
        if (cancellationFuture != null) {
            cancellationFuture.addListener(taskRunnable4, mainExecutor);
        }
        provideSurface();
    }

    @Override
    public final View getView() {
        return this.textureView;
    }

    @Override
    public final Bitmap getBitmap() {
        TextureView textureView = this.textureView;
        // Returns null until the view exists and its SurfaceTexture is available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public final FutureResult waitForNextFrame() {
        FutureCallback completer = new FutureCallback();
        completer.cancellationSignal = new ResolvableResult();
        WeakFutureProxy weakFutureProxy = new WeakFutureProxy(completer);
        completer.future = weakFutureProxy;
        completer.tag = ExceptionFactory.class;
        try {
            this.completerRef.set(completer);
            completer.tag = "textureViewImpl_waitForNextFrame";
            return weakFutureProxy;
        } catch (Exception e) {
            weakFutureProxy.setException(e);
            return weakFutureProxy;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // Puts the held SurfaceTexture back only after a detach, and only if the view is not
        // already using it. Both markers are then cleared.
        if (this.surfaceReleasePending && this.pendingSurfaceTexture != null && this.textureView.getSurfaceTexture() != this.pendingSurfaceTexture) {
            this.textureView.setSurfaceTexture(this.pendingSurfaceTexture);
            this.pendingSurfaceTexture = null;
            this.surfaceReleasePending = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.surfaceReleasePending = true;
    }

    public TextureViewImplementation(FrameLayout layout, PreviewTransform transform) {
        super(layout, transform);
    }
}
