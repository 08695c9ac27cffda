/*
 * Draws a points confirmation dialog as one composable body, in this order: a header image, then a
 * card holding a title and message, a tinted cost box, a balance row and a note, then a row with
 * two equal-width buttons. invoke first makes the enclosing dialog window transparent, then builds
 * the layout tree by hand. Each node is opened with composer.startNode, which is followed by
 * createNode while inserting and by useNode otherwise, then fed its measure policy, locals, key
 * and modifier. Nodes are closed in reverse order, so every composer.end and the final endNodes
 * call must stay paired with an earlier startNode.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Captures all dialog texts, the two point counts and the two click handlers so the composer can
 * re-run the same content. Each String field is shown verbatim, and each int field is shown
 * followed by a fixed suffix character.
 */
public final class PointsBalanceContent implements Function2 {
    public final String $balance;
    public final int $balancePoints;
    public final String $buttonLabel;
    public final String $cost;
    public final int $costPoints;
    public final String $message;
    public final String $note;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final String $secondaryLabel;
    public final String $title;
    public final ContextElement $modifier;

    public PointsBalanceContent(ContextElement modifier, String title, String message, String note, String cost, int costPoints, String balance, int balancePoints, Function0 onConfirm, Function0 onCancel, String buttonLabel, String secondaryLabel) {
        this.$modifier = modifier;
        this.$title = title;
        this.$message = message;
        this.$note = note;
        this.$cost = cost;
        this.$costPoints = costPoints;
        this.$balance = balance;
        this.$balancePoints = balancePoints;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$buttonLabel = buttonLabel;
        this.$secondaryLabel = secondaryLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewParent parent;
        DialogHost dialogHost;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when composer.shouldExecute allows it. That check is given the low
        // bit of changed and whether the low two bits differ from 2. For example, changed = 2
        // passes 0 and false, and changed = 3 passes 1 and true. When the check fails,
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The hosting View is read from a composition local, and its parent is checked. Only a
            // DialogHost parent leads to the window tweak below.
            parent = ((View) composer.consume(AndroidCompositionLocals_androidKt.f)).getParent();
            if (parent instanceof DialogHost) {
                dialogHost = (DialogHost) parent;
            } else {
                dialogHost = null;
            }
            if (dialogHost != null) {
                Window window = dialogHost.getWindow();
                if (window != null) {
                    // A ColorDrawable of color 0 is fully transparent, so only the drawn card and
                    // image show against the area behind the dialog. If the parent is not a
                    // DialogHost, or it has no window, the background is left as it is.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    Unit unit = Unit.INSTANCE;
                }
            }
            // Root column: the caller's modifier goes through SizeModifiers.paddingTopStart with
            // 300. Its children stack from the top and are centred horizontally.
            ContextElement sizedModifier = SizeModifiers.paddingTopStart(this.$modifier, 300.0f);
            HorizontalBias horizontalBias = CompatHost.horizontalCenter;
            ArrangementStrategy top = ArrangementDefaults.Top;
            ColumnMeasurePolicy rememberPair = RememberHelpers.rememberPair(top, horizontalBias, composer, 0);
            // Long.hashCode folds the 64-bit composition key into an int by XOR-ing its high and
            // low halves. For example, 0x1_00000002 gives 1 ^ 2 = 3. The same derivation is
            // repeated for every node below.
            int rootKey = Long.hashCode(composer.compositionKey);
            ComposerState compositionLocalMap = composer.getCompositionLocalMap();
            ContextElement rootModifier = ComposeUtilsKt2.materializeModifier(composer, sizedModifier);
            ComposableNode.factory.getClass();
            NodeFactory nodeFactory = ComposableSlots.nodeFactory;
            // While the composer is inserting, a new node is created from the shared nodeFactory.
            // Otherwise the existing node at this position is reused. The setters that follow then
            // update that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            // Each setIfChanged call writes only when the value differs from what the node already
            // holds. The root applies the key and the reconcile step separately, while the child
            // nodes use ComposeNodeHelpers.updateKeyAndReconcile to do both in one call.
            ComposeUpdater.setIfChanged(composer, rememberPair, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocalMap = ComposableSlots.setCompositionLocalMap;
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, setCompositionLocalMap);
            Integer rootKeyValue = rootKey;
            ComposeNodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ComposeUpdater.updateCompositeKey(composer, rootKeyValue, setCompositeKeyHash);
            NodeUpdateAction setReconcile = ComposableSlots.setReconcile;
            ComposeUpdater.postUpdate(composer, setReconcile);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ComposeUpdater.setIfChanged(composer, rootModifier, setModifier);
            // The header image comes from a drawable resource and fills the full width through
            // weightHorizontal with 1.
            Painter painterLoadDrawablePainter = ProjectListComposables.loadDrawablePainter(R.drawable.img_insufficient_points_header, 6, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeHelpers5.renderLabel(painterLoadDrawablePainter, null, SizeModifiers.weightHorizontal(emptyModifier, 1.0f), null, CommonSerializers.defaultStyle, 0.0f, null, composer, 25016, 104);

            // Card below the header image
            ContextElement clippedCard = ClipModifiers.clip(emptyModifier, CornerShapes.roundedCorners(0.0f, 0.0f, 16.0f, 16.0f, 3));
            // The card is clipped to its rounded shape before the surface colour is painted.
            // Because of this order, the background follows the corners instead of filling a
            // square.
            long bgColor = BaseColors.surface;
            BasicShape rectangle = Shapes.RECTANGLE;
            ContextElement withSolidBackground = BackgroundModifiers.solidBackground(clippedCard, bgColor, rectangle);
            // The card column uses the same top arrangement and horizontal centring as the root.
            ColumnMeasurePolicy rememberPair2 = RememberHelpers.rememberPair(top, horizontalBias, composer, 0);
            int cardKey = Long.hashCode(composer.compositionKey);
            ComposerState cardLocalMap = composer.getCompositionLocalMap();
            ContextElement cardModifier = ComposeUtilsKt2.materializeModifier(composer, withSolidBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rememberPair2, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, cardLocalMap, setCompositionLocalMap);
            // This sets the composite key and schedules reconcile in one helper call, matching the
            // two separate steps used for the root.
            ComposeNodeHelpers.updateKeyAndReconcile(cardKey, composer, setCompositeKeyHash, composer, setReconcile);
            ComposeUpdater.setIfChanged(composer, cardModifier, setModifier);

            // Title and message
            ContextElement headerPadding = PaddingModifiers.paddingEdges(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            HorizontalBias horizontalEnd = CompatHost.horizontalEnd;
            // The header column spaces its children 2 apart and aligns them with horizontalEnd.
            // Its changed value of 54 differs from the root's 0.
            ColumnMeasurePolicy headerPolicy = RememberHelpers.rememberPair(new SpacedArrangement(2.0f, true, new ArrangementAlignment((byte) 25)), horizontalEnd, composer, 54);
            int headerKey = Long.hashCode(composer.compositionKey);
            ComposerState headerLocalMap = composer.getCompositionLocalMap();
            ContextElement headerModifier = ComposeUtilsKt2.materializeModifier(composer, headerPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, headerLocalMap, setCompositionLocalMap);
            ComposeNodeHelpers.updateKeyAndReconcile(headerKey, composer, setCompositeKeyHash, composer, setReconcile);
            ComposeUpdater.setIfChanged(composer, headerModifier, setModifier);
            // The title, caption and body styles are taken once from AppTypography.styles and
            // shared by every text below.
            TypographySet typography = AppTypography.styles;
            TextStyle titleStyle = typography.title;
            TextStyle captionStyle = typography.caption;
            TextStyle bodyStyle = typography.body;
            long primaryText = ThemeColors.textPrimary;
            TextAlignment titleAlign = new TextAlignment(3);
            TextComposables.text(this.$title, null, primaryText, 0L, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
            long secondaryText = ThemeColors.textSecondary;
            TextAlignment messageAlign = new TextAlignment(3);
            TextComposables.text(this.$message, null, secondaryText, 0L, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            // This closes the header column, so the following details column becomes its sibling
            // inside the card.
            composer.end(true);

            // Cost and balance details
            ContextElement detailsPadding = PaddingModifiers.paddingSymmetricDefault(24.0f, 0.0f, 2, emptyModifier);
            // The details column spaces its children 10 apart and centres them horizontally. It
            // holds the cost box, the balance row and the note.
            ColumnMeasurePolicy detailsPolicy = RememberHelpers.rememberPair(new SpacedArrangement(10.0f, true, new ArrangementAlignment((byte) 25)), horizontalBias, composer, 6);
            int detailsKey = Long.hashCode(composer.compositionKey);
            ComposerState detailsLocalMap = composer.getCompositionLocalMap();
            ContextElement detailsModifier = ComposeUtilsKt2.materializeModifier(composer, detailsPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, detailsPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, detailsLocalMap, setCompositionLocalMap);
            ComposeNodeHelpers.updateKeyAndReconcile(detailsKey, composer, setCompositeKeyHash, composer, setReconcile);
            ComposeUpdater.setIfChanged(composer, detailsModifier, setModifier);
            // The cost box is built from the inside out: fill the width, clip to radius-8 corners,
            // paint costBackground, then apply the padding call. Padding added last lies inside
            // the painted area.
            ContextElement withSolidBackground2 = PaddingModifiers.paddingSymmetricDefault(0.0f, 8.0f, 1, BackgroundModifiers.solidBackground(ClipModifiers.clip(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), CornerShapes.rounded(8.0f)), PointsDialogDefaults.costBackground, rectangle));
            ColumnMeasurePolicy costPolicy = RememberHelpers.rememberPair(top, horizontalEnd, composer, 48);
            int costKey = Long.hashCode(composer.compositionKey);
            ComposerState costLocalMap = composer.getCompositionLocalMap();
            ContextElement costModifier = ComposeUtilsKt2.materializeModifier(composer, withSolidBackground2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, costPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, costLocalMap, setCompositionLocalMap);
            ComposeNodeHelpers.updateKeyAndReconcile(costKey, composer, setCompositeKeyHash, composer, setReconcile);
            ComposeUpdater.setIfChanged(composer, costModifier, setModifier);
            long highlight = ThemeColors.highlight;
            // The cost label uses the highlight colour at 70% alpha. The point count below it uses
            // the full colour in the heading style, so the number stands out.
            long fadedHighlight = BaseColors.withAlpha(highlight, 0.7f);
            TextComposables.text(this.$cost, null, fadedHighlight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // StringHelpers.concat appends the fixed suffix to the point count, so a cost of 30 is
            // shown as 30 followed by that character.
            TextComposables.text(StringHelpers.concat(this.$costPoints, "\u70b9"), null, highlight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.heading, composer,
                    0, 0, 65530);
            // This closes the cost box. The next node is the balance row, still inside the details
            // column.
            composer.end(true);
            ContextElement withSolidBackground3 = PaddingModifiers.paddingSymmetric(BackgroundModifiers.solidBackground(ClipModifiers.clip(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), CornerShapes.rounded(8.0f)), PointsDialogDefaults.balanceBackground, rectangle), 12.0f, 8.0f);
            VerticalBias verticalBottom = CompatHost.verticalBottom;
            // SpaceBetween pushes the balance label and the balance value to opposite ends of the
            // row. verticalBottom aligns both texts to the row's bottom edge.
            RowMeasurePolicy rememberSpec = RowPolicies.rememberRowPolicy(ArrangementDefaults.SpaceBetween, verticalBottom, composer, 54);
            int balanceKey = Long.hashCode(composer.compositionKey);
            ComposerState balanceLocalMap = composer.getCompositionLocalMap();
            ContextElement balanceModifier = ComposeUtilsKt2.materializeModifier(composer, withSolidBackground3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rememberSpec, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, balanceLocalMap, setCompositionLocalMap);
            ComposeNodeHelpers.updateKeyAndReconcile(balanceKey, composer, setCompositeKeyHash, composer, setReconcile);
            ComposeUpdater.setIfChanged(composer, balanceModifier, setModifier);
            TextStyle labelStyle = typography.label;
            // The accent colour is looked up through AppTypography.current(composer) each time it
            // is needed, rather than being cached like the other colours.
            long accentColor = ThemeColors.accent(AppTypography.current(composer));
            TextComposables.text(this.$balance, null, accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            TextComposables.text(StringHelpers.concat(this.$balancePoints, "\u70b9"), null, ThemeColors.accent(AppTypography.current(composer)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 65530);
            composer.end(true);
            ContextElement weightHorizontal = SizeModifiers.weightHorizontal(emptyModifier, 1.0f);
            TextAlignment noteAlign = new TextAlignment(3);
            // Unlike the other texts, the note passes a modifier, which is why its changed mask is
            // 48 and its default mask is 65016.
            TextComposables.text(this.$note, weightHorizontal, primaryText, 0L, null, null, 0L, null, noteAlign, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65016);
            // This closes the details column. The buttons row that follows is the card's last
            // child.
            composer.end(true);

            // Buttons row
            ContextElement buttonsPadding = PaddingModifiers.paddingSymmetric(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), 24.0f, 20.0f);
            // The two buttons are spaced 12 apart, inside padding of 24 and 20 on the full-width
            // row.
            RowMeasurePolicy buttonsPolicy = RowPolicies.rememberRowPolicy(new SpacedArrangement(12.0f, true, new ArrangementAlignment((byte) 25)), verticalBottom, composer, 54);
            int buttonsKey = Long.hashCode(composer.compositionKey);
            ComposerState buttonsLocalMap = composer.getCompositionLocalMap();
            ContextElement buttonsModifier = ComposeUtilsKt2.materializeModifier(composer, buttonsPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, buttonsPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, buttonsLocalMap, setCompositionLocalMap);
            ComposeNodeHelpers.updateKeyAndReconcile(buttonsKey, composer, setCompositeKeyHash, composer, setReconcile);
            ComposeUpdater.setIfChanged(composer, buttonsModifier, setModifier);
            // This is the standard weight guard: weights must be positive. With the literal 1.0 it
            // always passes, and coerceAtMost leaves 1.0 unchanged.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Both buttons get weight 1 with fill set to true, so they split the row's free width
            // equally.
            LayoutWeight confirmWeight = new LayoutWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            OutlineShapeFactory outlineShapeFactory = CornerShapes.fullyRounded();
            // The confirm button is outlined, with a 1-wide border in confirmBorderColor, a
            // buttonContainer fill and primary-coloured content. It shows buttonLabel and calls
            // onConfirm.
            BorderStroke borderOf = Borders.borderOf(PointsDialogDefaults.confirmBorderColor, 1.0f);
            ButtonColors buttonColors = ButtonStyles.outlinedButtonColors(BaseColors.buttonContainer, primaryText, composer, 4);
            // The label lambda is remembered under a fixed key, so each recomposition reuses the
            // same ComposableLambda instead of allocating a new one.
            ComposableLambda content = ComposableLambdas.remember(1439478880, new ButtonLabelContent(this.$buttonLabel, (byte) 5), composer);
            Buttons.outlinedButton(this.$onConfirm, confirmWeight, false, null, outlineShapeFactory, borderOf, buttonColors, null, content, composer, 806879232, 284);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeight cancelWeight = new LayoutWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            OutlineShapeFactory cancelShape = CornerShapes.fullyRounded();
            // The cancel button is filled, with the accent colour as its container and the card's
            // surface colour as its content. It shows secondaryLabel and calls onCancel.
            ButtonColors cancelColors = ButtonStyles.filledButtonColors(ThemeColors.accent(AppTypography.current(composer)), bgColor, 0L, 0L, composer, 48, 12);
            ComposableLambda cancelContent = ComposableLambdas.remember(1382093474, new ButtonLabelContent(this.$secondaryLabel, (byte) 6), composer);
            Buttons.filledButton(this.$onCancel, cancelWeight, false, null, cancelShape, null, cancelColors, null, cancelContent, composer, 805306368, 348);
            // endNodes closes the three nodes still open: the buttons row, the card and the root
            // column.
            LayoutNodeHelpers.endNodes(composer, true, true, true);
        } else {
            // This is reached when shouldExecute rejects the call. The previous tree for this
            // group is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
