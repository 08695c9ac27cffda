/*
 * Composable dialog content in two forms, chosen by which constructor ran. Variant 1 hands the
 * title, the Function0 and both action slots to TemplateCatalog.ContentCard. Variant 0 emits the
 * layout itself: a full-size scrim box, a card box with a rounded clip, a column with a bold
 * title, a padded column for the secondary slot, a spaced row for the primary slot, and an
 * optional close button. Each node is opened with startReusableNode and then given its measure
 * policy, locals, key hash and modifier, and the closing calls at the end unwind the open groups.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda3 implements Function2 {
    public final byte variant;
    public final String title;
    public final Function0 content;
    public final ComposableLambda2 primaryAction;
    public final ComposableLambda2 secondaryAction;

    /**
     * Selects variant 0, the inline layout, where the Function0 becomes the close button's action
     * when it is non-null.
     */
    public DialogContentLambda3(Function0 function0, String str, ComposableLambda2 primaryAction, ComposableLambda2 secondaryAction) {
        this.variant = 0;
        this.content = function0;
        this.title = str;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Selects variant 1, which delegates to ContentCard; it differs from the other constructor in
     * argument order and the trailing int.
     */
    public DialogContentLambda3(String str, Function0 function0, ComposableLambda2 primaryAction, ComposableLambda2 secondaryAction, int i) {
        this.variant = 1;
        this.title = str;
        this.content = function0;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        UiComposer composer = (UiComposer) obj;
        // Only the low two bits of changed are read below.
        int changed = ((Integer) obj2).intValue();
        if (b != 0) {
            // Fixed flags from spreadBitPairs(3457) are passed to ContentCard in place of the
            // incoming changed value.
            int updateChangedFlags = DialogComposables.spreadBitPairs(3457);
            TemplateCatalog.ContentCard(updateChangedFlags, this.primaryAction, this.secondaryAction, composer, this.title, this.content);
        } else if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            long scrimColor = Palette.scrim;
            ShapeSpec rectangle = DefaultShapes.rectangle;
            // The root is a full-size scrim-coloured background on a rectangle, wrapped by
            // consumeTouches, and the box policy below centres its content.
            ContextElement rootModifier = TouchModifiers.consumeTouches(BackgroundModifiers.background(fillMaxSize, scrimColor, rectangle));
            BoxPolicy rootPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            // Long.hashCode folds the composer's 64-bit compound key into the int that setKeyHash
            // stores.
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rootLocals = composer.currentLocals();
            ContextElement rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            UiNodeFactory.Companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // While inserting, a fresh node is built with the shared constructor; otherwise the
            // node already at this position is reused and the setters below bring it up to date.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Every node receives its values in this order: measure policy, locals, key hash with
            // check, modifier. The later nodes reuse these setter objects and do the key-and-check
            // pair through Strings.applyAll.
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composer, rootLocals, setLocals);
            Integer rootKey = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.setKey(composer, rootKey, setKeyHash);
            NodeCheck checkNode = NodeSetters.checkNode;
            NodeUpdater.check(composer, checkNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, rootMaterialized, setModifier);

            // EmptyModifier starts each child modifier chain below, so none of them inherits the
            // root's scrim or touch handling.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The chain is built inside-out: symmetric padding of 24, size bounds with 300 as the
            // second value, full width, a clip to DialogShapes.rounded, and then the surface
            // colour.
            ContextElement cardModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(SizeModifiers.sizeIn(0.0F, 300.0F, 1, PaddingModifiers.padSymmetricDefault(24.0F, 0.0F, 2, modifier)), 1.0F), DialogShapes.rounded), ColorTokens.surface, rectangle);
            // Children of the card are placed from its top centre.
            BoxPolicy cardPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topCenter, false);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap cardLocals = composer.currentLocals();
            ContextElement cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardLocals, setLocals);
            Strings.applyAll(cardKeyHash, composer, setKeyHash, composer, checkNode);
            NodeUpdater.set(composer, cardMaterialized, setModifier);

            ContextElement columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            // The content column fills the card's width, stacks from the top and centres its
            // children horizontally.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.currentLocals();
            ContextElement columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            Strings.applyAll(columnKeyHash, composer, setKeyHash, composer, checkNode);
            NodeUpdater.set(composer, columnMaterialized, setModifier);

            FontFamily2 titleFont = AppFonts.titleFont();
            FontWeight2 bold = FontWeight2.Bold;
            long fontSize = TextUnits.sp(18);
            long lineHeight = TextUnits.sp(26);
            // Bold title font at 18 sp with a 26 sp line height.
            TextStyleSpec titleStyle = new TextStyleSpec(0L, fontSize, bold, null, titleFont, 0L, null, null, 0, lineHeight, null, null, 16646105);
            long titleColor = TextColors.primary;
            ContextElement titleModifier = PaddingModifiers.padEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 20.0F, 24.0F, 12.0F);
            IntValueWrapper textAlign = new IntValueWrapper(3);
            EditorTemplateToolsFactory2.TextLabel(this.title, titleModifier, titleColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65016);

            ContextElement secondaryModifier = PaddingModifiers.padSymmetricDefault(24.0F, 0.0F, 2, SizeModifiers.fillMaxWidth(modifier, 1.0F));
            ColumnPolicy secondaryPolicy = ColumnLayouts.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int secondaryKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap secondaryLocals = composer.currentLocals();
            ContextElement secondaryMaterialized = ModifierMaterializer.materialize(composer, secondaryModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, secondaryPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, secondaryLocals, setLocals);
            Strings.applyAll(secondaryKeyHash, composer, setKeyHash, composer, checkNode);
            NodeUpdater.set(composer, secondaryMaterialized, setModifier);
            // The secondary action is emitted before the row of primary actions.
            HashUtils.renderSlot(0, this.secondaryAction, composer, true);

            ContextElement rowModifier = PaddingModifiers.padSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 20.0F);
            // Row children are spaced 12 apart and centred vertically.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 25)), Alignments.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.currentLocals();
            ContextElement rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            Strings.applyAll(rowKeyHash, composer, setKeyHash, composer, checkNode);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            Integer rowChanged = 6;
            // primaryAction runs with the row scope, so whatever it emits is measured by the row
            // policy above.
            this.primaryAction.invoke(RowScopeImpl.INSTANCE, composer, rowChanged);
            // These closes end the innermost open groups; opens and closes must stay matched, or
            // later nodes attach to the wrong parent.
            composer.endGroup(true);
            composer.endGroup(true);

            // Close button only when a close action was given
            Function0 onClose = this.content;
            if (onClose == null) {
                // The two branches use different group keys, so the composer does not reuse one
                // branch's slots for the other when the callback switches between null and
                // non-null.
                composer.startReplaceGroup(-185712676);
            } else {
                composer.startReplaceGroup(-185712675);
                Alignment2 topEnd = Alignments.topEnd;
                // The button is aligned to the top end of the enclosing box through BoxScopeImpl.
                CloseButtons.CloseButton(0, composer, BoxScopeImpl.INSTANCE.align(modifier, topEnd), onClose);
                Unit unit = Unit.INSTANCE;
            }
            // Closes the replace group opened in either branch; the two closes that follow end the
            // remaining node groups.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
