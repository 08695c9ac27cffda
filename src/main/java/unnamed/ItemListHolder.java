/*
 * Serializable holder of an item list. The one-argument constructor rejects a null list, and the
 * other is used when deserializing.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ItemListHolder {
    public static final ItemListHolderCompanion Companion = new ItemListHolderCompanion();
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLazyFactory((byte) 21))};
    public final List items;

    public ItemListHolder(int seen0, List items) {
        // Bit 0 of seen0 marks items as read. When it is clear, throwUnmatchedBits reports the gap
        // against a descriptor, and the throw null after it runs only if that call returns.
        if ((seen0 & 1) == 0) {
            BitUtils2.throwUnmatchedBits(seen0, 1, PackagingTemplateUploadCaptionSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.items = items;
        }
    }

    public ItemListHolder(List items) {
        items.getClass();
        this.items = items;
    }
}
