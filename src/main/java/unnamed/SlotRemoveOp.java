/*
 * Removes the last n slots of the applier's current group, where n is the holder's first int
 * argument. The values in those slots are released first: IndexedValue2 values are forgotten by
 * the remember manager and InvalidatableScope values are invalidated. The group's slot range is
 * then shrunk through moveGroup, and the slot cursor is pulled back if it sat at or after the
 * group's start.
 */
package unnamed;

public final class SlotRemoveOp extends OutputStage {
    public static final SlotRemoveOp INSTANCE = new SlotRemoveOp(1, 0, 2);

    public SlotRemoveOp(int ints, int objects, int longs) {
        super(ints, objects, longs);
    }

    @Override
    public final void apply(Holder2 holder, MutableListEditor editor, GroupReader applier, ConfigBuilder2 rememberManager, LookupService effectScope) {
        int i = holder.getIntArg(0);
        int currentGroup = applier.currentGroup;
        int[] groups = applier.groups;
        int startOf = applier.startOf(applier.addressOf(currentGroup), groups);
        int[] groupsForEnd = applier.groups;
        int slotsEnd = applier.endOf(applier.addressOf(currentGroup + 1), groupsForEnd);
        // release the values held by the trailing slots that are about to be removed
        for (int i2 = Math.max(startOf, slotsEnd - i); i2 < slotsEnd; i2++) {
            Object o = applier.slots[applier.slotIndex(i2)];
            if (o instanceof IndexedValue2) {
                rememberManager.forget((IndexedValue2) o);
            } else if (o instanceof InvalidatableScope) {
                ((InvalidatableScope) o).invalidate();
            }
        }
        // n must be positive, and the group must hold at least n slots.
        if (!(i > 0)) {
            KeyConstants.require("Check failed");
        }
        int removeIndex = applier.currentGroup;
        int[] groupsForRemoveStart = applier.groups;
        int startIndex = applier.startOf(applier.addressOf(removeIndex), groupsForRemoveStart);
        int[] groupsForRemoveEnd = applier.groups;
        int endIndex = applier.endOf(applier.addressOf(removeIndex + 1), groupsForRemoveEnd);
        int endIndexBack = endIndex - i;
        if (!(endIndexBack >= startIndex)) {
            KeyConstants.require("Check failed");
        }
        applier.moveGroup(endIndexBack, i, removeIndex);
        int currentSlot = applier.currentSlot;
        // Example: with group slots 5..9, n = 2 and the cursor at 8, the cursor becomes 6.
        if (currentSlot >= startIndex) {
            applier.currentSlot = currentSlot - i;
        }
    }
}
