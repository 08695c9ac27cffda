/*
 * Runnable that hands a stored exception to an audio renderer event dispatcher. The dispatcher,
 * exception and a kind byte are fixed at construction, and run picks one of two static dispatcher
 * methods by kind.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioErrorNotifier implements Runnable {
    public final byte kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    @Override
    public final void run() {
        byte kind = this.kind;
        Exception exc = this.error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Only kind 0 calls b. Every other kind value, including negative bytes, falls to the
        // default branch and calls h.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b(eventDispatcher, exc);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.h(eventDispatcher, exc);
                return;
        }
    }

    public AudioErrorNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, byte kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }
}
