/*
 * Supplies a value on demand from a stored object chosen by the kind byte. Kinds 0 and 1 pass the
 * stored LoadControl to ExoPlayer.Builder helpers, and any other kind reads the stored
 * AtomicBoolean. The stored object must match the kind, or the cast throws.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadControlSupplier implements Supplier2 {
    public final byte kind;
    public final Object value;

    public LoadControlSupplier(byte b, Object obj) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case 0:
                return ExoPlayer.Builder.u((LoadControl) obj);
            case 1:
                return ExoPlayer.Builder.a((LoadControl) obj);
            default:
                return ((AtomicBoolean) obj).get();
        }
    }
}
