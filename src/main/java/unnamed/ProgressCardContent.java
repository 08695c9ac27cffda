/*
 * Composable body for a card placed in a box. The card is a padded, clipped column with a blue
 * background whose height is capped by the box. It holds optional leading content, a title, a
 * vertically scrolling column for leadingIcon, and a row for trailingIcon. The change mask is
 * completed from the BoxScope2 before the body decides whether to run. Each of the three layout
 * nodes follows the same order: remember the measure policy, read the key hash and local map,
 * materialize the modifier, create or reuse the node, apply the setters, emit the children, then
 * call end(true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ProgressCardContent implements Function3 {

    public final Function3 content;
    public final float startPadding;
    public final float endPadding;
    public final String text;
    public final ComposableLambda2 leadingIcon;
    public final ComposableLambda2 trailingIcon;

    public ProgressCardContent(Function3 function3, float f1, float f2, String string, ComposableLambda2 composableLambda2, ComposableLambda2 composableLambda22) {
        super();
        this.content = function3;
        this.startPadding = f1;
        this.endPadding = f2;
        this.text = string;
        this.leadingIcon = composableLambda2;
        this.trailingIcon = composableLambda22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final BoxScope2 boxScope2 = (BoxScope2) obj;
        final UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        boxScope2.getClass();
        final Integer n26 = 6;
        // When (intValue & 6) is 0, the scope's change state is added: 4 if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope2) ? 4 : 2;
        }
        // For example, an incoming 0 with an unchanged scope becomes 2, and 2 & 0x13 is 2, not 18,
        // so the body runs. An incoming 18 stays 18 and passes false.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // Card height is capped at the available height minus the outer margins
            final float available = boxScope2.getMaxHeight() - 48.0F;
            // For example, a box 600 high gives 552, and one 40 high gives -8, which is clamped to
            // 0. The upper bound of the height range is therefore never negative.
            final float maxHeight = RangesKt.coerceAtLeast(new DpValue(available), new DpValue(0.0F)).value;
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The modifiers nest in this order: symmetric padding of 24, maximum width of 300,
            // height range from 0 to maxHeight, clip to CardShapes.DEFAULT, and the background
            // applied outermost.
            final UiModifier cardModifier = CommonExtensions.background(ClipModifiers.clip(SizeModifiers.heightRange(0.0F, maxHeight, 1, SizeModifiers.maxWidth(PaddingModifiers.padSymmetricDefaults(24.0F, 0.0F, 2, companion), 300.0F)), CardShapes.DEFAULT), Colors.paletteBlue2, StreamHelper.instance);
            final HorizontalBias centerHorizontallyAlignment = CompatHost.centerHorizontally;
            final VerticalArrangement top = ArrangementDefaults.TOP;
            final ColumnPolicy columnPolicy = RememberHelpers.rememberPair(top, centerHorizontallyAlignment, composer, 48);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.currentLocalMap();
            final UiModifier e3 = ModifierChain.materialize(composer, cardModifier);
            UiNode.Companion.getClass();
            final CompositionLocalDefault b6 = ComposableSlots.constructor;
            // startReusableNode comes before createNode or useNode. A new node is built from the
            // constructor only while the composer is inserting; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(b6);
            } else {
                composer.useNode();
            }
            final ComposeNodeSetter g7 = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, columnPolicy, g7);
            final ComposeNodeSetter f5 = ComposableSlots.setLocalMap;
            ColorUtilsKt.setIfChanged(composer, localMap, f5);
            final Integer gElem = hashCode;
            final ComposeNodeSetter j7 = ComposableSlots.setKeyHash;
            // The key hash goes through setIfEnabled instead of setIfChanged, then postUpdate
            // registers onReuse before the modifier is set.
            ColorUtilsKt.setIfEnabled(composer, gElem, j7);
            final NodeUpdater k7 = ComposableSlots.onReuse;
            ColorUtilsKt.postUpdate(composer, k7);
            final ComposeNodeSetter d2 = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, e3, d2);
            final Function3 function3 = this.content;
            final ClampModifiers clamp1 = ClampModifiers.INSTANCE;
            // Separate replace-group keys for the null and non-null cases keep the composer from
            // mixing the two layouts when content appears or disappears.
            if (function3 == null) {
                composer.startReplaceGroup(-390312469);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1259516714);
                // The content receives the shared ClampModifiers scope and the fixed value 6.
                function3.invoke(clamp1, composer, n26);
                composer.end(false);
            }
            final TypeFamily fontFamily = AppFonts.defaultFamily();
            final FontWeight2 fontWeight = FontWeight2.TITLE;
            final long fontSize = TextUnits.sp(18);
            final long lineHeight = TextUnits.sp(26);
            final TextStyleSpec titleStyle = new TextStyleSpec(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            final long textColor = TextColors.PRIMARY;
            // startPadding is used only when content is null and is 0 otherwise. endPadding is
            // always applied.
            final UiModifier padEach12 = PaddingModifiers.padEach(SizeModifiers.fillWidth(companion, 1.0F), 24.0F, function3 == null ? this.startPadding : 0.0F, 24.0F, this.endPadding);
            final TextAlignment alignment = new TextAlignment(3);
            TextComponents.text(this.text, padEach12, textColor, 0L, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65016);
            // The scroll column is weighted inside the outer column. Its scroll state starts at 0
            // and is remembered across recompositions.
            final UiModifier scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillWidth(clamp1.weight(companion, false), 1.0F), ScrollModifiers.rememberScrollState(0, 1, composer), true);
            final ColumnPolicy scrollPolicy = RememberHelpers.rememberPair(top, centerHorizontallyAlignment, composer, 48);
            final int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap1 = composer.currentLocalMap();
            final UiModifier e4 = ModifierChain.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(b6);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, scrollPolicy, g7);
            ColorUtilsKt.setIfChanged(composer, localMap1, f5);
            // applyKeyHash receives the same key-hash setter and reuse updater that the outer node
            // used.
            NodeHelpers.applyKeyHash(hashCode1, composer, j7, composer, k7);
            ColorUtilsKt.setIfChanged(composer, e4, d2);
            leadingIcon.invoke(clamp1, composer, n26);
            // end(true) closes the scroll column, so the row that follows becomes its sibling
            // rather than its child.
            composer.end(true);
            final UiModifier rowModifier = PaddingModifiers.padSymmetric(SizeModifiers.fillWidth(companion, 1.0F), 24.0F, 20.0F);
            // Row children are spaced 12 apart and centered vertically.
            final ComposeUtils sa3 = ThemeDefaults3.rememberSpec(new SpacedAligned(12.0F, true, new ArgsInvoker((byte) 25)), CompatHost.centerVertically, composer, 54);
            final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap2 = composer.currentLocalMap();
            final UiModifier e5 = ModifierChain.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(b6);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, sa3, g7);
            ColorUtilsKt.setIfChanged(composer, localMap2, f5);
            NodeHelpers.applyKeyHash(hashCode2, composer, j7, composer, k7);
            ColorUtilsKt.setIfChanged(composer, e5, d2);
            final RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            this.trailingIcon.invoke(rowScope, composer, n26);
            composer.end(true);
            // This second end(true) closes the outer card column, so the content, title, scroll
            // column and row are all its children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
