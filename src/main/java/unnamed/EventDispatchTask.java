/*
 * Wraps one renderer event, a name with two long values, in a Runnable so it can be posted and
 * later passed to a static method of the audio or the video event dispatcher.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
    /**
     * 0 selects the audio dispatcher and every other value selects the video one, so the
     * dispatcher object must match the kind or run throws ClassCastException.
     */
    public final byte kind;
    public final Object dispatcher;
    public final String name;
    public final long timestamp;
    public final long duration;

    public EventDispatchTask(Object obj, String str, long j, long j2, byte b) {
        this.kind = b;
        this.dispatcher = obj;
        this.name = str;
        this.timestamp = j;
        this.duration = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        long j = this.timestamp;
        Object obj = this.dispatcher;
        String str = this.name;
        long j2 = this.duration;
        switch (b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) obj, str, j, j2);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) obj, str, j, j2);
                break;
        }
    }
}
