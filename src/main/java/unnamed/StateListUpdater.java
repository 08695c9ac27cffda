/*
 * Mirrors a flow of ChannelSignal events into a Compose SnapshotStateList. Signals of the "added"
 * kinds are appended to the list themselves. Signals of the "removed" kinds remove the object they
 * carry from the list. The mode byte chosen at construction decides which signal kinds are
 * handled, and any kind not handled is ignored. Every emit returns Unit at once, without
 * suspending.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateListUpdater implements FlowCollector {
    /**
     * The list receives the changes; since it is a snapshot list, each add or remove is recorded
     * as a state change.
     */
    public final SnapshotStateList items;
    /**
     * Mode 0 selects the first set of signal kinds. Mode 1 and every other value share the second
     * set.
     */
    public final byte mode;

    public StateListUpdater(SnapshotStateList snapshotStateList, byte b) {
        this.mode = b;
        this.items = snapshotStateList;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte b = mode;
        SnapshotStateList snapshotStateList = items;
        switch (b) {
            case 0:
                ChannelSignal channelSignal = (ChannelSignal) obj;
                if (channelSignal instanceof EmptyPlaceholder2) {
                    // In mode 0, EmptyPlaceholder2, ChildAddedEvent and DurationValue are
                    // appended. add does not check for duplicates, so the same signal emitted
                    // twice appears twice in the list.
                    snapshotStateList.add(channelSignal);
                } else if (channelSignal instanceof WrappedDelegate) {
                    // Removal targets the carried delegate, not the signal, and takes out only the
                    // first equal element. If no element is equal, the list is unchanged.
                    snapshotStateList.remove(((WrappedDelegate) channelSignal).delegate);
                } else if (channelSignal instanceof ChildAddedEvent) {
                    snapshotStateList.add(channelSignal);
                } else if (channelSignal instanceof ChildRemovedEvent) {
                    snapshotStateList.remove(((ChildRemovedEvent) channelSignal).child);
                } else if (channelSignal instanceof DurationValue) {
                    snapshotStateList.add(channelSignal);
                } else if (channelSignal instanceof AlternatePayloadWrapper) {
                    snapshotStateList.remove(((AlternatePayloadWrapper) channelSignal).payload);
                } else if (channelSignal instanceof DelegatingHolder2) {
                    snapshotStateList.remove(((DelegatingHolder2) channelSignal).delegate);
                }
                // Any other ChannelSignal subtype falls through all the checks and leaves the list
                // as it was.
                return Unit.INSTANCE;
            case 1:
                // In mode 1, DurationValue and LayerAddedEvent are appended.
                // AlternatePayloadWrapper, DelegatingHolder2, LayerRemovedEvent and
                // DelegatingHolder each remove the object they carry.
                ChannelSignal channelSignal2 = (ChannelSignal) obj;
                if (channelSignal2 instanceof DurationValue) {
                    snapshotStateList.add(channelSignal2);
                } else if (channelSignal2 instanceof AlternatePayloadWrapper) {
                    snapshotStateList.remove(((AlternatePayloadWrapper) channelSignal2).payload);
                } else if (channelSignal2 instanceof DelegatingHolder2) {
                    snapshotStateList.remove(((DelegatingHolder2) channelSignal2).delegate);
                } else if (channelSignal2 instanceof LayerAddedEvent) {
                    snapshotStateList.add(channelSignal2);
                } else if (channelSignal2 instanceof LayerRemovedEvent) {
                    // A LayerRemovedEvent changes the list only if the list holds an element equal
                    // to its layer field.
                    snapshotStateList.remove(((LayerRemovedEvent) channelSignal2).layer);
                } else if (channelSignal2 instanceof DelegatingHolder) {
                    snapshotStateList.remove(((DelegatingHolder) channelSignal2).delegate);
                }
                return Unit.INSTANCE;
            // This branch repeats mode 1 exactly, so any mode byte other than 0 or 1 behaves like
            // mode 1.
            default:
                ChannelSignal channelSignal3 = (ChannelSignal) obj;
                if (channelSignal3 instanceof DurationValue) {
                    snapshotStateList.add(channelSignal3);
                } else if (channelSignal3 instanceof AlternatePayloadWrapper) {
                    snapshotStateList.remove(((AlternatePayloadWrapper) channelSignal3).payload);
                } else if (channelSignal3 instanceof DelegatingHolder2) {
                    snapshotStateList.remove(((DelegatingHolder2) channelSignal3).delegate);
                } else if (channelSignal3 instanceof LayerAddedEvent) {
                    snapshotStateList.add(channelSignal3);
                } else if (channelSignal3 instanceof LayerRemovedEvent) {
                    snapshotStateList.remove(((LayerRemovedEvent) channelSignal3).layer);
                } else if (channelSignal3 instanceof DelegatingHolder) {
                    snapshotStateList.remove(((DelegatingHolder) channelSignal3).delegate);
                }
                return Unit.INSTANCE;
        }
    }
}
