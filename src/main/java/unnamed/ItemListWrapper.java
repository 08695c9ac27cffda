/*
 * Serializable holder of one items list. It keeps a companion and a one-element array with a
 * lazily created serializer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ItemListWrapper {
    public final List items;
    public static final BatchQueryAiRemovalTaskStatusRequestCompanion Companion;
    public static final Lazy[] lazySerializers;

    static {
        final BatchQueryAiRemovalTaskStatusRequestCompanion companion = new BatchQueryAiRemovalTaskStatusRequestCompanion();
        Companion = companion;
        // PUBLICATION mode lets racing threads each compute the value, and the first one stored is
        // the one every caller sees.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte)22));
        lazySerializers = new Lazy[] { lazy };
    }

    /**
     * Deserialization constructor in which bit 0 of seenMask marks items as present. A mask of 1
     * stores the list; a mask of 0 throws a missing field exception built from the serializer's
     * descriptor.
     */
    public ItemListWrapper(final int seenMask, final List items) {
        if (1 == (seenMask & 0x1)) {
            this.items = items;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BatchQueryAiRemovalTaskStatusRequestSerializer.INSTANCE.getDescriptor());
        // Never reached, because the call above always throws.
        throw null;
    }

    public ItemListWrapper(final List items) {
        this.items = items;
    }
}
