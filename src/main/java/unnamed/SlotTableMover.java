/*
 * Moves one group, with its nested groups, slots and anchors, from one GroupReader table to the
 * target's current position, then removes or checks the source and returns the anchors that moved.
 * Each group is a record of five ints in groups. After copying, the offset-2 and data-anchor
 * entries of the copies are rebased, the gap owner is advanced past the moved groups, and the
 * target's node count grows by the moved nodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class SlotTableMover {
    public static List moveGroup(
            GroupReader sourceReader,
            int sourceGroup,
            GroupReader targetReader,
            boolean isSameTable,
            boolean sourceIsBeingBuilt,
            boolean deferredChangesForInsert) {
        int groupSize = sourceReader.groupSize(sourceGroup);
        int sourceGroupEnd = sourceGroup + groupSize;
        int sourceSlotsStart = sourceReader.dataIndex(sourceReader.groupIndex(sourceGroup), sourceReader.groups);
        int sourceSlotsEnd = sourceReader.dataIndex(sourceReader.groupIndex(sourceGroupEnd), sourceReader.groups);
        int slotsSize = sourceSlotsEnd - sourceSlotsStart;
        // The group is a node group when either bit of 0x0c000000 is set in the second int of its
        // record; this is read before anything moves.
        boolean isNodeGroupType =
                sourceGroup >= 0
                        && (sourceReader.groups[sourceReader.groupIndex(sourceGroup) * 5 + 1] & 0x0c000000) != 0;
        targetReader.insertGroups(groupSize);
        targetReader.insertSlots(slotsSize, targetReader.currentGroup);
        if (sourceReader.anchorCount < sourceGroupEnd) {
            sourceReader.ensureAnchors(sourceGroupEnd);
        }
        if (sourceReader.dataCount < sourceSlotsEnd) {
            sourceReader.ensureData(sourceSlotsEnd, sourceGroupEnd);
        }
        int[] targetGroups = targetReader.groups;
        int targetGroup = targetReader.currentGroup;
        int[] sourceGroups = sourceReader.groups;
        int targetGroupOffset = targetGroup * 5;
        ArraysKt.k(
                targetGroupOffset,
                sourceGroup * 5,
                sourceGroupEnd * 5,
                sourceGroups,
                targetGroups);
        Object[] targetSlotTable = targetReader.slots;
        Object[] sourceSlotTable = sourceReader.slots;
        int targetDataIndex = targetReader.currentSlot;
        System.arraycopy(sourceSlotTable, sourceSlotsStart, targetSlotTable, targetDataIndex, slotsSize);
        int targetAnchorBase = targetReader.anchorBase;
        // The moved root's offset-2 entry is set to targetAnchorBase, while every inner group's
        // entry is shifted by groupAdjustment below; a move from group 10 to group 3 shifts by -7.
        targetGroups[targetGroupOffset + 2] = targetAnchorBase;
        int groupAdjustment = targetGroup - sourceGroup;
        int groupEnd = targetGroup + groupSize;
        int slotIndexAdjustment = targetDataIndex - targetReader.dataIndex(targetGroup, targetGroups);
        int gapOwner = targetReader.gapOwner;
        int targetGroupEnd = targetReader.currentEnd;
        int targetSize = targetSlotTable.length;
        for (int group = targetGroup; group < groupEnd; ++group) {
            if (group != targetGroup) {
                targetGroups[group * 5 + 2] += groupAdjustment;
            }
            int newDataAnchor = targetReader.dataIndex(group, targetGroups) + slotIndexAdjustment;
            // Groups past gapOwner pass 0 as countBefore and the others pass dataCount.
            // toDataAnchor then turns the new index into an anchor using currentEnd and the slot
            // table length.
            int countBefore = (gapOwner < group) ? 0 : targetReader.dataCount;
            targetGroups[group * 5 + 4] =
                    GroupReader.toDataAnchor(
                            newDataAnchor, countBefore, targetGroupEnd, targetSize);
            // If gapOwner starts at targetGroup, every iteration matches it, so moving three
            // groups to position 4 leaves gapOwner at 7.
            if (group == gapOwner) {
                ++gapOwner;
            }
        }
        targetReader.gapOwner = gapOwner;
        int sourceAnchorIndex = SlotQueries.search(sourceReader.anchors, sourceGroup, sourceReader.anchorSearchEnd());
        int endAnchorIndex = SlotQueries.search(sourceReader.anchors, sourceGroupEnd, sourceReader.anchorSearchEnd());
        List movedAnchors;
        // Anchors inside the moved range are shifted by the same adjustment (location 12 becomes 5
        // for a move from 10 to 3). They are inserted into the target list where the search for
        // currentGroup lands, then cleared from the source list.
        if (sourceAnchorIndex < endAnchorIndex) {
            ArrayList sourceAnchors = sourceReader.anchors;
            ArrayList anchorsToMove = new ArrayList<>(endAnchorIndex - sourceAnchorIndex);
            movedAnchors = anchorsToMove;
            for (int index = sourceAnchorIndex; index < endAnchorIndex; index++) {
                Anchor anchor = (Anchor) sourceAnchors.get(index);
                anchor.location += groupAdjustment;
                anchorsToMove.add(anchor);
            }
            final int insertIndex =
                    SlotQueries.search(targetReader.anchors, targetReader.currentGroup, targetReader.anchorSearchEnd());
            targetReader.anchors.addAll(insertIndex, movedAnchors);
            sourceAnchors.subList(sourceAnchorIndex, endAnchorIndex).clear();
        } else {
            movedAnchors = CollectionsKt.emptyList();
        }
        if (!movedAnchors.isEmpty()) {
            final HashMap sourceAllNodes = sourceReader.sourceMap;
            final HashMap targetAllNodes = targetReader.sourceMap;
            if (sourceAllNodes != null && targetAllNodes != null) {
                final int end3 = movedAnchors.size();
                for (int x = 0; x < end3; ++x) {
                    final SourceInfo entryObject = (SourceInfo) sourceAllNodes.get((Anchor) movedAnchors.get(x));
                }
            }
        }
        final int previousAnchorBase = targetReader.anchorBase;
        targetReader.updateAnchorBase(targetAnchorBase);
        final int parentIndex = sourceReader.parentIndex(sourceGroup, sourceReader.groups);
        final boolean removeSourceGroupSuccess;
        // Without deferredChangesForInsert nothing is removed and the flag stays false. For the
        // same table the reader steps into the parent, seeks to the group, reads isNodeStart, then
        // leaves both groups again. For another table the group and its slots are removed from the
        // source.
        if (!deferredChangesForInsert) {
            removeSourceGroupSuccess = false;
        } else if (isSameTable) {
            final boolean insideParent = parentIndex >= 0;
            if (insideParent) {
                sourceReader.startGroup();
                sourceReader.seek(parentIndex - sourceReader.currentGroup);
                sourceReader.startGroup();
            }
            sourceReader.seek(sourceGroup - sourceReader.currentGroup);
            removeSourceGroupSuccess = sourceReader.isNodeStart();
            if (insideParent) {
                sourceReader.endGroup();
                sourceReader.skipGroup();
                sourceReader.endGroup();
                sourceReader.skipGroup();
            }
        } else {
            removeSourceGroupSuccess = sourceReader.removeGroups(sourceGroup, groupSize);
            sourceReader.removeData(sourceSlotsStart, slotsSize, sourceGroup - 1);
        }
        if (removeSourceGroupSuccess) {
            ExceptionFactory.fail("Unexpectedly removed anchors");
        }
        int nodeCount = targetReader.nodeCount;
        int groupInfo = targetGroups[targetGroupOffset + 1];
        // A root flagged 0x40000000 adds one node; otherwise the low 26 bits give its count, so
        // info 3 adds three.
        targetReader.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        if (sourceIsBeingBuilt) {
            // The target cursor moves past the inserted groups and slots so later writing
            // continues after them.
            targetReader.currentGroup = groupEnd;
            targetReader.currentSlot = targetDataIndex + slotsSize;
        }
        if (isNodeGroupType) {
            // Node groups are recounted from the anchor base recorded before the copy.
            targetReader.updateNodeCount(targetAnchorBase);
        }
        return movedAnchors;
    }
}
