/*
 * Keeps one PlaybackAnimator for each item slot of a measured lazy item. measure takes the
 * main-axis size from the item's first packed size and calls updateSlots with it. updateSlots
 * first accepts new anchors only if no animator is running, then resets animators for slots past
 * the new item count and resizes the array. It then records the item's constraints, child count
 * and version. Finally it resets and clears slots whose item is not an ExtraFieldsHolder, and
 * creates or updates animators for the slots whose item is one.
 */
package unnamed;

import java.util.Arrays;

public final class SlotStore {
    public final LazyItemPlacer owner;
    /**
     * Index i belongs to item i. An entry is null when that item carries no ExtraFieldsHolder.
     */
    public PlaybackAnimator[] slots;

    public int anchorX;
    public int anchorY;
    public int measureFlags;
    public int childCount;
    public PackedConstraints constraints;
    /**
     * This starts at 1 and is overwritten by each updateSlots call with the item's version.
     */
    public int version;

    public SlotStore(LazyItemPlacer owner) {
        this.owner = owner;
        this.slots = PlaybackAnimators.EMPTY;
        this.version = 1;
    }

    public final void updateSlots(LazyMeasuredItem item, AnimationScope scope, TargetHolder targetHolder, int anchorX, int anchorY, int measureFlags) {
        PlaybackAnimator[] current = this.slots;
        int length = current.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // Anchors are only taken over while no slot is animating.
                this.anchorX = anchorX;
                this.anchorY = anchorY;
                break;
            }
            PlaybackAnimator animator = current[index];
            if (animator != null && animator.animating) {
                // One running animator is enough to stop the scan, and the anchors then keep their
                // previous values.
                break;
            }
            index++;
        }

        int itemCount = item.getItemCount();
        int slotCount = this.slots.length;
        PlaybackAnimator[] latest;
        // Animators at indices from the new item count up to the old length are reset before the
        // array is cut. For example, 5 slots and 3 items reset slots 3 and 4.
        while (true) {
            latest = this.slots;
            if (itemCount >= slotCount) {
                break;
            }
            PlaybackAnimator stale = latest[itemCount];
            if (stale != null) {
                stale.reset();
            }
            itemCount++;
        }

        if (latest.length != item.getItemCount()) {
            // Arrays.copyOf truncates the array, or pads it with nulls when the item count grew.
            this.slots = Arrays.copyOf(this.slots, item.getItemCount());
        }

        long packedConstraints = item.getConstraints();
        this.constraints = new PackedConstraints(packedConstraints);
        this.measureFlags = measureFlags;
        this.childCount = item.getChildCount();
        this.version = item.getVersion();
        int count = item.getItemCount();

        for (int i = 0; i < count; i++) {
            Object extra = item.getItem(i);
            ExtraFieldsHolder holder = extra instanceof ExtraFieldsHolder ? (ExtraFieldsHolder) extra : null;
            PlaybackAnimator[] slotArray = this.slots;
            // A slot whose item is not an ExtraFieldsHolder gets its animator reset and dropped,
            // so it holds no animator until a later update creates one.
            if (holder == null) {
                PlaybackAnimator animator = slotArray[i];
                if (animator != null) {
                    animator.reset();
                }

                this.slots[i] = null;
            } else {
                PlaybackAnimator animator = slotArray[i];
                if (animator == null) {
                    // The new animator is bound to the given scope and target holder, with a
                    // callback tied to the owner.
                    animator = new PlaybackAnimator(scope, targetHolder, new TaskLambda((byte) 21, this.owner));
                    this.slots[i] = animator;
                }

                // All three targets are overwritten on every update, so each animator always
                // reflects the latest values from its holder.
                animator.pendingTarget = holder.first;
                animator.secondaryTarget = holder.second;
                animator.lastTarget = holder.third;
            }
        }
    }

    /**
     * The main-axis size comes from the first item's packed size: the high 32 bits when vertical,
     * the low 32 bits otherwise. For example, (100 << 32) | 40 gives 100 when vertical and 40 when
     * horizontal. That size is stored as measureFlags.
     */
    public static void measure(SlotStore store, LazyMeasuredItem item, AnimationScope scope, TargetHolder targetHolder, int anchorX, int anchorY) {
        long packedSize = item.packedSize(0);
        int mainAxisSize;
        if (item.isVertical()) {
            mainAxisSize = (int) (packedSize >> 32);
        } else {
            mainAxisSize = (int) (packedSize & 4294967295L);
        }

        store.updateSlots(item, scope, targetHolder, anchorX, anchorY, mainAxisSize);
    }
}
