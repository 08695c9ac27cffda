/*
 * Composable lambda whose type byte, set by the constructor used, picks between two branches. Type
 * 1 (four-argument constructor) forwards the texts and both callbacks to
 * EditorDeleteUi.EditorDeleteDialog with fixed changed flags. Type 0 builds the dialog itself: a
 * column 300 wide with rounded corners on EditorDeleteUi.DarkColor, holding a title, a message and
 * a row with cancel and confirm buttons. Both branches take a composer and a changed-flags Integer
 * and return Unit. Each node is built in a fixed order: start node, create or reuse, set policy,
 * locals and key hash, run the check, set the modifier, emit children, then close the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteDialogContent implements Function2 {
    public final byte type;
    public final DeleteConfirmTexts texts;
    public final Function0 onCancel;
    public final Function0 onConfirm;

    /**
     * Selecting this overload sets type 1, the delegating branch.
     */
    public DeleteDialogContent(DeleteConfirmTexts deleteConfirmTexts, Function0 function0, Function0 function02, int i) {
        this.type = (byte) 1;
        this.texts = deleteConfirmTexts;
        this.onCancel = function0;
        this.onConfirm = function02;
    }

    public DeleteDialogContent(DeleteConfirmTexts deleteConfirmTexts, Function0 function0, Function0 function02) {
        this.type = (byte) 0;
        this.texts = deleteConfirmTexts;
        this.onCancel = function0;
        this.onConfirm = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        final DeleteConfirmTexts deleteConfirmTexts = this.texts;
        // Type 1 uses the incoming changed value only for a null check and passes fixed flags from
        // ChangedFlags.update instead.
        if (i != 0) {
            UiComposer composer = (UiComposer) obj;
            ((Integer) obj2).getClass();
            int changedFlags = ChangedFlags.update(49);
            EditorDeleteUi.EditorDeleteDialog(deleteConfirmTexts, this.onCancel, this.onConfirm, composer, changedFlags);
            return Unit.INSTANCE;
        }
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // Passes bit 0 of changed and whether its low two bits differ from 2; for example changed
        // = 2 gives (0, false) and changed = 3 gives (1, true). A false result sends control to
        // skipToEnd at the bottom.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier withBackground = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.width(modifier, 300.0f), CornerShapes.rounded(16.0f)), EditorDeleteUi.DarkColor, BaseShapes.plain);
            // The semantics lambda is cached in the composer's slot and is created only while the
            // slot still holds the empty marker, so later passes reuse the same instance.
            Object semanticsBlock = composer.nextSlot();
            if (semanticsBlock == ComposerEmpty.marker) {
                semanticsBlock = new SemanticsBlock((byte) 15);
                composer.updateSlot(semanticsBlock);
            }
            UiModifier withContentDescription = TagModifiers.tag(SemanticsModifiers.semantics(withBackground, false, (Function1) semanticsBlock), "editor_delete_dialog");
            HorizontalAlign columnAlignment = Alignments.columnAlignment;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, columnAlignment, composer, 48);
            // Key hash and current locals are read before startNode, so they are the values
            // written into the column node by the setters below.
            int keyHash = Long.hashCode(composer.compoundKey);
            ComposerState composerState = composer.currentLocals();
            UiModifier modifier2 = ModifierMaterializer.materialize(composer, withContentDescription);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.factory;
            composer.startNode();
            // While inserting, the node is created from the factory; otherwise the existing node
            // is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeSetters.setPolicy;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeSetters.setLocals;
            NodeUpdater.set(composer, composerState, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            NodeUpdater.setKey(composer, keyHashValue, setKeyHash);
            NodeAction nodeCheck = ComposeNodeSetters.nodeCheck;
            NodeUpdater.apply(composer, nodeCheck);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            NodeUpdater.set(composer, modifier2, setModifier);
            String title = StringResources.getStringResource(deleteConfirmTexts.titleRes, composer);
            UiModifier titleModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padEachDefault(modifier, 24.0f, 20.0f, 24.0f, 0.0f, 8), 1.0f);
            long titleColor = ColorValue.primary;
            long titleSize = TextUnits.sp(18);
            long titleLineHeight = TextUnits.sp(26);
            TextViews.text(title, titleModifier, titleColor, titleSize, FontWeights.titleWeight, null, 0L, null, new TextAlignment(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 129488);
            String message = StringResources.getStringResource(deleteConfirmTexts.messageRes, composer);
            UiModifier messageModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padEachDefault(modifier, 24.0f, 12.0f, 24.0f, 0.0f, 8), 1.0f);
            // The message uses a fixed ARGB constant rather than ColorValue.primary, which the
            // title uses.
            long messageColor = Colors.fromArgb(3019898879L);
            long messageSize = TextUnits.sp(14);
            long messageLineHeight = TextUnits.sp(22);
            TextViews.text(message, messageModifier, messageColor, messageSize, null, null, 0L, null, new TextAlignment(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 129520);
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padEach(modifier, 24.0f, 20.0f, 24.0f, 20.0f), 1.0f);
            // Buttons are spaced 12 apart horizontally inside padding of 24 at the sides and 20 at
            // top and bottom.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0f, true, new ArrangementLambda((byte) 25)), Alignments.rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            ComposerState composerState2 = composer.currentLocals();
            UiModifier modifier3 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, composerState2, setLocals);
            // One helper sets the key hash and runs the node check, in the same order as the
            // column's two separate calls.
            NodeHelpers.setKeyAndCheck(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
            NodeUpdater.set(composer, modifier3, setModifier);
            String cancelText = StringResources.getStringResource(com.rennovel.vlogger.R.string.editor_delete_dialog_cancel, composer);
            // Both buttons are 120 wide; the trailing boolean is false for cancel and true for
            // confirm, and each carries its own tag string and callback.
            EditorDeleteUi.EditorDeleteRow(25008, composer, SizeModifiers.width(modifier, 120.0f), cancelText, "editor_delete_dialog_cancel", this.onCancel, false);
            String confirmText = StringResources.getStringResource(com.rennovel.vlogger.R.string.editor_delete_dialog_confirm, composer);
            EditorDeleteUi.EditorDeleteRow(25008, composer, SizeModifiers.width(modifier, 120.0f), confirmText, "editor_delete_dialog_confirm", this.onConfirm, true);
            // The first endGroup closes the row node and the second closes the column; dropping
            // either leaves the composer's groups unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        composer.skipToEnd();
        return Unit.INSTANCE;
    }
}
