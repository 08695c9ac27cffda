/*
 * Appends one value as a new slot at the end of the slots of the group that an anchor names. It
 * reads the anchor and the value from the holder's two object arguments. IndexedValue2 values are
 * also recorded with the remember manager. The applier's own slot cursor is saved and restored, so
 * the caller sees only the shift that the insertion causes.
 */
package unnamed;

public final class AppendSlotOp extends OutputStage {
    /**
     * Shared instance that declares no int arguments, two object arguments and one long argument,
     * which matches the two getArg reads in apply.
     */
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int ints, int objects, int longs) {
        super(ints, objects, longs);
    }

    @Override
    public final void apply(Holder2 holder, MutableListEditor editor, GroupReader applier, ConfigBuilder2 rememberManager, LookupService effectScope) {
        SlotAnchor anchor = (SlotAnchor) holder.getArg(0);
        Object o = holder.getArg(1);
        if (o instanceof IndexedValue2) {
            IndexedValue2 rememberObserver = (IndexedValue2) o;
            ((ArrayBackedList2) rememberManager.values).add(rememberObserver);
            ((ObserverSet) rememberManager.keys).add(rememberObserver);
        }
        // Appending is only allowed while no insertion is in progress, so a nonzero inserting
        // counter reaches the require call.
        if (applier.inserting != 0) {
            KeyConstants.require("Can only append a slot if not current inserting");
        }
        int currentSlot = applier.currentSlot;
        int currentEnd = applier.currentEnd;
        int idx = applier.anchorIndex(anchor);
        int[] groups = applier.groups;
        // The end is taken from the address of the following group, idx + 1, so the new slot goes
        // right after the last existing slot of group idx.
        int slotsEnd = applier.endOf(applier.addressOf(idx + 1), groups);
        // The cursor points at slotsEnd while updateGroups(1, idx) runs, and the saved cursor
        // values are put back at the end.
        applier.currentSlot = slotsEnd;
        applier.currentEnd = slotsEnd;
        applier.updateGroups(1, idx);
        // the new slot was inserted before the saved position, so shift it
        if (currentSlot >= slotsEnd) {
            currentSlot++;
            currentEnd++;
        }
        // Example: with a saved currentSlot of 10 and slotsEnd of 7, the value is written at 7 and
        // the restored cursor becomes 11.
        applier.slots[slotsEnd] = o;
        applier.currentSlot = currentSlot;
        applier.currentEnd = currentEnd;
    }
}
