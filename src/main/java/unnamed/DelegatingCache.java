/*
 * Wraps a cache holder so that reset can adjust its limits, while getValues, getCallback, getSize
 * and getIndex forward to the delegate in both variants. The variant byte picks how reset behaves.
 * Variant 0 stores the limit as the pending limit and resets the inner holder. It then evicts
 * every key-map entry whose key is not among the first pendingLimit entries of removedKeys, and
 * flushes at the current capacity. Any other variant stores the limit as the capacity, resets the
 * inner holder and flushes only when nothing is pending.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingCache implements ConfigHolder2 {
    public final byte variant;
    public final MapHolder holder;
    public final int limit;
    public final ConfigHolder2 inner;
    public final ConfigHolder2 delegate;

    /**
     * The first parameter becomes delegate and the fourth becomes inner; the final byte chooses
     * the reset branch.
     */
    public DelegatingCache(ConfigHolder2 configHolder2, MapHolder mapHolder, int i10, ConfigHolder2 configHolder23, byte b) {
        this.variant = b;
        this.holder = mapHolder;
        this.limit = i10;
        this.inner = configHolder23;
        this.delegate = configHolder2;
    }

    @Override
    public final Map getValues() {
        switch(this.variant) {
            case 0: {
                return this.delegate.getValues();
            }
            default: {
                return this.delegate.getValues();
            }
        }
    }

    @Override
    public final void reset() {
        switch(this.variant) {
            case 0: {
                // pendingLimit has to be set before the sweep, because the sweep compares
                // positions against it.
                this.holder.pendingLimit = this.limit;
                this.inner.reset();
                VectorList removedKeys = this.holder.removedKeys;
                ObjectScatterMap keyMap = this.holder.keyMap;
                long[] metadata = keyMap.metadata;
                // Each metadata long covers eight slots, one byte per slot. The loop stops at
                // length - 2, so the final long is never scanned.
                int lastGroup = metadata.length - 2;
                if(lastGroup >= 0) {
                    int group = 0;
                    while(true) {
                        long word = metadata[group];
                        // Only groups with at least one occupied slot are visited
                        if(((~word << 7 & word) & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup itself.
                            // With lastGroup 1, group 0 gives 8 - (~(-1) >>> 31) = 8 - 0 = 8, and
                            // group 1 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for(int slot = 0; slot < slotCount; ++slot) {
                                // A slot byte below 128 has its high bit clear and is treated as
                                // holding an entry.
                                if((255L & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keyMap.keys[index];
                                    Releasable releasable = (Releasable)keyMap.values[index];
                                    int position = removedKeys.indexOf(key);
                                    // A key survives only when it is found in removedKeys at a
                                    // position below pendingLimit. Keys that are absent, or that
                                    // sit at or past that limit, are evicted.
                                    if(position < 0 || position >= this.holder.pendingLimit) {
                                        if(position >= 0) {
                                            Object[] elements = removedKeys.elements;
                                            Object previous = elements[position];
                                            // Overwrites the matching removedKeys entry with
                                            // DELETED, so the list no longer holds this key.
                                            elements[position] = DialogComposables.DELETED;
                                        }
                                        // The release call runs only when the removal policy
                                        // agrees, but the entry is removed from keyMap either way.
                                        if(this.holder.removalPolicy.shouldRemove(key)) {
                                            releasable.release();
                                        }
                                        keyMap.removeAt(index);
                                    }
                                }
                                // Moves the next slot's byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only the last group yields fewer than eight slots, so the sweep ends
                            // there.
                            if(slotCount != 8) {
                                break;
                            }
                        }
                        if(group == lastGroup) {
                            break;
                        }
                        ++group;
                    }
                }
                // Flushes with the holder's current capacity, not with the limit just stored.
                this.holder.flush(this.holder.capacity);
                return;
            }
            default: {
                this.holder.capacity = this.limit;
                this.inner.reset();
                // Flushes only when the holder has no pending state; otherwise this branch just
                // changes the capacity.
                if(this.holder.state.pending == null) {
                    this.holder.flush(this.holder.capacity);
                }
            }
        }
    }

    @Override
    public final Function1 getCallback() {
        switch(this.variant) {
            case 0: {
                return this.delegate.getCallback();
            }
            default: {
                return this.delegate.getCallback();
            }
        }
    }

    @Override
    public final int getSize() {
        switch(this.variant) {
            case 0: {
                return this.delegate.getSize();
            }
            default: {
                return this.delegate.getSize();
            }
        }
    }

    @Override
    public final int getIndex() {
        switch(this.variant) {
            case 0: {
                return this.delegate.getIndex();
            }
            default: {
                return this.delegate.getIndex();
            }
        }
    }
}
