/*
 * Sends k71 events to a transport, either directly or through child sources. Mode 1 builds a cq7
 * around a TransportSupplier for destination ls2.e and reads the y4e transport from it on each
 * dispatch. Any other mode holds a list with one mode-1 child and forwards every dispatch to it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class AudioCaptureSource {

    public final byte mode;
    public final Object payload;

    public AudioCaptureSource(Context context, zeg config, byte modeIn) {
        this.mode = modeIn;
        // Only mode 1 builds a transport. Every other mode builds a list whose single child is
        // mode 1, so the nesting stops after one level.
        switch (modeIn) {
            case 1:
                ls2 destination = ls2.e;
                z4e.b(context);
                ey9 factory = z4e.a().c(destination);
                if (ls2.d.contains(new ef5("json"))) {
                    new cq7(new TransportSupplier((byte) 0, factory));
                }
                this.payload = new cq7(new TransportSupplier((byte) 1, factory));
                return;
            default:
                // Fans out to a single nested source in mode 1.
                ArrayList arrayList = new ArrayList();
                this.payload = arrayList;
                arrayList.add(new AudioCaptureSource(context, config, (byte) 1));
                return;
        }
    }

    public final void dispatchRequest(k71 event) {
        t02 outgoing;
        switch (this.mode) {
            case 0:
                // Mode 0 walks the child list built by the constructor's default branch.
                for (AudioCaptureSource source : (ArrayList<AudioCaptureSource>) this.payload) {
                    source.dispatchRequest(event);
                }
                return;
            default:
                y4e transport = (y4e) ((cq7) this.payload).get();
                // The event's b flag chooses the priority: set sends at DEFAULT, clear sends at
                // VERY_LOW. In both cases the payload is event.C().
                if (event.b) {
                    outgoing = new t02(event.C(), xea.DEFAULT);
                } else {
                    outgoing = new t02(event.C(), xea.VERY_LOW);
                }
                transport.a(outgoing);
                return;
        }
    }
}
