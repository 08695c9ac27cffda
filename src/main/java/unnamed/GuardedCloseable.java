/*
 * Wraps a CameraFrame in a ClosingImageProxy whose close behaviour depends on which constructor
 * was used. The single-argument form makes close idempotent through an AtomicBoolean. The holder
 * form keeps a weak reference to the AsyncResourceHolder and registers an ImageCloseCallback as a
 * close listener.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends ClosingImageProxy {
    public final byte mode;
    public final Object data;

    public GuardedCloseable(CameraFrame image) {
        super(image);
        this.mode = 1;
        this.data = new AtomicBoolean(false);
    }

    public GuardedCloseable(CameraFrame i, AsyncResourceHolder holder) {
        super(i);
        this.mode = 0;
        this.data = new WeakReference(holder);
        addOnCloseListener(new ImageCloseCallback((byte) 0, this));
    }

    @Override
    public void close() {
        switch (this.mode) {
            case 1:
                // Close only on the first call
                if (!((AtomicBoolean) this.data).getAndSet(true)) {
                    super.close();
                }
                break;
            // Mode 0 forwards every close call to the superclass without a guard.
            default:
                super.close();
                break;
        }
    }
}
