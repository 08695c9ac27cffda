/*
 * Keeps per-key animation state for the items of a lazy layout and, after each measure pass,
 * decides which items animate, where they start from and which are dropped. applyMeasureResult
 * drives the work: it marks every tracked key as a removal candidate and walks the measured items
 * to create or refresh their SlotStore entries in itemInfoMap. It then stacks moved items beyond
 * startBound or endBound lane by lane with computeMaxSpan, and keeps items that are no longer laid
 * out while their animations run, adding them to the caller's list. setPlacementOffsets and
 * startPlacementAnimations write each PlaybackAnimator's startOffset, while disposeItem and reset
 * release entries. The scratch lists and reusableKeys are fields reused across calls and emptied
 * at the end of each call, so each call expects them to start empty.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class LazyItemPlacer {
    /**
     * Provider from the latest applyMeasureResult call; the one it replaces is kept there to look
     * up each key's earlier index.
     */
    public androidx.compose.foundation.lazy.layout.c itemProvider;
    /**
     * Index of the first measured item from the latest call, or 0 when that list was empty; it
     * decides whether off-layout items are queued before or after the laid-out ones.
     */
    public int firstVisibleIndex;
    /**
     * Passed to ModifierUtils.cancelIfNeeded whenever animatingItems gains or loses an animator;
     * when null, that step is skipped.
     */
    public PlacementAnimator placementAnimator;
    /**
     * Maps an item key to its SlotStore, whose slots array holds one PlaybackAnimator or null per
     * placeable index.
     */
    public final ObjectScatterMap itemInfoMap;
    /**
     * Scratch set that is filled with every tracked key at the start of applyMeasureResult, keeps
     * only the keys that were not measured, and is cleared at the end.
     */
    public final ObjectScatterSet reusableKeys;
    /**
     * Newly tracked items whose index changed and whose earlier index lay before the earlier first
     * visible index; they are stacked back from startBound.
     */
    public final ArrayList<LazyMeasuredItem> movedBeforeItems;
    /**
     * Same as movedBeforeItems but for an earlier index at or after the earlier first visible
     * index; they are stacked forward from endBound.
     */
    public final ArrayList<LazyMeasuredItem> movedAfterItems;
    /**
     * Items rebuilt for keys that left the layout but still exist in the provider, with a new
     * index below firstVisibleIndex; they are prepended to the caller's list.
     */
    public final ArrayList<LazyMeasuredItem> newItemsBefore;
    /**
     * Rebuilt off-layout items whose new index is at or after firstVisibleIndex; they are appended
     * to the caller's list.
     */
    public final ArrayList<LazyMeasuredItem> newItemsAfter;
    /**
     * Animators of items that left the data and are still settling; computeAnimatingBounds reads
     * them.
     */
    public final ArrayList<PlaybackAnimator> animatingItems;
    public final ContextElement removeObserver;

    public LazyItemPlacer() {
        long[] emptyGroup = ItemKeyHolder.EMPTY_GROUP;
        this.itemInfoMap = new ObjectScatterMap();
        ObjectScatterSet emptySet = ItemKeyCache.EMPTY_SET;
        this.reusableKeys = new ObjectScatterSet();
        this.movedBeforeItems = new ArrayList<>();
        this.movedAfterItems = new ArrayList<>();
        this.newItemsBefore = new ArrayList<>();
        this.newItemsAfter = new ArrayList<>();
        this.animatingItems = new ArrayList<>();
        this.removeObserver = new DisappearingItemsElement(this);
    }

    /**
     * Gives every placeable of the item a startOffset that puts placeable 0 at mainAxisOffset,
     * passed as the second pack argument when vertical and the first otherwise. Every other
     * placeable keeps its offset from placeable 0 as getOffset reports it. Null slots are skipped.
     */
    public static void setPlacementOffsets(LazyMeasuredItem lazyMeasuredItem, int mainAxisOffset, SlotStore slotStore) {
        long packedValue = lazyMeasuredItem.getOffset(0);
        long targetOffset = lazyMeasuredItem.isVertical() ? ContentListener3.pack(0, mainAxisOffset, 1, packedValue) : ContentListener3.pack(mainAxisOffset, 0, 2, packedValue);
        int index = 0;
        for (PlaybackAnimator playbackAnimator : slotStore.slots) {
            int next = index + 1;
            if (playbackAnimator != null) {
                playbackAnimator.startOffset = ContentListener3.plusPacked(targetOffset, ContentListener3.minusPacked(lazyMeasuredItem.getOffset(index), packedValue));
            }
            index = next;
        }
    }

    // Adds the item's size to every lane it spans and returns the largest resulting lane end.
    public static int computeMaxSpan(int[] laneEnds, LazyMeasuredItem lazyMeasuredItem) {
        // Example: laneEnds {0, 5, 3}, span start 1, span count 2 and size 4 turn laneEnds into
        // {0, 9, 7} and return 9, so repeated calls stack items lane by lane. A span count of 0
        // returns 0, and a span reaching past laneEnds.length throws.
        int spanStart = lazyMeasuredItem.getSpanStart();
        int spanEnd = lazyMeasuredItem.getSpanCount() + spanStart;
        int max = 0;
        for (int i = spanStart; i < spanEnd; i++) {
            laneEnds[i] = lazyMeasuredItem.getSize() + laneEnds[i];
            max = Math.max(max, laneEnds[i]);
        }
        return max;
    }

    /**
     * Returns null when the key is untracked or that slot is empty; an index beyond the slots
     * array throws.
     */
    public final PlaybackAnimator getItemAnimation(int index, Object key) {
        SlotStore slotStore = (SlotStore) this.itemInfoMap.get(key);
        if (slotStore != null) {
            return slotStore.slots[index];
        }
        return null;
    }

    // Returns the packed (x in the high, y in the low 32 bits) extent covered by the running animations.
    public final long computeAnimatingBounds() {
        // Each animator with a current animation widens the bounds to its startOffset plus that
        // animation's packedSize on each axis. Animators without one are ignored, and an empty
        // list yields 0. Example: startOffset (10, 20) with size (30, 40) takes bounds 0 to x 40
        // and y 60.
        ArrayList<PlaybackAnimator> animating = this.animatingItems;
        int size = animating.size();
        long bounds = 0L;
        for (int i = 0; i < size; i++) {
            PlaybackAnimator playbackAnimator = animating.get(i);
            LayerHandle layerHandle = playbackAnimator.currentAnimation;
            if (layerHandle != null) {
                int maxX = Math.max((int) (bounds >> 32), (int) (playbackAnimator.startOffset >> 32) + (int) (layerHandle.packedSize >> 32));
                bounds = Math.max((int) (bounds & 0xffffffffL), (int) (playbackAnimator.startOffset & 0xffffffffL) + (int) (layerHandle.packedSize & 0xffffffffL))
                        & 0xffffffffL | (long) maxX << 32;
            }
        }
        return bounds;
    }

    /**
     * Handles one measure result and changes items in place, inserting rebuilt off-layout items at
     * its front and end. startBound and endBound are the main-axis edges that entering items start
     * beyond, and laneCount sizes the lane array used for stacking.
     */
    public final void applyMeasureResult(int scrollDelta, int layoutWidth, int layoutHeight, ArrayList<LazyMeasuredItem> items,
            androidx.compose.foundation.lazy.layout.c itemProvider, DialogPresenter dialogPresenter, boolean isVertical,
            boolean isLookahead, int laneCount, boolean hasLookahead, int startBound, int endBound,
            AnimationScope animationScope, TargetHolder targetHolder) {
        // The provider is swapped first, but the old one is kept, since old indices decide which
        // items moved, which are new and which stayed put.
        androidx.compose.foundation.lazy.layout.c previousProvider = this.itemProvider;
        this.itemProvider = itemProvider;
        int size = items.size();
        boolean hasAnimations = false;
        // Stops at the first placeable whose parent data is an ExtraFieldsHolder; only items with
        // such a placeable get animation state.
        search:
        for (int i = 0; i < size; i++) {
            LazyMeasuredItem lazyMeasuredItem = items.get(i);
            int placeablesCount = lazyMeasuredItem.getPlaceablesCount();
            for (int j = 0; j < placeablesCount; j++) {
                Object parentData = lazyMeasuredItem.getParentData(j);
                if ((parentData instanceof ExtraFieldsHolder ? (ExtraFieldsHolder) parentData : null) != null) {
                    hasAnimations = true;
                    break search;
                }
            }
        }
        // With no animated placeable and nothing tracked there is no work to do.
        if (!hasAnimations && this.itemInfoMap.isEmpty()) {
            reset();
            return;
        }
        // The earlier first visible index is saved before it is overwritten, so moved items can be
        // split by where they used to be.
        int previousFirstVisibleIndex = this.firstVisibleIndex;
        LazyMeasuredItem firstItem = (LazyMeasuredItem) CollectionsKt.firstOrNull(items);
        this.firstVisibleIndex = firstItem != null ? firstItem.getIndex() : 0;
        // The scroll delta is packed onto the main axis: the low 32 bits when vertical, the high
        // 32 bits otherwise. Example: 5 becomes 5, or 5 << 32.
        long scrollOffset = isVertical ? scrollDelta & 0xffffffffL : (long) scrollDelta << 32;
        // This is false only in a non-lookahead pass when a lookahead pass exists; then existing
        // entries are not re-measured and no movement is animated.
        boolean shouldAnimate = !(!isLookahead && hasLookahead);

        // Every known key starts as a candidate for removal; keys still in the layout are taken out below.
        Object[] keys = this.itemInfoMap.keys;
        long[] metadata = this.itemInfoMap.metadata;
        // Metadata is read in words of eight control bytes; lastGroup is the last word read, and a
        // negative value means there is nothing to scan.
        int lastGroup = metadata.length - 2;
        ObjectScatterSet scatterSet = this.reusableKeys;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose eight control bytes are all empty or deleted.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // A full group reads 8 slots, but when group equals lastGroup the shift yields
                    // 1, so the last group reads 7 and the walk ends. Example: with lastGroup 2,
                    // group 0 gives 8 - 0 and group 2 gives 8 - 1.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // Only a low byte under 128 is read as a live slot, and its key becomes a
                        // removal candidate; the shift by 8 moves to the next slot's byte.
                        if ((255 & word) < 128) {
                            scatterSet.add(keys[(group << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }

        for (int i = 0; i < size; i++) {
            LazyMeasuredItem lazyMeasuredItem = items.get(i);
            // Taking the key out here leaves reusableKeys holding only keys that were not measured
            // in this pass.
            scatterSet.removeIfPresent(lazyMeasuredItem.getKey());
            boolean animated = false;
            int placeablesCount = lazyMeasuredItem.getPlaceablesCount();
            for (int j = 0; j < placeablesCount; j++) {
                Object parentData = lazyMeasuredItem.getParentData(j);
                if ((parentData instanceof ExtraFieldsHolder ? (ExtraFieldsHolder) parentData : null) != null) {
                    animated = true;
                    break;
                }
            }
            // Items without an animated placeable lose any state they had, so a later animated
            // placeable starts fresh.
            if (!animated) {
                disposeItem(lazyMeasuredItem.getKey());
                continue;
            }
            SlotStore slotStore = (SlotStore) this.itemInfoMap.get(lazyMeasuredItem.getKey());
            // An index of -1 means the key had no earlier index or there was no earlier provider.
            // isNewItem is true only in the first case, so the first pass ever never plays
            // appearance.
            int previousIndex = previousProvider != null ? previousProvider.a(lazyMeasuredItem.getKey()) : -1;
            boolean isNewItem = previousIndex == -1 && previousProvider != null;
            // A fresh entry either joins a moved list, when it had a different earlier index, or
            // gets start offsets at the main-axis offset it has now, so no movement animates; a
            // new key then plays every slot.
            if (slotStore == null) {
                SlotStore newSlotStore = new SlotStore(this);
                SlotStore.measure(newSlotStore, lazyMeasuredItem, animationScope, targetHolder, startBound, endBound);
                this.itemInfoMap.put(lazyMeasuredItem.getKey(), newSlotStore);
                // Example: with an earlier first visible index of 5, an item now at index 7 that
                // was at index 2 goes to movedBeforeItems; had it been at 9, it would go to
                // movedAfterItems.
                if (lazyMeasuredItem.getIndex() != previousIndex && previousIndex != -1) {
                    if (previousIndex < previousFirstVisibleIndex) {
                        this.movedBeforeItems.add(lazyMeasuredItem);
                    } else {
                        this.movedAfterItems.add(lazyMeasuredItem);
                    }
                } else {
                    long offset = lazyMeasuredItem.getOffset(0);
                    setPlacementOffsets(lazyMeasuredItem, (int) (lazyMeasuredItem.isVertical() ? offset & 0xffffffffL : offset >> 32), newSlotStore);
                    if (isNewItem) {
                        for (PlaybackAnimator playbackAnimator : newSlotStore.slots) {
                            if (playbackAnimator != null) {
                                playbackAnimator.play();
                            }
                        }
                    }
                }
            } else if (shouldAnimate) {
                // An existing entry is re-measured, and every start offset that was already set is
                // moved by scrollOffset before startPlacementAnimations compares it with the new
                // position.
                SlotStore.measure(slotStore, lazyMeasuredItem, animationScope, targetHolder, startBound, endBound);
                for (PlaybackAnimator playbackAnimator : slotStore.slots) {
                    // 9223372034707292159L marks an offset that has not been set yet.
                    if (playbackAnimator != null && !ContentListener3.equalsPacked(playbackAnimator.startOffset, 9223372034707292159L)) {
                        playbackAnimator.startOffset = ContentListener3.plusPacked(playbackAnimator.startOffset, scrollOffset);
                    }
                }
                // For a key that reappears in the provider, any settling animator is taken out of
                // animatingItems before play restarts it.
                if (isNewItem) {
                    for (PlaybackAnimator playbackAnimator : slotStore.slots) {
                        if (playbackAnimator != null) {
                            if (playbackAnimator.isSettling()) {
                                this.animatingItems.remove(playbackAnimator);
                                PlacementAnimator animator = this.placementAnimator;
                                if (animator != null) {
                                    ModifierUtils.cancelIfNeeded(animator);
                                }
                            }
                            playbackAnimator.play();
                        }
                    }
                }
                startPlacementAnimations(lazyMeasuredItem, false);
            }
        }

        // One running end per lane, starting at 0, shared by the stacking loops below.
        int[] laneEnds = new int[laneCount];
        // Moved items are positioned only when animating and when earlier indices exist.
        if (shouldAnimate && previousProvider != null) {
            ArrayList<LazyMeasuredItem> movedBefore = this.movedBeforeItems;
            if (!movedBefore.isEmpty()) {
                if (movedBefore.size() > 1) {
                    // Sorted through the earlier provider so stacking follows the old order; a
                    // single item needs no sort.
                    CollectionsKt.sortWith(movedBefore, new ItemOrderComparator(previousProvider, (byte) 2));
                }
                int movedCount = movedBefore.size();
                for (int i = 0; i < movedCount; i++) {
                    LazyMeasuredItem lazyMeasuredItem = movedBefore.get(i);
                    // Each item starts beyond startBound by the size stacked so far. Example: with
                    // one lane and two items of size 50, the offsets are startBound - 50 and
                    // startBound - 100.
                    int mainAxisOffset = startBound - computeMaxSpan(laneEnds, lazyMeasuredItem);
                    SlotStore slotStore = (SlotStore) this.itemInfoMap.get(lazyMeasuredItem.getKey());
                    setPlacementOffsets(lazyMeasuredItem, mainAxisOffset, slotStore);
                    startPlacementAnimations(lazyMeasuredItem, false);
                }
                // Called on laneEnds once this group is done, before the next group uses the
                // array.
                ArraysKt.v(0, laneEnds);
            }
            ArrayList<LazyMeasuredItem> movedAfter = this.movedAfterItems;
            if (!movedAfter.isEmpty()) {
                if (movedAfter.size() > 1) {
                    CollectionsKt.sortWith(movedAfter, new ItemOrderComparator(previousProvider, (byte) 0));
                }
                int movedCount = movedAfter.size();
                for (int i = 0; i < movedCount; i++) {
                    LazyMeasuredItem lazyMeasuredItem = movedAfter.get(i);
                    // Example: with one lane and two items of size 50, the offsets are endBound
                    // and endBound + 50, so the first item starts right at endBound.
                    int mainAxisOffset = computeMaxSpan(laneEnds, lazyMeasuredItem) + endBound - lazyMeasuredItem.getSize();
                    SlotStore slotStore = (SlotStore) this.itemInfoMap.get(lazyMeasuredItem.getKey());
                    setPlacementOffsets(lazyMeasuredItem, mainAxisOffset, slotStore);
                    startPlacementAnimations(lazyMeasuredItem, false);
                }
                ArraysKt.v(0, laneEnds);
            }
        }

        // Keys that are no longer laid out: keep them while they still animate, otherwise drop them.
        Object[] removedKeys = scatterSet.keys;
        long[] removedMetadata = scatterSet.metadata;
        // The same group walk as above, this time over the keys that were not measured.
        int lastRemovedGroup = removedMetadata.length - 2;
        ArrayList<LazyMeasuredItem> itemsAfter = this.newItemsAfter;
        ArrayList<LazyMeasuredItem> itemsBefore = this.newItemsBefore;
        if (lastRemovedGroup >= 0) {
            int group = 0;
            while (true) {
                long word = removedMetadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotsInGroup = 8 - ((~(group - lastRemovedGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((255 & word) < 128) {
                            Object key = removedKeys[(group << 3) + slot];
                            SlotStore slotStore = (SlotStore) this.itemInfoMap.get(key);
                            if (slotStore != null) {
                                // Index in the new provider: -1 means the item is gone from the
                                // data; any other value means it still exists but was not laid
                                // out.
                                int newIndex = itemProvider.a(key);
                                // version is clamped to the lane count, then childCount to the
                                // lanes left. Example: laneCount 2, version 3 and childCount 1
                                // give version 2 and childCount 0.
                                slotStore.version = Math.min(laneCount, slotStore.version);
                                slotStore.childCount = Math.min(laneCount - slotStore.version, slotStore.childCount);
                                if (newIndex != -1) {
                                    PackedConstraints constraints = slotStore.constraints;
                                    // The item is rebuilt and initialized with the stored
                                    // constraints so it can be placed outside the measured range.
                                    LazyMeasuredItem measuredItem = dialogPresenter.createMeasuredItem(newIndex, slotStore.childCount, slotStore.version, constraints.value);
                                    measuredItem.initialize();
                                    boolean placementRunning = false;
                                    for (PlaybackAnimator playbackAnimator : slotStore.slots) {
                                        if (playbackAnimator != null && (Boolean) ((SnapshotStateValue) playbackAnimator.forwardActive).getValue()) {
                                            placementRunning = true;
                                            break;
                                        }
                                    }
                                    // With no slot whose forwardActive is true and an unchanged
                                    // index, the entry is dropped; otherwise its slots are updated
                                    // and it is queued on the side given by its new index.
                                    if (!placementRunning && previousProvider != null && newIndex == previousProvider.a(key)) {
                                        disposeItem(key);
                                    } else {
                                        slotStore.updateSlots(measuredItem, animationScope, targetHolder, startBound, endBound, slotStore.measureFlags);
                                        // Example: with firstVisibleIndex 10, newIndex 12 goes to
                                        // itemsAfter and newIndex 4 goes to itemsBefore.
                                        if (newIndex >= this.firstVisibleIndex) {
                                            itemsAfter.add(measuredItem);
                                        } else {
                                            itemsBefore.add(measuredItem);
                                        }
                                    }
                                } else {
                                    // For an item removed from the data, each slot either keeps
                                    // settling, is reset, or starts settling from its last target;
                                    // the entry survives only if some slot is settling.
                                    boolean keep = false;
                                    int slotIndex = 0;
                                    for (PlaybackAnimator playbackAnimator : slotStore.slots) {
                                        int next = slotIndex + 1;
                                        if (playbackAnimator != null) {
                                            if (playbackAnimator.isSettling()) {
                                                keep = true;
                                            } else if ((Boolean) ((SnapshotStateValue) playbackAnimator.restartFlag).getValue()) {
                                                playbackAnimator.reset();
                                                slotStore.slots[slotIndex] = null;
                                                this.animatingItems.remove(playbackAnimator);
                                                PlacementAnimator animator = this.placementAnimator;
                                                if (animator != null) {
                                                    ModifierUtils.cancelIfNeeded(animator);
                                                }
                                            } else {
                                                LayerHandle layerHandle = playbackAnimator.currentAnimation;
                                                if (layerHandle != null) {
                                                    ContentListener lastTarget = playbackAnimator.lastTarget;
                                                    // Settling starts only when a last target was
                                                    // recorded; the job is started in the animator's own
                                                    // scope.
                                                    if (!playbackAnimator.isSettling() && lastTarget != null) {
                                                        ((SnapshotStateValue) playbackAnimator.settlingActive).setValue(Boolean.TRUE);
                                                        CoroutineStarter.startUndispatched(playbackAnimator.scope, null, new MultiStepSuspendLambda2(playbackAnimator, lastTarget, layerHandle, null, (byte) 19), 3);
                                                    }
                                                }
                                                // Checked again after the launch: only a slot that
                                                // is now settling joins animatingItems, and the
                                                // others are reset and cleared.
                                                if (playbackAnimator.isSettling()) {
                                                    this.animatingItems.add(playbackAnimator);
                                                    PlacementAnimator animator = this.placementAnimator;
                                                    if (animator != null) {
                                                        ModifierUtils.cancelIfNeeded(animator);
                                                    }
                                                    keep = true;
                                                } else {
                                                    playbackAnimator.reset();
                                                    slotStore.slots[slotIndex] = null;
                                                }
                                            }
                                        }
                                        slotIndex = next;
                                    }
                                    if (!keep) {
                                        disposeItem(key);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastRemovedGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }

        // Items before the range are stacked back from a base: the first measured item's main-axis
        // offset in a lookahead pass, else the stored anchorX. Example: with base 0, one lane and
        // two items of size 40, they land at -40 and -80.
        if (!itemsBefore.isEmpty()) {
            if (itemsBefore.size() > 1) {
                CollectionsKt.sortWith(itemsBefore, new ItemOrderComparator(itemProvider, (byte) 3));
            }
            int count = itemsBefore.size();
            for (int i = 0; i < count; i++) {
                LazyMeasuredItem lazyMeasuredItem = itemsBefore.get(i);
                SlotStore slotStore = (SlotStore) this.itemInfoMap.get(lazyMeasuredItem.getKey());
                int span = computeMaxSpan(laneEnds, lazyMeasuredItem);
                int mainAxisOffset;
                if (isLookahead) {
                    LazyMeasuredItem first = (LazyMeasuredItem) CollectionsKt.first(items);
                    long offset = first.getOffset(0);
                    mainAxisOffset = (int) (first.isVertical() ? offset & 0xffffffffL : offset >> 32);
                } else {
                    mainAxisOffset = slotStore.anchorX;
                }
                lazyMeasuredItem.place(mainAxisOffset - span, slotStore.measureFlags, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    startPlacementAnimations(lazyMeasuredItem, true);
                }
            }
            ArraysKt.v(0, laneEnds);
        }
        // Items after the range land at anchorY minus their size plus the stacked size. Example:
        // with anchorY 300 and two items of size 50, they land at 300 and 350.
        if (!itemsAfter.isEmpty()) {
            if (itemsAfter.size() > 1) {
                CollectionsKt.sortWith(itemsAfter, new ItemOrderComparator(itemProvider, (byte) 1));
            }
            int count = itemsAfter.size();
            for (int i = 0; i < count; i++) {
                LazyMeasuredItem lazyMeasuredItem = itemsAfter.get(i);
                SlotStore slotStore = (SlotStore) this.itemInfoMap.get(lazyMeasuredItem.getKey());
                int span = computeMaxSpan(laneEnds, lazyMeasuredItem);
                lazyMeasuredItem.place(slotStore.anchorY - lazyMeasuredItem.getSize() + span, slotStore.measureFlags, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    startPlacementAnimations(lazyMeasuredItem, true);
                }
            }
        }
        // Reversing puts the item placed farthest from the base first, so the prepended block ends
        // next to the first measured item.
        CollectionsKt.reverse(itemsBefore);
        items.addAll(0, itemsBefore);
        items.addAll(itemsAfter);
        // The scratch lists and the key set are emptied so the next call starts empty.
        this.movedBeforeItems.clear();
        this.movedAfterItems.clear();
        itemsBefore.clear();
        itemsAfter.clear();
        scatterSet.clear();
    }

    /**
     * Resets every animator of every entry using the same eight-slot group walk over the values,
     * then clears the map; an empty map is left alone.
     */
    public final void reset() {
        ObjectScatterMap infoMap = this.itemInfoMap;
        if (infoMap.isNotEmpty()) {
            Object[] values = infoMap.values;
            long[] metadata = infoMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            if ((word & 255) < 128) {
                                for (PlaybackAnimator playbackAnimator : ((SlotStore) values[(group << 3) + slot]).slots) {
                                    if (playbackAnimator != null) {
                                        playbackAnimator.reset();
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    } else {
                        group++;
                    }
                }
            }
            infoMap.clear();
        }
    }

    /**
     * Drops the key's entry and resets its animators; an untracked key is ignored.
     */
    public final void disposeItem(Object key) {
        SlotStore slotStore = (SlotStore) this.itemInfoMap.remove(key);
        if (slotStore != null) {
            for (PlaybackAnimator playbackAnimator : slotStore.slots) {
                if (playbackAnimator != null) {
                    playbackAnimator.reset();
                }
            }
        }
    }

    /**
     * The key must already have an entry, or reading slots throws. For each slot whose startOffset
     * was set and differs from the placeable's new offset, a slot with a secondaryTarget moves its
     * time value back by that jump and launches an OffsetAnimationJob from there. Every non-null
     * slot ends with startOffset equal to the new offset.
     */
    public final void startPlacementAnimations(LazyMeasuredItem lazyMeasuredItem, boolean animateFromNew) {
        SlotStore slotStore = (SlotStore) this.itemInfoMap.get(lazyMeasuredItem.getKey());
        PlaybackAnimator[] playbackAnimatorArr = slotStore.slots;
        int i = 0;
        for (PlaybackAnimator playbackAnimator : playbackAnimatorArr) {
            int next = i + 1;
            if (playbackAnimator != null) {
                long packedValue = lazyMeasuredItem.getOffset(i);
                long previousOffset = playbackAnimator.startOffset;
                if (!ContentListener3.equalsPacked(previousOffset, 9223372034707292159L) && !ContentListener3.equalsPacked(previousOffset, packedValue)) {
                    // Example on one axis: a previous offset of 100 and a new one of 160 give a
                    // delta of 60, so a timeState value of 0 becomes a startValue of -60.
                    long delta = ContentListener3.minusPacked(packedValue, previousOffset);
                    ContentListener contentListener = playbackAnimator.secondaryTarget;
                    if (contentListener != null) {
                        long startValue = ContentListener3.minusPacked(((ContentListener3) ((SnapshotStateValue) playbackAnimator.timeState).getValue()).packedValue, delta);
                        playbackAnimator.setTime(startValue);
                        ((SnapshotStateValue) playbackAnimator.forwardActive).setValue(Boolean.TRUE);
                        playbackAnimator.animating = animateFromNew;
                        CoroutineStarter.startUndispatched(playbackAnimator.scope, null, new OffsetAnimationJob(playbackAnimator, contentListener, startValue, null), 3);
                    }
                }
                playbackAnimator.startOffset = packedValue;
            }
            i = next;
        }
    }
}
