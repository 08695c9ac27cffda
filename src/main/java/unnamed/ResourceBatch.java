/*
 * Groups the ByteSource items opened for one named, numbered DiskCache entry; close passes each
 * item to IoUtils.closeQuietly in order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class ResourceBatch implements Closeable {

    public final DiskCache parent;

    public final String name;

    public final long sequence;

    public final ArrayList items;

    /**
     * getClass throws NullPointerException for a null name or completedAt; completedAt is checked
     * but not stored.
     */
    public ResourceBatch(DiskCache parent, String name, long sequence, ArrayList items, long[] completedAt) {
        name.getClass();
        completedAt.getClass();
        this.parent = parent;
        this.name = name;
        this.sequence = sequence;
        this.items = items;
    }

    @Override
    public final void close() {
        for (ByteSource source : (ArrayList<ByteSource>) items) {
            IoUtils.closeQuietly(source);
        }
    }
}
