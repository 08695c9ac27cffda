/*
 * Defines four change operations chosen by opKind. A lazy put evaluates a Function0 and stores the
 * result at an anchored group. A get inserts the node found at an anchor. The two puts store a
 * value into a slot, either at an anchored group or at the reader's current group. Each constant
 * passes its input and output stack sizes to the superclass. Stored IndexedValue2 values are
 * registered in the remember list and set, and displaced slot values are forgotten or released.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StackOpKind extends OutputStage {

    /**
     * The byte values match the switch cases in execute and resolveTarget. PUT_DEFAULT, with 3,
     * runs the default branch.
     */
    public static final StackOpKind PUT_LAZY = new StackOpKind((byte) 0, 1, 2);
    public static final StackOpKind GET_LOCAL = new StackOpKind((byte) 1, 1, 1);
    public static final StackOpKind PUT_CACHED = new StackOpKind((byte) 2, 1, 2);
    public static final StackOpKind PUT_DEFAULT = new StackOpKind((byte) 3, 1, 1);

    public final byte opKind;

    public StackOpKind(byte opKind, int inputStackSize, int outputStackSize) {
        super(inputStackSize, outputStackSize);
        this.opKind = opKind;
    }

    @Override
    public final void execute(
            Holder2 input, NodeApplier trash,
            GroupReader parser, ConfigBuilder2 recomposerOptions, LookupService runtimeRecomposer) {
        switch (opKind) {
            case 0:
                // Object 0 is evaluated now. Its result is written as the anchored group's value,
                // updated on the applier at the int index, and also added as an item.
                Object getValue = ((Function0) input.getObject(0)).invoke();
                Anchor anchor = (Anchor) input.getObject(1);
                int actionsOutIndex = input.getInt(0);

                int groupIndex = parser.anchorIndex(anchor);
                parser.updateValue(groupIndex, getValue);
                trash.updateAt(actionsOutIndex, getValue);
                trash.addItem(getValue);
                break;
            case 1:
                anchor = (Anchor) input.getObject(0);
                actionsOutIndex = input.getInt(0);

                // The applier is finished before the anchored node is looked up and inserted at
                // the int index.
                trash.finish();
                groupIndex = parser.anchorIndex(anchor);

                Object value = parser.node(groupIndex);
                trash.insertAt(actionsOutIndex, value);

                break;
            case 2: {
                Object putValue = input.getObject(0);
                Anchor slotAnchor = (Anchor) input.getObject(1);
                int actionsInIndex = input.getInt(0);
                // An IndexedValue2 is registered in both the remember list and the set before the
                // slot is written.
                if (putValue instanceof IndexedValue2) {
                    ((RememberList) recomposerOptions.remembering).add(((IndexedValue2) putValue));
                    ((RememberSet) recomposerOptions.rememberedSet).add(((IndexedValue2) putValue));
                }
                groupIndex = parser.anchorIndex(slotAnchor);

                // set returns the displaced value. An IndexedValue2 is passed to forgetting, a
                // RecomposeScope is released, and any other value is dropped.
                Object oldValue = parser.set(groupIndex, actionsInIndex, putValue);
                if (oldValue instanceof IndexedValue2) {
                    recomposerOptions.forgetting(
                            ((IndexedValue2) oldValue)
                    );
                } else if (oldValue instanceof RecomposeScope) {
                    ((RecomposeScope) oldValue).release();
                }
                break;
            }
            default: {
                Object putValue = input.getObject(0);
                int actionsInIndex = input.getInt(0);
                if (putValue instanceof IndexedValue2) {
                    ((RememberList) recomposerOptions.remembering).add(((IndexedValue2) putValue));
                    ((RememberSet) recomposerOptions.rememberedSet).add(((IndexedValue2) putValue));
                }
                // Targets the reader's current group instead of an anchor, so only one object
                // input is read.
                Object oldValue = parser.set(parser.currentGroup, actionsInIndex, putValue);
                if (oldValue instanceof IndexedValue2) {
                    recomposerOptions.forgetting(
                            ((IndexedValue2) oldValue)
                    );
                } else if (oldValue instanceof RecomposeScope) {
                    ((RecomposeScope) oldValue).release();
                }
                break;
            }
        }
    }

    @Override
    public Anchor resolveTarget(Holder2 actionsInput) {
        Anchor anchor;
        switch (opKind) {
            case 0:
                anchor = (Anchor) actionsInput.getObject(1);
                break;
            case 1:
                anchor = (Anchor) actionsInput.getObject(0);
                break;
            default:
                anchor = super.resolveTarget(actionsInput);
                break;
        }

        return anchor;
    }
}
