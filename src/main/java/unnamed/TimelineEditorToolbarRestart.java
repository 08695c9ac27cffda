/*
 * Captures every argument of one EditMenuUi.TimelineEditorToolbar call so that call can be run
 * again for a given composer. invoke derives two int words from changedLow and changedHigh and
 * calls TimelineEditorToolbar with the stored arguments in the same order. Nothing is mutated, so
 * repeated invocations pass identical arguments apart from the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimelineEditorToolbarRestart implements Function2 {
    public final ContextElement contextElement;
    public final TextElementLabels labels;
    public final TextElementItem item;
    public final EditMode editMode;
    public final ReadOnlyList primaryList;
    public final int primaryIndex;
    public final ReadOnlyList secondaryList;
    public final FontResource fontResource;
    public final int secondaryIndex;
    public final Function1 onPrimarySelect;
    public final Function1 onSecondarySelect;
    public final Function1 onLabelsChange;
    public final Function1 onItemChange;
    public final Function1 onEditModeChange;
    public final Function0 onDismiss;
    public final ComposableSingletons content;
    public final Function0 onConfirm;
    public final Function1 onFontChange;
    public final int changedLow;
    public final int changedHigh;

    /**
     * Arguments are stored as given, in the order TimelineEditorToolbar expects them; changedLow
     * and changedHigh become the two trailing ints of that call.
     */
    public TimelineEditorToolbarRestart(ContextElement contextElement, TextElementLabels textElementLabels, TextElementItem textElementItem, EditMode editMode, ReadOnlyList readOnlyList, int i, ReadOnlyList readOnlyList2, FontResource fontResource, int i2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, ComposableSingletons composableLambda, Function0 function02, Function1 function16, int i3, int i4) {
        this.contextElement = contextElement;
        this.labels = textElementLabels;
        this.item = textElementItem;
        this.editMode = editMode;
        this.primaryList = readOnlyList;
        this.primaryIndex = i;
        this.secondaryList = readOnlyList2;
        this.fontResource = fontResource;
        this.secondaryIndex = i2;
        this.onPrimarySelect = function1;
        this.onSecondarySelect = function12;
        this.onLabelsChange = function13;
        this.onItemChange = function14;
        this.onEditModeChange = function15;
        this.onDismiss = function0;
        this.content = composableLambda;
        this.onConfirm = function02;
        this.onFontChange = function16;
        this.changedLow = i3;
        this.changedHigh = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer and the second a non-null Integer, whose value
        // is otherwise unused.
        ComposerHandle composer = (ComposerHandle)obj;
        int i = this.changedLow;
        ((Integer)obj2).intValue();
        int i2 = this.changedHigh;
        // Bit 0 is set in the low word before it goes through spreadBitPairs, so changedLow 6
        // becomes 7; the high word goes through spreadBitPairs without that bit.
        int i3 = DialogComposables.spreadBitPairs(i | 1);
        int iSpreadBitPairs = DialogComposables.spreadBitPairs(i2);
        EditMenuUi.TimelineEditorToolbar(this.contextElement, this.labels, this.item, this.editMode, this.primaryList, this.primaryIndex, this.secondaryList, this.fontResource, this.secondaryIndex, this.onPrimarySelect, this.onSecondarySelect, this.onLabelsChange, this.onItemChange, this.onEditModeChange, this.onDismiss, this.content, this.onConfirm, this.onFontChange, composer, i3, iSpreadBitPairs);
        return Unit.INSTANCE;
    }
}
