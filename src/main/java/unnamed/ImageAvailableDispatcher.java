/*
 * When the image reader reports a new image, this hands a dispatch task for the listener to the
 * executor, unless the owner is canceled. The cancel check and the submission both run under the
 * owner's state lock, so other code holding that lock sees them as one step. The task then runs on
 * the executor, not on the reader's callback thread.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final EventHandler2 listener;
    public final Executor executor;
    public final SharedStateHolder owner;

    public ImageAvailableDispatcher(SharedStateHolder owner, Executor executor, EventHandler2 listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        SharedStateHolder owner = this.owner;
        Executor executor = this.executor;
        EventHandler2 listener = this.listener;

        synchronized (owner.state) {
            if (owner.canceled) {
                return;
            }

            executor.execute(new DispatchTask3(owner, listener, (byte) 1));
        }
    }
}
