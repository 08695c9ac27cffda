/*
 * Runnable that carries an ExoPlayer video event dispatcher, a DecoderCounters object and a
 * selector byte, so one class can stand for two different dispatch calls. When run, it hands the
 * dispatcher and the counters to one of two static EventDispatcher methods, chosen by the byte.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DispatchRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, byte kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        DecoderCounters counters = this.counters;
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        // Kind 0 selects c, and every other value, negative bytes included, falls through to g.
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(dispatcher, counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(dispatcher, counters);
                return;
        }
    }
}
