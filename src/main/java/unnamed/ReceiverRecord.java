/*
 * Pairs a BroadcastReceiver with the IntentFilter it was recorded with, plus registered and dead
 * flags that code outside this class sets. toString prints the receiver and filter and adds "
 * DEAD" once dead is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public boolean registered;
    public boolean dead;
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;

    public ReceiverRecord(BroadcastReceiver _receiver, IntentFilter _filter) {
        filter = _filter;
        receiver = _receiver;
    }

    @Override
    public final String toString() {
        // 128 is only the initial capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(receiver);
        builder.append(" filter=");
        builder.append(filter);
        if (dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}
