/*
 * Builds a set of limit and shortage popups as composable functions that write layout nodes
 * through AppComposer. LimitPopup draws a full-screen scrim, picks an ImageGenerationEvent from
 * the ContentState subtype, and passes that event with the callbacks to a centered content lambda.
 * PowerShortageDialog and FreeTimeLimitDialog each lay out a scrollable card holding a computed
 * points figure, an InfoRows table and two equal-width buttons, then draw Badge over the card's
 * top edge; ReferenceImageLimitDialog is a simpler card with a styled message and two buttons.
 * Each function opens a restart group, folds parameter changes into a dirty mask, then either
 * emits its nodes or skips them. It then closes the group and registers a block that can rerun it
 * with the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members, and being abstract it cannot be instantiated, so callers use it
 * purely as a namespace for these composables and the shared badge offset.
 */
public abstract class ComposeDialogs {
    // Half of the 64dp badge, used as the top offset of the dialog card so the badge overlaps its edge.
    public static final float HalfIconSize = 64.0f / 2.0f;

    /**
     * Draws a two-layer badge: a box centered on its contents, with an ellipse icon filling the
     * box and a smaller mark icon painted over it. The outer size comes entirely from the
     * modifier; both dialogs here pass a 64 square aligned to top center. Only the modifier is
     * tracked for changes, because the icons are fixed.
     */
    public static final void Badge(Modifier2 modifier, AppComposer composer, int changed) {
        // The integer is this call site's group key in the composition; the endRestartGroup at the
        // end must be reached on this path so the group stack stays balanced.
        composer.startRestartGroup(-1243946850);
        // Bits 1-2 record the modifier's state: 4 when it differs from the last composition, 2
        // when it is equal. The caller's changed bits are ORed in, including bit 0, which forces
        // execution.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // The body is skipped only when it is not forced and the modifier reported equal. For
        // example, dirty 2 gives (2 & 3) == 2 with bit 0 clear, so the old nodes are kept; dirty
        // 4, or dirty 3 with the force bit set, runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            // Folds the 64-bit compound key into an int, which is stored on the node as its key
            // hash.
            int id = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            // Resolves the caller's modifier against the current composition before it is stored
            // on the node by the setModifier setter below.
            Modifier2 material = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            // Node emission protocol used throughout this class: on first insertion a new node is
            // created, otherwise the existing one is reused. The setters then update measure
            // policy, locals, key hash, attach hook and modifier in that order, and a later
            // end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeSetters.setLocals);
            ComposeUpdater.updateKeyHash(composer, id, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.initialize(composer, ComposeNodeSetters.onAttach);
            ComposeUpdater.set(composer, material, ComposeNodeSetters.setModifier);
            // The ellipse layer is emitted first so the mark icon paints over it; fillMaxSize
            // makes it follow whatever size the caller's modifier gives the box.
            IconKt2.icon(RecordingScreen.getEllipseIcon(), null, SizeModifiers.fillMaxSize, 0.0f, null, composer, 432, 120);
            // The mark keeps a fixed 11 by 37 size whatever the badge size, and the center box
            // policy places it in the middle of the ellipse.
            IconKt2.icon(LoginBindingScreens.badgeMarkIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 11.0f, 37.0f), 0.0f, null, composer, 432, 120);
            // Closes the box node opened by startReusableNode; without it the following siblings
            // would nest inside the badge.
            composer.end(true);
        } else {
            // Not forced and nothing changed, so the previously emitted nodes stay as they are.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may later rerun this function on its own, without its
        // caller.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The rerun block captures the modifier and the caller's original changed flags rather
            // than dirty, so a rerun recomputes the change bits itself.
            scopeUpdateScope.updateBlock = new ScopeBlockWithKey(modifier, changed, (byte) 9);
        }
    }

    /**
     * Renders label/value pairs as a rounded full-width card with one row per pair, the label at
     * the start edge and the value pushed to the end. Pairs are drawn in list order. An empty list
     * still emits the padded, filled card, just with no rows inside it.
     */
    public static final void InfoRows(List<Pair<String, String>> items, AppComposer composer, int changed) {
        composer.startRestartGroup(-816436160);
        // changedInstance compares by reference, so a freshly built list counts as changed even
        // when its contents are equal. Both dialogs here build a new list on every execution, so
        // InfoRows runs its body whenever they do.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Modifier order matters here. Width comes first, then the clip to 8-radius corners
            // before the background so the fill follows the rounded shape, and finally 12 padding
            // applied inside the filled area.
            Modifier2 padding = PaddingModifiers.paddingAll(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), RoundedShapes.rounded(8.0f)), AppColors.cardBackground, ColorPalette.rectangleShape), 12.0f);
            // Rows are spaced 10 apart and aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new Arrangement2(10.0f, true, new AlignLambda((byte) 25)), Alignments.start, composer, 6);
            int id = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 material = ModifierMaterializer.materialize(composer, padding);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeSetters.setLocals);
            ComposeUpdater.updateKeyHash(composer, id, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.initialize(composer, ComposeNodeSetters.onAttach);
            ComposeUpdater.set(composer, material, ComposeNodeSetters.setModifier);
            // A replace group around the loop keeps the variable number of row nodes inside one
            // group. end(false) after the loop closes that group, and the end(true) after it
            // closes the column node.
            composer.startReplaceGroup(-1740593545);
            // One row per entry: label on the left, value on the right.
            for (Pair element : items) {
                String first = (String) element.component1();
                String second = (String) element.component2();
                Modifier2 modifier2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                VerticalAlignment alignment = Alignments.centerVertically;
                // spaceBetween places the label at the start and the value at the end of each
                // full-width row, and both are vertically centered.
                RowPolicy rowPolicy = BoxBuilder.rowPolicy(Arrangement3.spaceBetween, alignment, composer, 54);
                int id2 = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals2 = composer.currentLocals();
                Modifier2 material2 = ModifierMaterializer.materialize(composer, modifier2);
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                ComposeUpdater.set(composer, locals2, ComposeNodeSetters.setLocals);
                ComposeUpdater.updateKeyHash(composer, id2, ComposeNodeSetters.setKeyHash);
                ComposeUpdater.initialize(composer, ComposeNodeSetters.onAttach);
                ComposeUpdater.set(composer, material2, ComposeNodeSetters.setModifier);
                long primaryColor = AppColors.accent;
                TextStyling labelStyle = TextStyleDefaults.label();
                // The label uses the accent color with the emphasized font weight and label style.
                TextKt2.text(first, null, primaryColor, 0L, FontWeight2.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196992, 0, 65498);
                long secondaryColor = AppColors.textMuted;
                TextStyling bodyStyle = TextStyleDefaults.body();
                // The value uses the muted color and body style.
                TextKt2.text(second, null, secondaryColor, 0L, null, null, 0L, null, new TextStyleProvider(6), 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65018);
                // Closes this row's node before the next pair opens a new one, so each pair
                // becomes a sibling row in the column.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The rerun block keeps the same list reference and the caller's flags.
            scopeUpdateScope.updateBlock = new InfoRowsRestart(items, changed, (byte) 1);
        }
    }

    /**
     * Shows a full-screen scrim with popup content centered over it for a given ContentState. The
     * subtype decides which ImageGenerationEvent reaches the content along with the three
     * callbacks; a null state emits nothing at all. changed1 can flag minHeight as defaulted, in
     * which case 0 is used in its place.
     */
    public static final void LimitPopup(ContentState contentState, float minHeight, Function0 onPrimaryClick, Function1 onSecondaryClick, Function1 onDismiss, AppComposer composer, int changed, int changed1) {
        composer.startRestartGroup(445859825);
        // Bits 1-2 hold contentState's change state, compared with the composer's changed check.
        int dirty = (composer.changed(contentState) ? 4 : 2) | changed;
        // Bit 2 of changed1 marks minHeight as defaulted.
        int minHeightDefault = changed1 & 2;
        int dirty1;
        // 0x30 sets both state bits of minHeight. The skip test below checks only the 16 bit, so a
        // defaulted minHeight always counts as unchanged.
        if (minHeightDefault != 0) {
            dirty1 = dirty | 0x30;
        } else {
            dirty1 = dirty | (composer.changedFloat(minHeight) ? 32 : 16);
        }
        // onPrimaryClick is compared only when the caller left its bits (0x180) clear; otherwise
        // the caller's bits, already ORed in through changed, stand. The two Function1 callbacks
        // sit at bits 10-11 and 13-14 and are always compared by reference.
        int dirty2 = ((changed & 0x180) == 0 ? dirty1 | (composer.changedInstance(onPrimaryClick) ? 256 : 128) : dirty1)
                | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        RestartScope scopeUpdateScope;
        LimitPopupRestart restart;
        // 0x2493 selects bit 0 plus the low state bit of each of the five parameters. If all five
        // are equal and nothing is forced, the masked value is 2+16+128+1024+8192 = 9362 and the
        // body is skipped; a changed parameter swaps its low bit for its high bit, so the body
        // runs.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (minHeightDefault != 0) {
                // The default is applied only inside the executing branch; the rerun blocks
                // receive this value together with changed1, which still marks minHeight as
                // defaulted.
                minHeight = 0.0f;
            }
            // A null state closes the restart group early, registers a rerun block with selector 0
            // and the same arguments, and returns without emitting any node.
            if (contentState == null) {
                scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    restart = new LimitPopupRestart(contentState, minHeight, onPrimaryClick, onSecondaryClick, onDismiss, changed, changed1, (byte) 0);
                    scopeUpdateScope.updateBlock = restart;
                    return;
                }
                return;
            }
            ImageGenerationEvent event;
            // Three subtypes map to three events: ImageCountLimit to the image generation limit
            // event, ContentStateGrid to the video time limit event, and ContentStateList to the
            // video points limit event. Any other type reports an unexpected branch and returns.
            if (contentState instanceof ImageCountLimit) {
                event = ImageGenerationEvent.IMAGE_GENERATION_LIMIT_POPUP_SHOW;
            } else if (contentState instanceof ContentStateGrid) {
                event = ImageGenerationEvent.VIDEO_TIME_LIMIT_POPUP_SHOW;
            } else {
                if (!(contentState instanceof ContentStateList)) {
                    ErrorReporter2.unexpectedBranch();
                    return;
                }
                event = ImageGenerationEvent.VIDEO_POINTS_LIMIT_POPUP_SHOW;
            }
            // The root box fills the screen, so the scrim drawn inside it covers everything behind
            // the popup.
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int id = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 material = ModifierMaterializer.materialize(composer, fillMaxSize);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeSetters.setLocals);
            ComposeUpdater.updateKeyHash(composer, id, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.initialize(composer, ComposeNodeSetters.onAttach);
            ComposeUpdater.set(composer, material, ComposeNodeSetters.setModifier);
            // Remembered slots are read in a fixed order on every composition, so moving or adding
            // reads before this one shifts which value each read gets. On the first read the slot
            // holds EMPTY, and a new interaction source is obtained from
            // rememberInteractionSource.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            InteractionSourceState interactionSource = (InteractionSourceState) (remembered == empty ? Strings.rememberInteractionSource(composer) : remembered);
            // Dimmed scrim behind the popup; its click handler swallows taps.
            Modifier2 scrim = BackgroundModifiers.background(fillMaxSize, ColorFactory.fromArgb(2566914048L), ColorPalette.rectangleShape);
            // The next slot holds the scrim's click handler. It is created once and stored, so
            // later compositions reuse the same instance instead of allocating a new one.
            Object onScrimClick = composer.rememberedValue();
            if (onScrimClick == empty) {
                onScrimClick = new DependencyProvider((byte) 27);
                composer.updateRememberedValue(onScrimClick);
            }
            // An empty box carries the clickable scrim. It is emitted before the popup, so the
            // popup is drawn above it and taps outside the content land on the scrim.
            BoxLayouts.emptyBox(ClickableModifiers.createInputNode(scrim, interactionSource, null, false, null, (Function0) onScrimClick, 28), composer, 0);
            // The popup content is centered and shifted through offsetModifier using minHeight.
            // The content lambda receives contentState, both click callbacks, the chosen event and
            // onDismiss.
            ResourceHelper.alignedBox(ProjectItemComposables.offsetModifier(minHeight, composer), Alignments.center,
                    ComposableLambdas.composableLambda(-1477948723, new ComposeContentLambda2(contentState, onPrimaryClick, onSecondaryClick, event, onDismiss, (byte) 11), composer), composer, 3120, 4);
            // Closes the full-screen box that holds the scrim and the popup.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Rerun block for the normal path, with selector 1 instead of the 0 used on the null-state
        // path.
        restart = new LimitPopupRestart(contentState, minHeight, onPrimaryClick, onSecondaryClick, onDismiss, changed, changed1, (byte) 1);
        scopeUpdateScope.updateBlock = restart;
    }

    /**
     * Dialog for a points shortage: a box holding a scrollable card, with the badge drawn over the
     * card's top edge. The card shows a title, a subtitle, a highlighted shortage figure, the
     * balance row, a message and two buttons. onPrimaryClick goes to the outlined button and
     * onSecondaryClick to the filled one.
     */
    public static final void PowerShortageDialog(int requiredPoints, int currentBalance, Function0 onPrimaryClick, Function0 onSecondaryClick, AppComposer composer, int changed) {
        composer.startRestartGroup(-1215278094);
        // Each parameter takes two bits at positions 1-2, 4-5, 7-8 and 10-11: the higher bit is
        // set when the value differs from the last composition, the lower bit when it is equal.
        int dirty = changed | (composer.changedInt(requiredPoints) ? 4 : 2) | (composer.changedInt(currentBalance) ? 32 : 16)
                | (composer.changedInstance(onPrimaryClick) ? 256 : 128) | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024);
        // 0x493 selects bit 0 plus each parameter's low bit. The masked value equals 1170 only
        // when all four parameters report equal and nothing is forced, and only then is the body
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The shortage is clamped at zero. For example, required 120 with balance 50 shows 70,
            // while required 30 with balance 50 shows 0 instead of -20.
            int powerShortage = Math.max(0, requiredPoints - currentBalance);
            // Builds a single InfoRows entry pairing a fixed label with the balance plus a unit
            // suffix. A new list is built on every execution.
            List<Pair<String, String>> items = CollectionsKt.listOf(TuplesKt.to("\u5269\u4f59\u7b97\u529b", currentBalance + "\u70b9"));
            // This texts bundle feeds the button label renderers below; the title and message
            // strings are also passed directly to their own text calls.
            DialogTexts texts = new DialogTexts("\u62b1\u6b49\uff01\u7b97\u529b\u4e0d\u8db3\uff01",
                    "\u60a8\u7684\u7b97\u529b\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5236\u4f5c\u6b64\u89c6\u9891\u3002\u8bf7\u52a0\u8d2d\u7b97\u529b\u6765\u5b8c\u6210\u5236\u4f5c\u3002",
                    "\u653e\u5f03\u5236\u4f5c", "\u52a0\u8d2d\u7b97\u529b");
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // The outer box is aligned top-start and holds the card and the badge that follows it.
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int id = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, fullWidth);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters are held in locals here and reused for every nested node in this dialog.
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.setLocals;
            ComposeUpdater.set(composer, locals, setLocals);
            Integer keyHash = id;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeUpdater.updateKeyHash(composer, keyHash, setKeyHash);
            NodeInitializer onAttach = ComposeNodeSetters.onAttach;
            ComposeUpdater.initialize(composer, onAttach);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            // Card chain: full width, then 32 top padding (HalfIconSize) before the clip and
            // background, so the surface starts halfway down the 64 badge. verticalScroll comes
            // last, so long content scrolls inside the rounded surface.
            Modifier2 card = ScrollModifiers.verticalScroll(BackgroundModifiers.background(ClipModifiers.clip(PaddingModifiers.paddingEachDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, HalfIconSize, 0.0f, 0.0f, 13), RoundedShapes.rounded(16.0f)), ColorPalette2.surface, ColorPalette.rectangleShape),
                    ScrollModifiers.rememberScrollState(0, 1, composer), true);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangement3.top;
            ColumnPolicy cardPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int id1 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals1 = composer.currentLocals();
            Modifier2 materialized1 = ModifierMaterializer.materialize(composer, card);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals1, setLocals);
            // This helper takes both the key-hash setter and the attach initializer, standing in
            // for the two separate calls used on the outer box.
            Strings.setKeyHashAndInitialize(id1, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, materialized1, setModifier);
            // A full-width decoration across the top of the card comes before the title.
            DialogHeaders.topDecoration(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 6);
            TextStyling titleStyle = TextStyleDefaults.title();
            long textPrimary = AppColors.textPrimary;
            // The title spans the full width in the primary text color with title style.
            TextKt2.text("\u62b1\u6b49\uff01\u7b97\u529b\u4e0d\u8db3\uff01", SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), textPrimary, 0L, null, null, 0L, null,
                    new TextStyleProvider(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65016);
            TextStyling subtitleStyle = TextStyleDefaults.subtitle();
            long textSecondary = AppColors.textSecondary;
            // The subtitle has 4 padding above and 6 below and uses the secondary text color.
            TextKt2.text("\u83b7\u53d6\u66f4\u591a\u7b97\u529b\uff0c\u7acb\u5373\u5f00\u59cb\u5236\u4f5c\uff01",
                    PaddingModifiers.paddingEachDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 4.0f, 0.0f, 6.0f, 5), textSecondary, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 384, 0, 65016);
            // The section has 24 horizontal and 8 vertical padding, and its children are spaced 10
            // apart.
            Modifier2 balanceSection = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 8.0f);
            ColumnPolicy sectionPolicy = ColumnLayouts.columnPolicy(new Arrangement2(10.0f, true, new AlignLambda((byte) 25)), start, composer, 6);
            int id2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals2 = composer.currentLocals();
            Modifier2 materialized2 = ModifierMaterializer.materialize(composer, balanceSection);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, sectionPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals2, setLocals);
            Strings.setKeyHashAndInitialize(id2, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, materialized2, setModifier);
            Modifier2 pointsWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            long highlight = AppColors.highlight;
            // The points box has the highlight color at 8% alpha behind rounded 8 corners, with 8
            // vertical padding inside.
            Modifier2 pointsBox = PaddingModifiers.paddingSymmetricDefault(0.0f, 8.0f, 1, BackgroundModifiers.background(pointsWidth, ColorPalette2.withAlpha(highlight, 0.08f), RoundedShapes.rounded(8.0f)));
            // The label and the figure are stacked and horizontally centered in the points box.
            ColumnPolicy pointsPolicy = ColumnLayouts.columnPolicy(top, Alignments.centerHorizontally, composer, 48);
            int id3 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals3 = composer.currentLocals();
            Modifier2 materialized3 = ModifierMaterializer.materialize(composer, pointsBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, pointsPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals3, setLocals);
            Strings.setKeyHashAndInitialize(id3, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, materialized3, setModifier);
            TextStyling pointsLabelStyle = TextStyleDefaults.subtitle();
            // The label above the figure uses the highlight color at 70% alpha.
            TextKt2.text("\u672c\u6b21\u751f\u6210\u8fd8\u9700\u7b97\u529b", null, ColorPalette2.withAlpha(highlight, 0.7f), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, pointsLabelStyle, composer, 384, 0, 65530);
            // The shortage figure is joined with the unit suffix and shown in full highlight color
            // with emphasis style.
            TextKt2.text(StringConcat.joinNumber(powerShortage, "\u70b9"), null, highlight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.emphasis(), composer,
                    384, 0, 65530);
            // Closes the points box; the balance row and the message follow inside the same
            // section.
            composer.end(true);
            // Passing 0 for changed makes InfoRows run its own change check on the items list.
            InfoRows(items, composer, 0);
            TextStyling bodyStyle = TextStyleDefaults.body();
            TextKt2.text("\u60a8\u7684\u7b97\u529b\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5236\u4f5c\u6b64\u89c6\u9891\u3002\u8bf7\u52a0\u8d2d\u7b97\u529b\u6765\u5b8c\u6210\u5236\u4f5c\u3002",
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), textPrimary, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 432,
                    0, 65016);
            // Closes the section column.
            composer.end(true);
            // Button row with 24 horizontal and 20 vertical padding; the buttons are spaced 12
            // apart and top-aligned.
            Modifier2 buttonRow = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 20.0f);
            RowPolicy rowPolicy = BoxBuilder.rowPolicy(new Arrangement2(12.0f, true, new AlignLambda((byte) 25)), Alignments.top, composer, 6);
            int id4 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals4 = composer.currentLocals();
            Modifier2 materialized4 = ModifierMaterializer.materialize(composer, buttonRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals4, setLocals);
            Strings.setKeyHashAndInitialize(id4, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, materialized4, setModifier);
            RoundedShape cancelShape = RoundedShapes.rounded(100.0f);
            BorderStrokeValue cancelBorder = PaddingValuesFactory.border(AppColors.outline, 1.0f);
            Insets2 contentPadding = SpinnerDefaults.contentPadding;
            ButtonColorSet cancelColors = SpinnerDefaults.outlinedColors(0L, textPrimary, composer, 5);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives each of the two buttons half of the row width left
            // after the 12 gap, at height 40. dirty >> 6 & 0xe moves onPrimaryClick's bits 7-8
            // down to bits 1-2, so the button knows whether its onClick changed.
            SliderComposables.outlinedButton(onPrimaryClick, SizeModifiers.height(new LayoutWeight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 40.0f), false, null,
                    cancelShape, cancelBorder, cancelColors, null, ComposableLambdas.composableLambda(952683616, new TextLabelRenderer(texts, (byte) 1), composer), composer, 0x30180000 | dirty >> 6 & 0xe,
                    284);
            RoundedShape upgradeShape = RoundedShapes.rounded(100.0f);
            ButtonColorSet upgradeColors = SpinnerDefaults.filledColors(AppColors.accent, 0L, 0L, 0L, composer, 6, 14);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Filled accent-colored button; dirty >> 9 & 0xe forwards onSecondaryClick's bits
            // 10-11 as bits 1-2 of the button's flags.
            SliderComposables.filledButton(onSecondaryClick, SizeModifiers.height(new LayoutWeight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 40.0f), false, null,
                    upgradeShape, null, upgradeColors, null, ComposableLambdas.composableLambda(-686651742, new TextLabelRenderer(texts, (byte) 2), composer), composer,
                    dirty >> 9 & 0xe | 0x30000000, 348);
            // Closes the button row; the next end(true) closes the card.
            composer.end(true);
            composer.end(true);
            Alignment4 topCenter = Alignments.topCenter;
            // The badge is added after the card, so it draws on top. It is aligned top center and
            // sized as a 64 square, and its lower half overlaps the card because the card surface
            // starts 32 down.
            Badge(SizeModifiers.sizeSquare(BoxScopeImpl.INSTANCE.align(modifierCompanion, topCenter), 64.0f), composer, 0);
            // Closes the outer box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Uses the same lambda class as ReferenceImageLimitDialog, distinguished by the
            // trailing byte (6 here, 5 there).
            scopeUpdateScope.updateBlock = new ComposeDispatchLambda(requiredPoints, currentBalance, onPrimaryClick, onSecondaryClick, changed, (byte) 6);
        }
    }

    /**
     * Single scrollable rounded card with a centered title, a message highlighting maxUsage and
     * maxFreeCount, and two equal-width buttons. Unlike the other two dialogs, it has no outer
     * box, no badge and no InfoRows table.
     */
    public static final void ReferenceImageLimitDialog(int maxUsage, int maxFreeCount, Function0 onPrimaryClick, Function0 onSecondaryClick, AppComposer composer, int changed) {
        composer.startRestartGroup(1255579559);
        // Two bits per parameter in the same positions as PowerShortageDialog, so the same 0x493
        // mask and 1170 value decide the skip.
        int dirty = changed | (composer.changedInt(maxUsage) ? 4 : 2) | (composer.changedInt(maxFreeCount) ? 32 : 16)
                | (composer.changedInstance(onPrimaryClick) ? 256 : 128) | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // clip comes before background, so the surface has 16-radius corners. The 10 padding
            // follows verticalScroll in the chain, so it insets the scrolled content inside the
            // card rather than the card itself.
            Modifier2 modifier = PaddingModifiers.paddingAll(ScrollModifiers.verticalScroll(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), RoundedShapes.rounded(16.0f)), ColorPalette2.surface, ColorPalette.rectangleShape), ScrollModifiers.rememberScrollState(0, 1, composer), true),
                    10.0f);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangement3.top;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int id = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 material = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.setLocals;
            ComposeUpdater.set(composer, locals, setLocals);
            Integer keyHash = id;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeUpdater.updateKeyHash(composer, keyHash, setKeyHash);
            NodeInitializer onAttach = ComposeNodeSetters.onAttach;
            ComposeUpdater.initialize(composer, onAttach);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.set(composer, material, setModifier);
            // Title block with 24 start, 20 top, 24 end and 12 bottom padding; its content is
            // centered horizontally.
            Modifier2 titlePadding = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 20.0f, 24.0f, 12.0f);
            ColumnPolicy titlePolicy = ColumnLayouts.columnPolicy(top, Alignments.centerHorizontally, composer, 48);
            int id2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals2 = composer.currentLocals();
            Modifier2 material2 = ModifierMaterializer.materialize(composer, titlePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, titlePolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals2, setLocals);
            Strings.setKeyHashAndInitialize(id2, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, material2, setModifier);
            TextStyling titleStyle = TextStyleDefaults.title();
            long activeColor = AppColors.textPrimary;
            TextKt2.text("\u53c2\u8003\u56fe\u4f7f\u7528\u6b21\u6570\u4e0d\u8db3", SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), activeColor, 0L, null, null, 0L,
                    null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
            // Closes the title column; the message goes straight into the root column.
            composer.end(true);
            // Message with the usage counts highlighted.
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            // Each message segment pushes its own span style and pops it in a finally block, so
            // the builder's style stack stays balanced even if an append throws.
            long textSecondary = AppColors.textSecondary;
            // First segment in the secondary text color.
            int styleIndex = builder.pushStyle(new SpanStyling(textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            try {
                builder.append("\u60a8\u5f53\u524d\u53ea\u80fd\u514d\u8d39\u4f7f\u7528");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            long accent = AppColors.accent;
            int styleIndex2 = builder.pushStyle(new SpanStyling(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            try {
                // maxUsage is printed in the accent color with a suffix. For example, 3 becomes
                // "3" followed by the suffix.
                builder.append(maxUsage + "\u6b21");
            } finally {
                builder.pop(styleIndex2);
            }
            int styleIndex3 = builder.pushStyle(new SpanStyling(textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u6a21\u7279\u53c2\u8003\u56fe\u529f\u80fd\u3002\u5347\u7ea7\u8d85\u7ea7VIP\uff0c\u89e3\u9501");
            } finally {
                builder.pop(styleIndex3);
            }
            int styleIndex4 = builder.pushStyle(new SpanStyling(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                // maxFreeCount sits between fixed text inside one accent-colored span.
                builder.append("\u6bcf\u6708\u514d\u8d39" + maxFreeCount + "\u6b21");
            } finally {
                builder.pop(styleIndex4);
            }
            int styleIndex5 = builder.pushStyle(new SpanStyling(textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u751f\u6210\u673a\u4f1a\uff01");
            } finally {
                builder.pop(styleIndex5);
            }
            // Builds the styled text from the five spans, which alternate between the secondary
            // and accent colors.
            StyledText message = builder.toStyledText();
            TextStyling bodyStyle = TextStyleDefaults.body();
            // Full width with 24 horizontal padding and body style; the span colors set the text
            // colors.
            TextKt2.annotatedText(message, PaddingModifiers.paddingSymmetricDefault(24.0f, 0.0f, 2, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)), 0L, 0L, null, 0L, new TextStyleProvider(3), 0L, 0, false, 0, 0, null,
                    null, bodyStyle, composer, 48, 0, 130556);
            // Button row with the same padding and 12 spacing as the other dialogs.
            Modifier2 buttonRow = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 20.0f);
            RowPolicy rowPolicy = BoxBuilder.rowPolicy(new Arrangement2(12.0f, true, new AlignLambda((byte) 25)), Alignments.top, composer, 6);
            int id3 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals3 = composer.currentLocals();
            Modifier2 material3 = ModifierMaterializer.materialize(composer, buttonRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals3, setLocals);
            Strings.setKeyHashAndInitialize(id3, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, material3, setModifier);
            RoundedShape shape = RoundedShapes.rounded(100.0f);
            BorderStrokeValue borderStroke = PaddingValuesFactory.border(AppColors.outline, 1.0f);
            Insets2 contentPadding = SpinnerDefaults.contentPadding;
            ButtonColorSet cancelColors = SpinnerDefaults.outlinedColors(0L, activeColor, composer, 5);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The outlined button runs onPrimaryClick and uses IconUtils.defaultStyle as its
            // content instead of a texts-based label; its change bits come from dirty >> 6 & 0xe.
            SliderComposables.outlinedButton(onPrimaryClick, SizeModifiers.height(new LayoutWeight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 40.0f), false, null,
                    shape, borderStroke, cancelColors, null, IconUtils.defaultStyle, composer, dirty >> 6 & 0xe | 0x30180000, 284);
            RoundedShape upgradeShape = RoundedShapes.rounded(100.0f);
            ButtonColorSet upgradeColors = SpinnerDefaults.filledColors(accent, 0L, 0L, 0L, composer, 6, 14);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The filled button runs onSecondaryClick with IconUtils.altStyle as content; dirty >>
            // 9 & 0xe forwards its change bits.
            SliderComposables.filledButton(onSecondaryClick, SizeModifiers.height(new LayoutWeight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 40.0f), false, null,
                    upgradeShape, null, upgradeColors, null, IconUtils.altStyle, composer, dirty >> 9 & 0xe | 0x30000000, 348);
            composer.end(true);
            // Closes the root column after the button row was closed just above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The rerun block captures both counts, both callbacks and the caller's flags.
            scopeUpdateScope.updateBlock = new ComposeDispatchLambda(maxUsage, maxFreeCount, onPrimaryClick, onSecondaryClick, changed, (byte) 5);
        }
    }

    /**
     * Dialog for exhausted free time, built like PowerShortageDialog: a box with a scrollable card
     * and the badge on top. The card shows how many points are still missing, two InfoRows entries
     * (free seconds and balance), a message highlighting maxFreeSeconds and freePointsPerMonth,
     * and two buttons.
     */
    public static final void FreeTimeLimitDialog(int totalSeconds, int freeSeconds, int pointsPerSecond, int maxFreeSeconds, int balance, int freePointsPerMonth, Function0 onPrimaryClick, Function0 onSecondaryClick,
            AppComposer composer, int changed) {
        composer.startRestartGroup(1137887984);
        // Eight parameters take two bits each, three bits apart: totalSeconds at bits 1-2 up to
        // onSecondaryClick at bits 22-23.
        int dirty = changed | (composer.changedInt(totalSeconds) ? 4 : 2) | (composer.changedInt(freeSeconds) ? 32 : 16) | (composer.changedInt(pointsPerSecond) ? 256 : 128) | (composer.changedInt(maxFreeSeconds) ? 2048 : 1024)
                | (composer.changedInt(balance) ? 16384 : 8192) | (composer.changedInt(freePointsPerMonth) ? 131072 : 65536) | (composer.changedInstance(onPrimaryClick) ? 1048576 : 524288)
                | (composer.changedInstance(onSecondaryClick) ? 8388608 : 4194304);
        // 0x492493 selects bit 0 plus each low bit, and equals 4793490 only when all eight report
        // equal and nothing is forced. Shortage example: total 60, free 20, rate 5 and balance 100
        // give (60-20)*5-100 = 100; free 60 or more gives 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Points still missing after spending the remaining free seconds and the current balance.
            int remainingPoints = Math.max(0, Math.max(0, totalSeconds - freeSeconds) * pointsPerSecond - balance);
            // Two InfoRows entries, free seconds left and point balance, each with its unit
            // suffix.
            List items = CollectionsKt.listOf(new Pair[]{TuplesKt.to("\u5269\u4f59\u514d\u8d39\u65f6\u957f",
                    freeSeconds + "\u79d2"), TuplesKt.to("\u5269\u4f59\u7b97\u529b", balance + "\u70b9")});
            // The title and the two button labels are read by the TextLabelRenderer lambdas with
            // selectors 3 and 0.
            DialogTexts texts = new DialogTexts("\u62b1\u6b49\uff01\u514d\u8d39\u65f6\u957f\u4e0d\u8db3\uff01", "", "\u518d\u60f3\u60f3",
                    "\u7acb\u5373\u5347\u7ea7");
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int id = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 material = ModifierMaterializer.materialize(composer, fullWidth);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.setLocals;
            ComposeUpdater.set(composer, locals, setLocals);
            Integer keyHash = id;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeUpdater.updateKeyHash(composer, keyHash, setKeyHash);
            NodeInitializer onAttach = ComposeNodeSetters.onAttach;
            ComposeUpdater.initialize(composer, onAttach);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.set(composer, material, setModifier);
            // Same card chain as PowerShortageDialog: 32 top padding before the clip and
            // background so the badge overlaps, with scrolling inside the surface.
            Modifier2 card = ScrollModifiers.verticalScroll(BackgroundModifiers.background(ClipModifiers.clip(PaddingModifiers.paddingEachDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, HalfIconSize, 0.0f, 0.0f, 13), RoundedShapes.rounded(16.0f)), ColorPalette2.surface, ColorPalette.rectangleShape),
                    ScrollModifiers.rememberScrollState(0, 1, composer), true);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangement3.top;
            ColumnPolicy cardPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int id2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals2 = composer.currentLocals();
            Modifier2 material2 = ModifierMaterializer.materialize(composer, card);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals2, setLocals);
            Strings.setKeyHashAndInitialize(id2, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, material2, setModifier);
            // The decoration, title and subtitle match PowerShortageDialog apart from the title
            // text.
            DialogHeaders.topDecoration(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 6);
            TextStyling titleStyle = TextStyleDefaults.title();
            long textPrimary = AppColors.textPrimary;
            TextKt2.text("\u62b1\u6b49\uff01\u514d\u8d39\u65f6\u957f\u4e0d\u8db3\uff01", SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), textPrimary, 0L, null, null,
                    0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65016);
            TextStyling subtitleStyle = TextStyleDefaults.subtitle();
            long textSecondary = AppColors.textSecondary;
            TextKt2.text("\u83b7\u53d6\u66f4\u591a\u7b97\u529b\uff0c\u7acb\u5373\u5f00\u59cb\u5236\u4f5c\uff01",
                    PaddingModifiers.paddingEachDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 4.0f, 0.0f, 6.0f, 5), textSecondary, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 384, 0, 65016);
            // The section column holds the points box, the InfoRows table and the styled message.
            Modifier2 balanceSection = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 8.0f);
            ColumnPolicy sectionPolicy = ColumnLayouts.columnPolicy(new Arrangement2(10.0f, true, new AlignLambda((byte) 25)), start, composer, 6);
            int id3 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals3 = composer.currentLocals();
            Modifier2 material3 = ModifierMaterializer.materialize(composer, balanceSection);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, sectionPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals3, setLocals);
            Strings.setKeyHashAndInitialize(id3, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, material3, setModifier);
            Modifier2 pointsWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            long highlight = AppColors.highlight;
            // Faint highlight background with 8 vertical padding, as in PowerShortageDialog.
            Modifier2 pointsBox = PaddingModifiers.paddingSymmetricDefault(0.0f, 8.0f, 1, BackgroundModifiers.background(pointsWidth, ColorPalette2.withAlpha(highlight, 0.08f), RoundedShapes.rounded(8.0f)));
            ColumnPolicy pointsPolicy = ColumnLayouts.columnPolicy(top, Alignments.centerHorizontally, composer, 48);
            int id4 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals4 = composer.currentLocals();
            Modifier2 material4 = ModifierMaterializer.materialize(composer, pointsBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, pointsPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals4, setLocals);
            Strings.setKeyHashAndInitialize(id4, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, material4, setModifier);
            TextStyling pointsLabelStyle = TextStyleDefaults.subtitle();
            // Label above the figure in the highlight color at 70% alpha.
            TextKt2.text("\u672c\u6b21\u751f\u6210\u8fd8\u9700\u7b97\u529b", null, ColorPalette2.withAlpha(highlight, 0.7f), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, pointsLabelStyle, composer, 384, 0, 65530);
            // remainingPoints joined with the unit suffix; with the example above it shows 100.
            String points = StringConcat.joinNumber(remainingPoints, "\u70b9");
            TextStyling pointsStyle = TextStyleDefaults.emphasis();
            TextKt2.text(points, null, highlight, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, pointsStyle, composer, 384, 0, 65018);
            composer.end(true);
            // Passes 0 so InfoRows checks the new list itself.
            InfoRows(items, composer, 0);
            // Message with the free duration and the monthly VIP points highlighted.
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            // Same push/pop-in-finally pattern as ReferenceImageLimitDialog keeps the style stack
            // balanced.
            int styleIndex = builder.pushStyle(new SpanStyling(textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u60a8\u53ef\u514d\u8d39\u751f\u6210\u6700\u591a");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            int styleIndex2 = builder.pushStyle(new SpanStyling(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                // maxFreeSeconds is shown in the highlight color with a suffix.
                builder.append(maxFreeSeconds + "\u79d2");
            } finally {
                builder.pop(styleIndex2);
            }
            int styleIndex3 = builder.pushStyle(new SpanStyling(textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u7684\u5e26\u8d27\u6570\u5b57\u4eba\u89c6\u9891\uff0c\u5f53\u524d\u514d\u8d39\u989d\u5ea6\u5df2\u7528\u5c3d\uff0c\u5236\u4f5c\u9700\u6d88\u8017\u7b97\u529b\u3002");
            } finally {
                builder.pop(styleIndex3);
            }
            // The fourth segment uses the same secondary color as the third but is kept as its own
            // span.
            int styleIndex4 = builder.pushStyle(new SpanStyling(textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u5347\u7ea7\u8d85\u7ea7VIP\uff0c");
            } finally {
                builder.pop(styleIndex4);
            }
            long accent = AppColors.accent;
            int styleIndex5 = builder.pushStyle(new SpanStyling(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            try {
                // freePointsPerMonth sits inside fixed text in one accent-colored span.
                builder.append("\u6bcf\u6708\u53ef\u514d\u8d39\u83b7\u5f97" + freePointsPerMonth + "\u7b97\u529b\uff01");
            } finally {
                builder.pop(styleIndex5);
            }
            StyledText message = builder.toStyledText();
            TextStyling bodyStyle = TextStyleDefaults.body();
            // Full width, with the secondary color as the base and body style.
            TextKt2.annotatedText(message, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), textSecondary, 0L, null, 0L, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 432, 0,
                    130552);
            // Closes the section column.
            composer.end(true);
            Modifier2 buttonRow = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 20.0f);
            RowPolicy rowPolicy = BoxBuilder.rowPolicy(new Arrangement2(12.0f, true, new AlignLambda((byte) 25)), Alignments.top, composer, 6);
            int id5 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals5 = composer.currentLocals();
            Modifier2 material5 = ModifierMaterializer.materialize(composer, buttonRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, locals5, setLocals);
            Strings.setKeyHashAndInitialize(id5, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, material5, setModifier);
            RoundedShape cancelShape = RoundedShapes.rounded(100.0f);
            BorderStrokeValue cancelBorder = PaddingValuesFactory.border(AppColors.outline, 1.0f);
            Insets2 contentPadding = SpinnerDefaults.contentPadding;
            ButtonColorSet cancelColors = SpinnerDefaults.outlinedColors(0L, textPrimary, composer, 5);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // dirty >> 18 & 0xe moves onPrimaryClick's bits 19-20 down to bits 1-2 for the
            // outlined button.
            SliderComposables.outlinedButton(onPrimaryClick, SizeModifiers.height(new LayoutWeight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 40.0f), false, null,
                    cancelShape, cancelBorder, cancelColors, null, ComposableLambdas.composableLambda(-415320382, new TextLabelRenderer(texts, (byte) 3), composer), composer, dirty >> 18 & 0xe | 0x30180000,
                    284);
            RoundedShape upgradeShape = RoundedShapes.rounded(100.0f);
            ButtonColorSet upgradeColors = SpinnerDefaults.filledColors(accent, 0L, 0L, 0L, composer, 6, 14);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // dirty >> 21 & 0xe moves onSecondaryClick's bits 22-23 down to bits 1-2 for the
            // filled button.
            SliderComposables.filledButton(onSecondaryClick, SizeModifiers.height(new LayoutWeight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 40.0f), false, null,
                    upgradeShape, null, upgradeColors, null, ComposableLambdas.composableLambda(1628082752, new TextLabelRenderer(texts, (byte) 0), composer), composer,
                    dirty >> 21 & 0xe | 0x30000000, 348);
            composer.end(true);
            // Closes the card after the button row was closed above.
            composer.end(true);
            Alignment4 topCenter = Alignments.topCenter;
            // The badge is drawn last so it sits above the card's top edge, exactly as in
            // PowerShortageDialog.
            Badge(SizeModifiers.sizeSquare(BoxScopeImpl.INSTANCE.align(modifierCompanion, topCenter), 64.0f), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // A dedicated restart class captures all eight arguments and the caller's flags.
            scopeUpdateScope.updateBlock = new FreeTimeLimitRestart(totalSeconds, freeSeconds, pointsPerSecond, maxFreeSeconds, balance, freePointsPerMonth, onPrimaryClick, onSecondaryClick, changed);
        }
    }
}
