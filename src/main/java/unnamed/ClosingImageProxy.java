package unnamed;

import android.media.Image;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a frame and reports its closing. Every read goes to the delegate.
 */
public abstract class ClosingImageProxy implements CameraFrame {

    public final CameraFrame delegate;

    // hold lock object for synchronized close and addOnCloseListener
    public final Object lock = new Object();

    public final HashSet<Callback3> closeListeners = new HashSet<>();

    public ClosingImageProxy(CameraFrame delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Image getImage() {
        return delegate.getImage();
    }

    @Override
    public final int getFormat() {
        return delegate.getFormat();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public ImagePlane[] getPlanes() {
        return delegate.getPlanes();
    }

    @Override
    public MediaTrackInfo getImageInfo() {
        return delegate.getImageInfo();
    }

    /**
     * Close the underlying image, then notify every registered close listener.
     */
    @Override
    public void close() {
        try {
            // The delegate is closed first, so listeners see a closed image. If that close throws,
            // no listener runs.
            delegate.close();
            final Set<Callback3> closeListenersClone;
            synchronized (lock) {
                // The listeners are copied under the lock so callbacks run outside it. A callback
                // may then register listeners without blocking or corrupting the iteration. Each
                // close call notifies again, in no fixed order, and a throwing listener stops the
                // rest.
                closeListenersClone = new HashSet<>(closeListeners);
            }
            for (Callback3 listener : closeListenersClone) {
                listener.accept(this);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Add a callback to be called when {@link #close()} is called.
     *
     * @param listener The callback to execute when the {@link ClosingImageProxy} is
     *                 closed.
     */
    public final void addOnCloseListener(Callback3 listener) {
        synchronized (lock) {
            // The set holds each listener once, so a repeated registration fires only once.
            closeListeners.add(listener);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
