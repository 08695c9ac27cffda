/*
 * Collects BufferEntry objects for one index of an ItemBufferSource, each built from the source's
 * current editor and helper.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ItemBufferSource source;
    public final int index;
    public final ArrayList items;

    public ItemBuffer(ItemBufferSource source, int index) {
        this.source = source;
        this.index = index;
        this.items = new ArrayList();
    }

    public final void addItem(int seqId) {
        ItemBufferSource source = this.source;
        DiskLruEditor editor = source.editor;
        // With no editor on the source, the sequence id is dropped and the list stays unchanged.
        if (editor == null) {
            return;
        }
        DelegatingHelper helper = source.helper;
        BufferEntry entry = new BufferEntry(editor, seqId, helper, null);
        ArrayList items = this.items;
        items.add(entry);
    }
}
