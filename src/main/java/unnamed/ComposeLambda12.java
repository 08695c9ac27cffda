/*
 * Instances of the single class here act as three-argument callbacks, each bound at construction
 * to one valueState and one kind byte, and invoke switches on kind to run one of 24 bodies (kinds
 * 0 to 22 plus a default). Most bodies are composable UI: they cast the first argument to a scope
 * or slot lambda, the second to a Composer and the third to an int change mask, skip when allowed,
 * and otherwise read valueState to choose the text, color or nodes to emit. Several bodies build a
 * text field and pass it a fresh instance of this class with the same state and another kind as
 * its decoration, so one state drives both the field and its hint (kind 3 uses 2, 5 uses 6, 8 uses
 * 7, 13 uses 15, 21 uses 22). Kind 20 is not UI: it forwards its three arguments to a callback
 * stored in the state.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda bodies selected by kind; each one reads or edits valueState.
public final class ComposeLambda12 implements Function3<Object, Object, Object, Object> {
    /**
     * Branch selector read on every invoke. The values 0 to 22 pick a named case. Any other byte
     * value, including negatives since Java bytes are signed, falls through to the voice-sample
     * text body in default.
     */
    public final byte kind;
    /**
     * State shared by every body, whose value type depends on kind: Boolean for 0 and 11, String
     * for the text-field kinds, DashboardTab for 14, a Set for 19, ButtonVariant for 9, a
     * Function3 for 20 and VoiceSampleState for the default. A branch that finds another type
     * fails with ClassCastException at its cast. Kinds 1 and 16 accept a null String, and the
     * other String kinds call length() on it.
     */
    public final MutableState2 valueState;

    /**
     * Stores both arguments as given. Nothing here checks that kind and the state's value type
     * agree; a mismatch only shows up as a cast failure when invoke runs the chosen branch.
     */
    public ComposeLambda12(MutableState2 MutableState2, byte b) {
        this.kind = b;
        this.valueState = MutableState2;
    }

    /**
     * Label for a button row. The Boolean in valueState picks one of two string resources, and the
     * text is drawn in the theme's button label style with every other Text parameter left at its
     * default.
     */
    private final Object renderGenerateButton(Object p0, Object p1, Object p2) {
        ButtonRowScope rowScope = (ButtonRowScope) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        // getClass() serves only as a null check: a null scope throws NullPointerException before
        // any composition work starts.
        rowScope.getClass();

        // Skip when the scope is unchanged and skipping is allowed.
        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // Returning without skipToGroupEnd would leave the composer positioned at the start of
            // this group's recorded content, so the call must come before the early return. The
            // same pairing recurs in every skippable body below.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        MutableState2 stateField = valueState;
        // Unboxing with booleanValue() throws NullPointerException if the state holds null. True
        // selects the fusion-preview label and false the generate-video label, and reading the
        // state here makes this body recompose whenever that Boolean flips.
        String stringResourceLabel = NatureIconHelper.getStringResource(
                ((Boolean) stateField.getValue()).booleanValue()
                        ? com.rennovel.vlogger.R.string.selling_avatar_generate_fusion_preview
                        : com.rennovel.vlogger.R.string.general_generate_video,
                composer);
        TextKt.Text(stringResourceLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.colorScheme.buttonLabelStyle, composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }

    /**
     * Decoration slot for a text field. When the String state is empty it emits a fixed 16 sp hint
     * literal in the hint color, then always calls the supplied content. Because the hint is
     * emitted before the content, the hint comes first in emission order.
     */
    private final Object renderPlaceholderInput(Object p0, Object p1, Object p2) {
        Function2 content = (Function2) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        // The slot lambda is null-checked through getClass() before its instance is compared or
        // invoked.
        content.getClass();

        // Bits 2 and 4 of the mask (mask 6) carry the first argument's change state. When the
        // caller left both clear, the body fills them in itself: 4 if changedInstance reports a
        // new content lambda, otherwise 2. Example: i = 16 with an unchanged lambda gives 16 | 2 =
        // 18, and i = 0 with a new lambda gives 4.
        int mask = (i & 6) == 0 ? i | (composer.changedInstance(content) ? 4 : 2) : i;
        // The second argument is false only when mask & 19 equals 18, meaning bit 16 is set,
        // content is marked unchanged (2) and bit 1 is clear. Tracing the example above, 18 & 19 =
        // 18 lets the group skip, while 4 & 19 = 4 forces the body to run.
        if (!composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        MutableState2 stateField = valueState;
        // Casting to String and calling length() throws NullPointerException if the state holds
        // null, so this slot expects a non-null String value.
        boolean isEmpty = ((String) stateField.getValue()).length() == 0;
        if (isEmpty) {
            // Each branch opens a replace group with its own key, so switching between empty and
            // non-empty text swaps the hint in or out as a unit. The shared endGroup(false) after
            // the if closes whichever group was opened.
            composer.startReplaceGroup(-902515542);
            long anyR = TextSizes.sp(16);
            TextKt.Text("推荐码为6位英文字母", null, HintPalette.hintColor, anyR, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        } else {
            composer.startReplaceGroup(-906303029);
        }
        composer.endGroup(false);

        // mask & 14 keeps only bits 2, 4 and 8, the content's own change bits, and drops bit 1 and
        // bit 16. Example: mask 18 passes 2 and mask 5 passes 4.
        content.invoke(composer, mask & 14);
        return Unit.INSTANCE;
    }

    /**
     * Emits a column node holding a bordered, rounded box that contains a TextField bound to
     * valueState. The field's decoration is a new instance with kind 15 (renderNameInputSlot)
     * sharing the same state, so typing updates the field and the new-name hint together.
     */
    private final Object renderEditableField(Object p0, Object p1, Object p2) {
        LayoutReceiver layoutReceiver = (LayoutReceiver) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        layoutReceiver.getClass();

        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // rememberPair builds the column's measure policy from the default vertical arrangement
        // and start alignment. It is written to the node through setPolicy below, and the same
        // setter later receives the inner box's policy.
        BoxLayout boxLayout = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement,
                Alignments.startAlignment, composer, 0);
        // The composer's compound key hash is narrowed to an int here and later written to the
        // node through setHash, so each node records the key of its position.
        int hash = Long.hashCode(composer.compoundKeyHash);
        ComposerState composerState = composer.getCurrentState();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // materialize resolves the empty modifier against this composer before it is handed to the
        // node. The inner box repeats the step for its own chain, because each node needs its own
        // resolved modifier.
        Modifier modifier4 = ComposedModifierKt.materialize(composer, emptyModifier);
        ComposeUiNodeHolder.companion.getClass();
        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
        // Emission order: apply, then createNode on first insertion or useNode on recomposition to
        // reuse the existing node. The setter calls below must come after this step so they target
        // the node just created or reused.
        composer.apply();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter composeSetter = ComposeNodeSetters.setPolicy;
        // setIfChanged hands the policy, state and modifier to their setters. The hash goes
        // through setIfEnabled, and postUpdate registers the emit setter in the same position in
        // each node block of this class.
        ComposeUpdater.setIfChanged(composer, boxLayout, composeSetter);
        ComposeSetter composeSetter2 = ComposeNodeSetters.setState;
        ComposeUpdater.setIfChanged(composer, composerState, composeSetter2);
        Integer boxedValue = hash;
        ComposeSetter composeSetter3 = ComposeNodeSetters.setHash;
        ComposeUpdater.setIfEnabled(composer, boxedValue, composeSetter3);
        ComposeSetter2 composeSetter4 = ComposeNodeSetters.setEmit;
        ComposeUpdater.postUpdate(composer, composeSetter4);
        ComposeSetter composeSetter5 = ComposeNodeSetters.setModifier;
        ComposeUpdater.setIfChanged(composer, modifier4, composeSetter5);

        // Order of the chain matters. Weight and fillWidth (44) come first, then a 1-wide border
        // in a fixed color with 12-unit rounded corners, then applyColorFilter with the same
        // shape, the background and finally 16/12 padding. The padding sits last, so it falls
        // inside the border and the background.
        Modifier modifier = SizeKt.fillWidth(SizeKt.weightHorizontal(emptyModifier, 1.0f), 44.0f);
        Modifier brush = Logger5.border(modifier, 1.0f,
                ColorKt.Color(4284582653L),
                CornerShapes.roundedCorner(12.0f));
        Modifier modifier2 = ClippNavUtils.applyColorFilter(brush,
                CornerShapes.roundedCorner(12.0f));
        Modifier brush2 = BackgroundKt.withSolidBackground(modifier2, ColorPalette2.onSurfaceColor,
                StreamHelper.instance);
        Modifier modifier3 = PaddingKt.padSymmetric(brush2, 16.0f, 12.0f);

        // The inner box centers its only child, the text field, and reuses the node factory and
        // setters taken for the outer column.
        BoxMeasure boxMeasure = BoxKt.boxMeasurePolicy(Alignments.center, false);
        int hash2 = Long.hashCode(composer.compoundKeyHash);
        ComposerState composerState2 = composer.getCurrentState();
        Modifier modifier5 = ComposedModifierKt.materialize(composer, modifier3);
        composer.apply();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.setIfChanged(composer, boxMeasure, composeSetter);
        ComposeUpdater.setIfChanged(composer, composerState2, composeSetter2);
        // Strings.applyAll receives the hash together with the same hash and emit setters that the
        // outer node passed to setIfEnabled and postUpdate.
        Strings.applyAll(hash2, composer, composeSetter3, composer, composeSetter4);
        ComposeUpdater.setIfChanged(composer, modifier5, composeSetter5);

        MutableState2 stateField = valueState;
        String value2 = (String) stateField.getValue();
        // The remembered setter is rebuilt when the composer reports a different state object or
        // when nothing is stored yet (ComposerEmpty.EMPTY). Otherwise the stored
        // MutableStateSetter is reused, so the field keeps the same callback instance across
        // recompositions.
        boolean changed = composer.changed(stateField);
        Object current = composer.rememberedValue();
        if (changed || current == ComposerEmpty.EMPTY) {
            current = new MutableStateSetter(stateField, (byte) 29);
            composer.updateRememberedValue(current);
        }
        Function1 function1 = (Function1) current;

        Modifier modifier6 = SizeKt.weightHorizontal(emptyModifier, 1.0f);
        long sp = TextSizes.sp(16);
        long color = ColorScheme3.textColor;
        // Only the color and the 16 sp size are set. Every other style field is left at its
        // default, as selected by the trailing mask argument.
        TextStyle textStyle = new TextStyle(color, sp, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212);
        // The trailing composableLambda, with its fixed key, wraps a kind-15 instance of this
        // class on the same stateField. It becomes the field's decoration and draws the new-name
        // hint whenever the text is empty.
        TextFieldKt.TextField(value2, function1, modifier6, false, false, textStyle, null, null, true, 0, 0, null, null, null, null,
                ComposableLambdas.composableLambda(-1248871872, new ComposeLambda12(stateField, (byte) 15), composer), composer, 100663680, 196608, 32472);
        // The first endGroup(true) closes the inner box and the second closes the outer column,
        // matching the two node emissions above. Dropping either one leaves the composer's group
        // stack unbalanced.
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Chooses between two screen fragments based on the DashboardTab held in the state. Ordinals
     * 0, 1 and 5 show deleteWarning, and ordinals 2, 3, 4, 6 and 7 show tipsContainer, each inside
     * its own replace group.
     */
    private final Object renderStatusIcon(Object p0, Object p1, Object p2) {
        StatusScope statusScope = (StatusScope) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        statusScope.getClass();

        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        MutableState2 stateField = valueState;
        // The mapping depends on enum ordinals, so reordering or inserting DashboardTab constants
        // changes which fragment each tab gets. An ordinal of 8 or more reaches the default
        // branch.
        switch (((DashboardTab) stateField.getValue()).ordinal()) {
            case 0:
            case 1:
            case 5:
                composer.startReplaceGroup(1618028818);
                MyVideosScreenKt.deleteWarning(null, composer, 0);
                composer.endGroup(false);
                break;
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                composer.startReplaceGroup(1617779640);
                MyVideosScreenKt.tipsContainer(0, composer);
                composer.endGroup(false);
                break;
            default:
                // Any ordinal outside 0 to 7 throws the exception built by
                // ErrorUtils.illegalStateError with this key, so adding a tab without updating
                // this switch fails at composition time.
                throw ErrorUtils.illegalStateError(-2026033206, composer, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Decoration slot that draws the field content first and then, when the String state is empty,
     * the general_new_name hint at 16 sp in the error color. Unlike renderPlaceholderInput, the
     * hint is emitted after the content.
     */
    private final Object renderNameInputSlot(Object p0, Object p1, Object p2) {
        Function2 content = (Function2) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        content.getClass();

        // Same change-mask completion as in renderPlaceholderInput: when bits 2 and 4 are clear, 4
        // marks a new content lambda and 2 an unchanged one before the skip check.
        int mask = (i & 6) == 0 ? i | (composer.changedInstance(content) ? 4 : 2) : i;
        if (!composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The content is invoked unconditionally once the skip check passes, with only its own
        // change bits (mask & 14) forwarded.
        content.invoke(composer, mask & 14);

        MutableState2 stateField = valueState;
        // A null String state throws NullPointerException here. Only an empty string (length 0)
        // shows the hint, so a single space hides it.
        boolean isEmpty = ((String) stateField.getValue()).length() == 0;
        if (isEmpty) {
            composer.startReplaceGroup(-2135085793);
            String stringResourceLabel = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_new_name, composer);
            long sp = TextSizes.sp(16);
            TextKt.Text(stringResourceLabel, null, ColorScheme3.errorColor, sp, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
        } else {
            composer.startReplaceGroup(2125444130);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * Badge row with a check icon and the state's text. No shouldExecute check is made, so the
     * body emits on every invocation. The third argument is only cast to Integer and null-checked,
     * never used as a change mask.
     */
    private final Object renderTextBadge(Object p0, Object p1, Object p2) {
        ContentScope contentScope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        contentScope.getClass();

        // The chain is shadow (16, rounded 12), then a background in the palette's bg color with
        // the same shape, then sizeRange with 0 and 300, then 16/12 padding. The shadow comes
        // before the background, so it is drawn around the rounded badge.
        RoundedShape shape = CornerShapes.roundedCorner(12.0f);
        Modifier modifier = Shadows.shadow(EmptyModifier.INSTANCE, 16.0f, shape, false, 0L, 0L, 24);
        ColorPalette colorPalette = MaterialThemeHolder.LocalAppColors;
        // consume reads the AiCopyPalette provided through LocalAppColors. It is consumed again
        // further down for the text color, so both reads see the same provided palette within this
        // composition.
        AiCopyPalette aiCopyPalette = (AiCopyPalette) composer.consume(colorPalette);
        Modifier brush = BackgroundKt.withSolidBackground(modifier, aiCopyPalette.bg,
                CornerShapes.roundedCorner(12.0f));
        Modifier modifier2 = PaddingKt.padSymmetric(SizeKt.sizeRange(0.0f, 300.0f, 1, brush), 16.0f, 12.0f);

        // Spacing of 8 between the icon and the text, with the children centered vertically by the
        // row policy built next.
        SpacedAligned horizontal = new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25));
        RowPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(horizontal, Alignments.centerVertically, composer, 54);

        int hash = Long.hashCode(composer.compoundKeyHash);
        ComposerState composerState = composer.getCurrentState();
        Modifier materializeModifier = ComposedModifierKt.materialize(composer, modifier2);
        ComposeUiNodeHolder.companion.getClass();
        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
        composer.apply();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }

        ComposeSetter composeSetter = ComposeNodeSetters.setPolicy;
        ComposeUpdater.setIfChanged(composer, rowPolicy, composeSetter);
        ComposeSetter composeSetter2 = ComposeNodeSetters.setState;
        ComposeUpdater.setIfChanged(composer, composerState, composeSetter2);
        Integer boxValue = hash;
        ComposeSetter composeSetter3 = ComposeNodeSetters.setHash;
        ComposeUpdater.setIfEnabled(composer, boxValue, composeSetter3);
        ComposeSetter2 composeSetter4 = ComposeNodeSetters.setEmit;
        ComposeUpdater.postUpdate(composer, composeSetter4);
        ComposeSetter composeSetter5 = ComposeNodeSetters.setModifier;
        ComposeUpdater.setIfChanged(composer, materializeModifier, composeSetter5);

        // The icon is emitted before the text, so it is the row's first child, at size 24 with no
        // content description.
        IconKt.Icon(IconSet.CheckSolid, null, 24.0f, composer, 390);

        String value = (String) valueState.getValue();
        // A null state falls back to an empty string, so the badge still lays out with just the
        // icon instead of failing in Text.
        if (value == null) {
            value = "";
        }

        AiCopyPalette aiCopyPalette2 = (AiCopyPalette) composer.consume(colorPalette);
        long color = aiCopyPalette2.text;
        long fontSize = TextSizes.sp(16);
        long lineHeight = TextSizes.sp(24);
        TextStyleProvider textStyleProvider = new TextStyleProvider(3);

        // Text uses the palette's text color, a 16 sp font and a 24 sp line height. The line
        // height exceeds the font size, which adds vertical space around each line.
        TextKt.Text(value, null, color, fontSize, null, null, 0L, null, textStyleProvider, lineHeight, 0, false, 0, 0,
                null, null, composer, 3072, 6, 129522);
        // Closes the row node opened above. It is the only node this body emits.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Feedback input box. It applies padding of 22, 20, 22 and 24, a field background, an inner 8
     * padding, weight and a fillWidth of 96, and lays out at top-start. The supplied content is
     * invoked inside the box, and the popular_script_feedback_placeholder hint follows it when the
     * state is empty.
     */
    private final Object renderFeedbackField(Object p0, Object p1, Object p2) {
        Function2 content = (Function2) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;

        content.getClass();

        int mask = (i & 6) == 0 ? i | (composer.changedInstance(content) ? 4 : 2) : i;
        if (!composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        EmptyModifier modifier = EmptyModifier.INSTANCE;

        // padEach runs before the background, so those four values sit outside the colored area,
        // while the padAll of 8 after the background insets the content inside it.
        Modifier paddedModifier = PaddingKt.padEach(modifier, 22.0f, 20.0f, 22.0f, 24.0f);
        Modifier brush = BackgroundKt.withSolidBackground(paddedModifier, ColorScheme3.fieldBackgroundColor, StreamHelper.instance);
        Modifier paddedAll = PaddingKt.padAll(brush, 8.0f);
        Modifier weightModifier = SizeKt.weightHorizontal(paddedAll, 1.0f);
        Modifier minHeightModifier = SizeKt.fillWidth(weightModifier, 96.0f);

        // Top-start alignment places both the field content and the hint at the box's top-left
        // corner, and the box uses no minimum-size propagation (false).
        BoxMeasure boxMeasure = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
        int hash = Long.hashCode(composer.compoundKeyHash);
        ComposerState composerState = composer.getCurrentState();
        Modifier materializedModifier = ComposedModifierKt.materialize(composer, minHeightModifier);

        ComposeUiNodeHolder.companion.getClass();
        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
        composer.apply();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        ComposeUpdater.setIfChanged(composer, boxMeasure, ComposeNodeSetters.setPolicy);
        ComposeUpdater.setIfChanged(composer, composerState, ComposeNodeSetters.setState);
        Integer hashInt = hash;
        ComposeSetter composeSetter2 = ComposeNodeSetters.setHash;
        ComposeUpdater.setIfEnabled(composer, hashInt, composeSetter2);
        ComposeSetter2 composeSetter3 = ComposeNodeSetters.setEmit;
        ComposeUpdater.postUpdate(composer, composeSetter3);
        ComposeSetter composeSetter4 = ComposeNodeSetters.setModifier;
        ComposeUpdater.setIfChanged(composer, materializedModifier, composeSetter4);

        // The content is invoked inside the box before the hint, so both are children of the same
        // node and the hint comes second in emission order.
        content.invoke(composer, mask & 14);

        MutableState2 stateField = valueState;
        // A null String state throws NullPointerException here, and only a length of 0 shows the
        // hint.
        boolean isEmpty = ((String) stateField.getValue()).length() == 0;
        if (isEmpty) {
            composer.startReplaceGroup(-626540704);
            String placeholder = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.popular_script_feedback_placeholder, composer);
            ThemeTypography colorScheme = MaterialTheme.colorScheme;
            TextStyle placeholderStyle = MaterialTheme.currentTypography(composer).placeholderStyle;
            // The placeholder uses the typography's placeholderStyle with the error color, and the
            // size is left to the style (0L).
            TextKt.Text(placeholder, null, ColorScheme3.errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, placeholderStyle, composer, 0, 0, 65530);
        } else {
            composer.startReplaceGroup(-652836485);
        }
        composer.endGroup(false);
        // The order is required: endGroup(false) closes the replace group opened in the if/else,
        // then endGroup(true) closes the box node.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Same layout, padding, background and sizes as renderFeedbackField. The only differences are
     * the hint string (search_result_unsatisfied_feedback_placeholder) and the replace-group keys,
     * so any layout change made to one leaves the other as it was.
     */
    private final Object renderSearchFeedbackField(Object p0, Object p1, Object p2) {
        Function2 content = (Function2) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;

        content.getClass();

        int mask = (i & 6) == 0 ? i | (composer.changedInstance(content) ? 4 : 2) : i;
        if (!composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        EmptyModifier modifier = EmptyModifier.INSTANCE;

        Modifier paddedModifier = PaddingKt.padEach(modifier, 22.0f, 20.0f, 22.0f, 24.0f);
        Modifier brush = BackgroundKt.withSolidBackground(paddedModifier, ColorScheme3.fieldBackgroundColor, StreamHelper.instance);
        Modifier paddedAll = PaddingKt.padAll(brush, 8.0f);
        Modifier weightModifier = SizeKt.weightHorizontal(paddedAll, 1.0f);
        Modifier minHeightModifier = SizeKt.fillWidth(weightModifier, 96.0f);

        BoxMeasure boxMeasure = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
        int hash = Long.hashCode(composer.compoundKeyHash);
        ComposerState composerState = composer.getCurrentState();
        Modifier materializedModifier = ComposedModifierKt.materialize(composer, minHeightModifier);

        ComposeUiNodeHolder.companion.getClass();
        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
        composer.apply();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        ComposeUpdater.setIfChanged(composer, boxMeasure, ComposeNodeSetters.setPolicy);
        ComposeUpdater.setIfChanged(composer, composerState, ComposeNodeSetters.setState);
        Integer hashInt = hash;
        ComposeSetter composeSetter2 = ComposeNodeSetters.setHash;
        ComposeUpdater.setIfEnabled(composer, hashInt, composeSetter2);
        ComposeSetter2 composeSetter3 = ComposeNodeSetters.setEmit;
        ComposeUpdater.postUpdate(composer, composeSetter3);
        ComposeSetter composeSetter4 = ComposeNodeSetters.setModifier;
        ComposeUpdater.setIfChanged(composer, materializedModifier, composeSetter4);

        content.invoke(composer, mask & 14);

        MutableState2 stateField = valueState;
        boolean isEmpty = ((String) stateField.getValue()).length() == 0;
        // The hint shows only while the text is empty. Each branch uses its own group key, and the
        // shared endGroup(false) below closes whichever one was opened.
        if (isEmpty) {
            composer.startReplaceGroup(-1219289727);
            String placeholder = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.search_result_unsatisfied_feedback_placeholder, composer);
            ThemeTypography colorScheme = MaterialTheme.colorScheme;
            TextStyle placeholderStyle = MaterialTheme.currentTypography(composer).placeholderStyle;
            TextKt.Text(placeholder, null, ColorScheme3.errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, placeholderStyle, composer, 0, 0, 65530);
        } else {
            composer.startReplaceGroup(-1240206481);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws one TagChip per OtherKind in PromptTemplates.platformEntries, each chip marked
     * selected if the Set state contains it. Once the Set holds PromptTemplates.historyMonths
     * entries or more, unselected chips are disabled. Example: with a limit of 3 and a state of
     * {A, B, C}, A stays enabled and D is disabled. With {A, B}, every chip is enabled.
     */
    private final Object renderSelectableTags(Object p0, Object p1, Object p2) {
        WeightModifierFactory weightModifierFactory = (WeightModifierFactory) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        weightModifierFactory.getClass();

        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The loop runs in the order of platformEntries, which also sets the order of the chips
        // and of the remembered click handlers in the composer's slots.
        for (OtherKind otherKind : (Iterable<OtherKind>) PromptTemplates.platformEntries) {
            MutableState2 stateField = valueState;
            boolean containsTag = ((Set) stateField.getValue()).contains(otherKind);
            int selectedCount = ((Set) stateField.getValue()).size();
            // The >= comparison means a Set already above the limit still disables every
            // unselected tag. Selected tags stay enabled, so they can always be deselected.
            boolean atLimit = selectedCount >= PromptTemplates.historyMonths;
            String otherKindLabel = otherKind.label;
            // A tag stays enabled while selected or while the selection limit is not reached.
            boolean isEnabled = containsTag || !atLimit;

            // The non-short-circuit | makes changedBoolean and changedInt both run on every pass.
            // With ||, changedInt would be skipped whenever the selection flag changed, and its
            // comparison would not be recorded.
            boolean changed2 = composer.changedBoolean(containsTag) | composer.changedInt(otherKind.ordinal());
            Object current = composer.rememberedValue();
            if (changed2 || current == ComposerEmpty.EMPTY) {
                // ShareScriptTask captures the current selection flag, the tag and the state.
                // Because containsTag is part of the key, toggling a tag rebuilds its handler with
                // the new flag.
                current = new ShareScriptTask(containsTag, otherKind, stateField, (byte) 2);
                composer.updateRememberedValue(current);
            }
            ReviewComposables.TagChip(otherKindLabel, containsTag, isEnabled, (Function0) current, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Prompt input panel: a rounded (16) box in the panel color with 16/12 padding. Inside, a
     * TextField with a fillWidth of 132 uses the small text style recolored to onSurfaceColor and
     * a cursor brush of the same color. Its decoration is a kind-22 instance
     * (renderNegativeHintField) sharing the state.
     */
    private final Object renderPromptField(Object p0, Object p1, Object p2) {
        LayoutReceiver layoutReceiver = (LayoutReceiver) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        layoutReceiver.getClass();

        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        long color = ColorScheme3.panelColor;
        RoundedShape shape = CornerShapes.roundedCorner(16.0f);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The background is applied before the padding, so the 16/12 inset falls inside the
        // colored panel.
        Modifier modifier = PaddingKt.padSymmetric(BackgroundKt.withSolidBackground(emptyModifier, color, shape), 16.0f, 12.0f);
        BoxMeasure boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
        int hash = Long.hashCode(composer.compoundKeyHash);
        ComposerState composerState = composer.getCurrentState();
        Modifier materializedModifier = ComposedModifierKt.materialize(composer, modifier);
        ComposeUiNodeHolder.companion.getClass();
        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;

        composer.apply();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.setIfChanged(composer, boxPolicy, ComposeNodeSetters.setPolicy);
        ComposeUpdater.setIfChanged(composer, composerState, ComposeNodeSetters.setState);
        ComposeUpdater.setIfEnabled(composer, hash, ComposeNodeSetters.setHash);
        ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setEmit);
        ComposeUpdater.setIfChanged(composer, materializedModifier, ComposeNodeSetters.setModifier);

        MutableState2 stateField = valueState;
        String value = (String) stateField.getValue();
        Object current = composer.rememberedValue();
        // There is no change check here: the TextValueSetter is built only on the first
        // composition and reused after that, holding the stateField captured then.
        if (current == ComposerEmpty.EMPTY) {
            current = new TextValueSetter(stateField, (byte) 26);
            composer.updateRememberedValue(current);
        }
        Function1 function1 = (Function1) current;
        Modifier fieldModifier = SizeKt.fillWidth(SizeKt.weightHorizontal(emptyModifier, 1.0f), 132.0f);
        ThemeTypography colorScheme = MaterialTheme.colorScheme;
        TextStyle textStyle = SalesVideoScreens.smallTextStyle(MaterialTheme.currentTypography(composer));
        long textColor = ColorPalette2.onSurfaceColor;
        // The text style is a copy of smallTextStyle with textColor replacing its color. The same
        // color, wrapped in a SolidBrush, is passed later in the argument list.
        TextFieldKt.TextField(value, function1, fieldModifier, false, false,
                TextStyle.copy(textStyle, textColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                null, null, false, 0, 0, null, null, null, new SolidBrush(textColor),
                ComposableLambdas.composableLambda(-947370829, new ComposeLambda12(stateField, (byte) 22), composer),
                composer, 432, 221184, 16344);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Decoration slot that, when the String state is empty, shows the
     * teleprompter_feedback_negative_hint string in the small text style with onSurfaceColor at
     * 30% alpha, then always invokes the field content. The hint is emitted before the content.
     */
    private final Object renderNegativeHintField(Object p0, Object p1, Object p2) {
        Function2 content = (Function2) p0;
        Composer composer = (Composer) p1;
        int i = (int) p2;

        content.getClass();

        int mask = (i & 6) == 0 ? i | (composer.changedInstance(content) ? 4 : 2) : i;
        if (!composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        MutableState2 stateField = valueState;
        boolean isEmpty = ((String) stateField.getValue()).length() == 0;

        if (isEmpty) {
            composer.startReplaceGroup(-894179998);
            String hint = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.teleprompter_feedback_negative_hint, composer);
            ThemeTypography colorScheme = MaterialTheme.colorScheme;
            TextStyle textStyle = SalesVideoScreens.smallTextStyle(MaterialTheme.currentTypography(composer));
            // withAlpha(…, 0.3f) keeps the onSurface hue and lowers only the alpha, so the hint
            // reads as faded text.
            TextKt.Text(hint, null, ColorPalette2.withAlpha(ColorPalette2.onSurfaceColor, 0.3f), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
        } else {
            composer.startReplaceGroup(-899668145);
        }
        composer.endGroup(false);
        // The content comes after the hint group is closed, so skipping the hint never affects
        // whether the field itself is drawn.
        content.invoke(composer, mask & 14);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Kinds 0 to 10 and 20 are handled inline, kinds 11 to 19, 21 and 22 call
     * private methods with the same three arguments, and every other value runs the default
     * voice-sample text.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // Video overlay for an ExoPlayer. This branch has no skip check and runs in full
                // on every call. The third argument is only cast to Integer and null-checked.
                ExoPlayer player = (ExoPlayer) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                player.getClass();

                Boolean playing = (Boolean) valueState.getValue();
                // The result is discarded. Unboxing serves to throw NullPointerException early if
                // the Boolean state holds null.
                playing.booleanValue();
                // The PlayerControlCoroutine block is rebuilt only when a different player
                // instance arrives, so each new player gets a block bound to it and to valueState.
                boolean changed = composer.changedInstance(player);
                Object current = composer.rememberedValue();
                if (changed || current == ComposerEmpty.EMPTY) {
                    current = new PlayerControlCoroutine(player, valueState, null, (byte) 0);
                    composer.updateRememberedValue(current);
                }
                // The effect is keyed on the playing flag, so each flip of the Boolean restarts
                // the remembered block, which receives the player and the state.
                EffectHelper.launchedEffect(composer, playing, (Function2) current);

                FillModifier fillModifier = SizeKt.fillSize;
                // A full-size box that centers its children, so the pause overlay sits in the
                // middle of the video area.
                BoxMeasure boxPolicy2 = BoxKt.boxMeasurePolicy(Alignments.middle, false);
                int hash3 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState3 = composer.getCurrentState();
                Modifier modifier3 = ComposedModifierKt.materialize(composer, fillModifier);

                ComposeUiNodeHolder.companion.getClass();
                ComposeNodeFactory factory2 = ComposeNodeSetters.constructor;
                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxPolicy2, ComposeNodeSetters.setPolicy);
                ComposeUpdater.setIfChanged(composer, composerState3, ComposeNodeSetters.setState);
                Integer hashInt2 = hash3;
                ComposeSetter composeSetter6 = ComposeNodeSetters.setHash;
                ComposeUpdater.setIfEnabled(composer, hashInt2, composeSetter6);
                ComposeSetter2 composeSetter7 = ComposeNodeSetters.setEmit;
                ComposeUpdater.postUpdate(composer, composeSetter7);
                ComposeSetter composeSetter8 = ComposeNodeSetters.setModifier;
                ComposeUpdater.setIfChanged(composer, modifier3, composeSetter8);

                // With paused (state false), a circular scrim at 50% alpha and the play icon are
                // drawn. While playing, an empty replace group with another key is opened instead,
                // so the overlay disappears as a unit.
                boolean paused = !(Boolean) valueState.getValue();
                if (paused) {
                    composer.startReplaceGroup(-1719748519);
                    // The scrim chain applies paddingEqual (64), clips to a circle, then fills a
                    // background of scrimColor at 0.5 alpha. emptyBox draws only that background,
                    // with no content.
                    BoxKt.emptyBox(BackgroundKt.withSolidBackground(
                            ClippNavUtils.applyColorFilter(SizeKt.paddingEqual(EmptyModifier.INSTANCE, 64.0f), CornerShapes.circle),
                            ColorPalette2.withAlpha(ColorPalette2.scrimColor, 0.5f), StreamHelper.instance), composer, 0);
                    Modifier padded = SizeKt.paddingEqual(EmptyModifier.INSTANCE, 36.0f);
                    ImageComposables.image(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_video_play, 6, composer),
                            null, padded, null, null, 0.0f, null, composer, 440, 120);
                } else {
                    composer.startReplaceGroup(-1757529552);
                }
                composer.endGroup(false);
                // endGroup(false) closes the overlay's replace group, then endGroup(true) closes
                // the full-size box node.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }

            // Inside a visibility scope, emits a full-size centered box. A non-null String state
            // is shown through TextHelper.showText, and a null state shows
            // TextHelper.showPlaceholder, each in its own replace group.
            case 1: {
                State2 stateField = valueState;
                VisibilityScope visibilityScope = (VisibilityScope) p0;
                Composer composer = (Composer) p1;
                int i5 = (int) p2;

                visibilityScope.getClass();

                if (!composer.shouldExecute(i5 & 1, (i5 & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                FillModifier fillModifier = SizeKt.fillSize;
                BoxMeasure boxPolicy = BoxKt.boxMeasurePolicy(Alignments.middle, false);
                int hash = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState = composer.getCurrentState();
                Modifier modifier = ComposedModifierKt.materialize(composer, fillModifier);
                ComposeUiNodeHolder.companion.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxPolicy, ComposeNodeSetters.setPolicy);
                ComposeUpdater.setIfChanged(composer, composerState, ComposeNodeSetters.setState);
                ComposeUpdater.setIfEnabled(composer, hash, ComposeNodeSetters.setHash);
                ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setEmit);
                ComposeUpdater.setIfChanged(composer, modifier, ComposeNodeSetters.setModifier);

                // Null is the only test. An empty string still takes the showText branch.
                if ((String) stateField.getValue() != null) {
                    composer.startReplaceGroup(1622808734);
                    String path = (String) stateField.getValue();
                    // getClass() is a null check on the second read; the branch was entered only
                    // because the first read was non-null.
                    path.getClass();
                    TextHelper.showText(0, composer, null, path);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1622875539);
                    TextHelper.showPlaceholder(0, composer);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                return Unit.INSTANCE;
            }

            // Decoration slot used by kind 3's text field. The field content comes first, then,
            // while the String state is empty, the general_new_name hint in the primary color at
            // 16 sp and weight 350.
            case 2: {
                State2 stateField = valueState;
                Function2 content = (Function2) p0;
                Composer composer = (Composer) p1;
                int i4 = (int) p2;

                content.getClass();

                // The change-mask completion matches the private slot methods: bits 2 and 4 are
                // filled with 4 for a new content lambda or 2 for an unchanged one, before
                // skipping is decided with mask & 19.
                if ((i4 & 6) == 0) {
                    i4 |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                content.invoke(composer, i4 & 14);

                int len = ((String) stateField.getValue()).length();
                boolean showPlaceholder = len == 0;
                if (showPlaceholder) {
                    composer.startReplaceGroup(1926118858);
                    String newNamePlaceholder = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_new_name, composer);
                    long end = TextSizes.sp(16);
                    TextKt.Text(newNamePlaceholder, null, ColorScheme3.primaryColor, end, new FontWeight2(350), null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                } else {
                    composer.startReplaceGroup(1916354478);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            }

            // Column with two children: a rounded, tinted box holding a TextField bound to the
            // String state, then a right-aligned length counter against 30. The field's decoration
            // is a kind-2 instance, which shows the new-name hint when the text is empty.
            case 3: {
                LayoutReceiver layout = (LayoutReceiver) p0;
                Composer composer = (Composer) p1;
                int i3 = (int) p2;

                layout.getClass();

                if (!composer.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                BoxLayout boxLayout = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement,
                        Alignments.startAlignment, composer, 0);
                int hash4 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState4 = composer.getCurrentState();
                Modifier modifier4 = ComposedModifierKt.materialize(composer, emptyModifier);

                ComposeUiNodeHolder.companion.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeSetter composeSetter9 = ComposeNodeSetters.setPolicy;
                ComposeUpdater.setIfChanged(composer, boxLayout, composeSetter9);
                ComposeSetter composeSetter10 = ComposeNodeSetters.setState;
                ComposeUpdater.setIfChanged(composer, composerState4, composeSetter10);
                Integer hashInt3 = hash4;
                ComposeSetter composeSetter11 = ComposeNodeSetters.setHash;
                ComposeUpdater.setIfEnabled(composer, hashInt3, composeSetter11);
                ComposeSetter2 composeSetter12 = ComposeNodeSetters.setEmit;
                ComposeUpdater.postUpdate(composer, composeSetter12);
                ComposeSetter composeSetter13 = ComposeNodeSetters.setModifier;
                ComposeUpdater.setIfChanged(composer, modifier4, composeSetter13);

                // The field box applies weightHorizontal(1), weightVertical with 3 and a clip with
                // 12-unit rounded corners, then the background and 16/12 padding, so both the
                // color and the padding follow the rounded clip.
                Modifier clipped = ClippNavUtils.applyColorFilter(
                        SizeKt.weightVertical(SizeKt.weightHorizontal(emptyModifier, 1.0f), 3), CornerShapes.roundedCorner(12.0f));
                Modifier brush = BackgroundKt.withSolidBackground(clipped, ColorKt.Color(4294309365L),
                        StreamHelper.instance);
                Modifier padded = PaddingKt.padSymmetric(brush, 16.0f, 12.0f);
                BoxMeasure boxPolicy2 = BoxKt.boxMeasurePolicy(Alignments.center, false);

                int hash3 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState = composer.getCurrentState();
                Modifier padded2 = ComposedModifierKt.materialize(composer, padded);

                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxPolicy2, composeSetter9);
                ComposeUpdater.setIfChanged(composer, composerState, composeSetter10);
                Strings.applyAll(hash3, composer, composeSetter11, composer, composeSetter12);
                ComposeUpdater.setIfChanged(composer, padded2, composeSetter13);

                Modifier textFieldModifier = SizeKt.weightVertical(SizeKt.weightHorizontal(emptyModifier, 1.0f), 3);

                MutableState2 stateField = valueState;
                String textValue = (String) stateField.getValue();
                long textSize = TextSizes.sp(16);
                FontWeight2 lightWeight = new FontWeight2(350);
                long color2 = ColorScheme3.textColor;
                TextStyle textStyle = new TextStyle(color2, textSize, lightWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777208);
                Object currentLambda = composer.rememberedValue();
                // The DataSource2Setter is created once on the first composition and reused after
                // that. Unlike renderEditableField, no change in the state object rebuilds it.
                if (currentLambda == ComposerEmpty.EMPTY) {
                    currentLambda = new DataSource2Setter(stateField, (byte) 5);
                    composer.updateRememberedValue(currentLambda);
                }

                // Passing false in the singleLine-like fourth boolean slot is a shown difference
                // from renderEditableField, which passes true. The trailing composableLambda wraps
                // the kind-2 decoration.
                TextFieldKt.TextField(textValue, (Function1) currentLambda, textFieldModifier, false, false, textStyle, null, null,
                        false, 0, 0, null, null, null, null,
                        ComposableLambdas.composableLambda(-498619244, new ComposeLambda12(stateField, (byte) 2), composer),
                        composer, 432, 196608, 32728);

                // This closes only the inner box. The counter Text below is emitted as the second
                // child of the column, so it sits under the field.
                composer.endGroup(true);
                HorizontalAlignment endAlignment = Alignments.endAlignment;
                LayoutSizeModifier labelModifier = new LayoutSizeModifier(endAlignment);
                // HashUtils.formatCount receives the current UTF-16 length and the "/30" suffix.
                // The counter is recomputed on every recomposition, so it follows each keystroke.
                String text2 = HashUtils.formatCount(((String) stateField.getValue()).length(), "/30");
                FontWeight2 lightFont = new FontWeight2(350);
                long smallText = TextSizes.sp(12);
                TextKt.Text(text2, labelModifier, ColorScheme3.mutedColor, smallText, lightFont, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }

            // Decoration slot that draws the field content, then, while the String state is empty,
            // the general_please_enter_the_name string at 16 sp and weight 350 in a color built by
            // colorFromArgb.
            case 4: {
                State2 stateField3 = valueState;
                Function2 content2 = (Function2) p0;
                Composer composer = (Composer) p1;
                int i2 = (int) p2;

                content2.getClass();

                if ((i2 & 6) == 0) {
                    i2 |= composer.changedInstance(content2) ? 4 : 2;
                }
                if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                content2.invoke(composer, i2 & 14);

                // Only length 0 shows the message. A null state throws NullPointerException at
                // length().
                int len2 = ((String) stateField3.getValue()).length();
                boolean showError = len2 == 0;
                if (showError) {
                    composer.startReplaceGroup(-481630523);
                    String errorMsg = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_please_enter_the_name, composer);
                    TextKt.Text(errorMsg, null, ColorKt.colorFromArgb(1308622847), TextSizes.sp(16), new FontWeight2(350),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                } else {
                    composer.startReplaceGroup(-491847658);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            }

            // Same column, field and counter structure as kind 3, with a box whose fillWidth is
            // 44. The setter is DataSource2Setter variant 10, and the decoration is kind 6, which
            // shows the new-name hint in the primary color.
            case 5: {
                LayoutReceiver layoutReceiver2 = (LayoutReceiver) p0;
                Composer composer = (Composer) p1;
                int i7 = (int) p2;

                layoutReceiver2.getClass();

                if (!composer.shouldExecute(i7 & 1, (i7 & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                BoxLayout boxLayout2 = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement,
                        Alignments.startAlignment, composer, 0);
                int hash5 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState5 = composer.getCurrentState();
                Modifier modifier5 = ComposedModifierKt.materialize(composer, emptyModifier);

                ComposeUiNodeHolder.companion.getClass();
                ComposeNodeFactory factory3 = ComposeNodeSetters.constructor;
                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                ComposeSetter composeSetterPolicy = ComposeNodeSetters.setPolicy;
                ComposeUpdater.setIfChanged(composer, boxLayout2, composeSetterPolicy);
                ComposeSetter composeSetterState = ComposeNodeSetters.setState;
                ComposeUpdater.setIfChanged(composer, composerState5, composeSetterState);
                Integer hashInt5 = hash5;
                ComposeSetter composeSetter15 = ComposeNodeSetters.setHash;
                ComposeUpdater.setIfEnabled(composer, hashInt5, composeSetter15);
                ComposeSetter2 composeSetter16 = ComposeNodeSetters.setEmit;
                ComposeUpdater.postUpdate(composer, composeSetter16);
                ComposeSetter composeSetter17 = ComposeNodeSetters.setModifier;
                ComposeUpdater.setIfChanged(composer, modifier5, composeSetter17);

                // In this kind, fillWidth with 44 plus the clip replaces kind 3's weightVertical
                // sizing for the rounded field box.
                Modifier wrapped = ClippNavUtils.applyColorFilter(
                        SizeKt.fillWidth(SizeKt.weightHorizontal(emptyModifier, 1.0f), 44.0f), CornerShapes.roundedCorner(12.0f));
                Modifier brush2 = BackgroundKt.withSolidBackground(wrapped, ColorKt.Color(4294309365L), StreamHelper.instance);
                Modifier padded3 = PaddingKt.padSymmetric(brush2, 16.0f, 12.0f);
                BoxMeasure boxMeasure2 = BoxKt.boxMeasurePolicy(Alignments.center, false);

                int hash6 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState6 = composer.getCurrentState();
                Modifier modifier6 = ComposedModifierKt.materialize(composer, padded3);

                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxMeasure2, composeSetterPolicy);
                ComposeUpdater.setIfChanged(composer, composerState6, composeSetterState);
                Strings.applyAll(hash6, composer, composeSetter15, composer, composeSetter16);
                ComposeUpdater.setIfChanged(composer, modifier6, composeSetter17);

                MutableState2 stateField6 = valueState;
                String nameValue = (String) stateField6.getValue();
                Object changed2 = composer.rememberedValue();
                // Built once on the first composition, without a change key, so later
                // recompositions reuse the first setter instance.
                if (changed2 == ComposerEmpty.EMPTY) {
                    changed2 = new DataSource2Setter(stateField6, (byte) 10);
                    composer.updateRememberedValue(changed2);
                }
                Function1 nameChangeLambda2 = (Function1) changed2;

                Modifier nameFieldModifier = SizeKt.weightVertical(SizeKt.weightHorizontal(emptyModifier, 1.0f), 3);
                long nameTextSize = TextSizes.sp(16);
                FontWeight2 lightFont3 = new FontWeight2(350);
                long nameColor = ColorScheme3.textColor;
                TextStyle nameTextStyle = new TextStyle(nameColor, nameTextSize, lightFont3, null, null, 0L, null, null, 0, 0L, null, null, 16777208);

                TextFieldKt.TextField(nameValue, nameChangeLambda2, nameFieldModifier, false, false, nameTextStyle, null,
                        null, false, 0, 0, null, null, null, null,
                        ComposableLambdas.composableLambda(243816153, new ComposeLambda12(stateField6, (byte) 6), composer),
                        composer, 432, 196608, 32728);

                // Closes the inner box only. The counter below is added to the column.
                composer.endGroup(true);

                HorizontalAlignment endAlignment = Alignments.endAlignment;
                LayoutSizeModifier countModifier = new LayoutSizeModifier(endAlignment);
                // Counter against 30 for the same state, using the same formatCount helper and
                // suffix as kind 3.
                String countText = HashUtils.formatCount(((String) stateField6.getValue()).length(), "/30");
                FontWeight2 countFont = new FontWeight2(350);
                long countSize = TextSizes.sp(12);
                TextKt.Text(countText, countModifier, ColorScheme3.mutedColor, countSize, countFont, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }

            // Same behavior as kind 2: content first, then the general_new_name hint in the
            // primary color while the text is empty. Only the group keys differ. Kind 5 uses this
            // slot.
            case 6: {
                State2 stateField4 = valueState;
                Function2 content3 = (Function2) p0;
                Composer composer = (Composer) p1;
                int i9 = (int) p2;

                content3.getClass();

                if ((i9 & 6) == 0) {
                    i9 |= composer.changedInstance(content3) ? 4 : 2;
                }
                if (!composer.shouldExecute(i9 & 1, (i9 & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                content3.invoke(composer, i9 & 14);

                int len3 = ((String) stateField4.getValue()).length();
                boolean showPlaceholder3 = len3 == 0;
                if (showPlaceholder3) {
                    composer.startReplaceGroup(737465537);
                    String placeholder3 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_new_name, composer);
                    long endValue = TextSizes.sp(16);
                    TextKt.Text(placeholder3, null, ColorScheme3.primaryColor, endValue, new FontWeight2(350), null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                } else {
                    composer.startReplaceGroup(682700937);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            }

            // Decoration slot for kind 8's field. The content comes first, then the
            // ai_avatar_expect_avatar_input_placeholder hint at 16 sp and weight 350 in the
            // primary color while the String state is empty.
            case 7: {
                State2 stateField2 = valueState;
                Function2 content4 = (Function2) p0;
                Composer composer = (Composer) p1;
                int i11 = (int) p2;

                content4.getClass();

                if ((i11 & 6) == 0) {
                    i11 |= composer.changedInstance(content4) ? 4 : 2;
                }
                if (!composer.shouldExecute(i11 & 1, (i11 & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                content4.invoke(composer, i11 & 14);

                int len4 = ((String) stateField2.getValue()).length();
                boolean showPlaceholder4 = len4 == 0;
                if (showPlaceholder4) {
                    composer.startReplaceGroup(804643847);
                    String placeholder4 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_expect_avatar_input_placeholder, composer);
                    long gap2 = TextSizes.sp(16);
                    FontWeight2 lightFont4 = new FontWeight2(350);
                    TextKt.Text(placeholder4, null, ColorScheme3.primaryColor, gap2, lightFont4, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                } else {
                    composer.startReplaceGroup(743318376);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            }

            // Like kinds 3 and 5, but the field box uses a fillWidth of 68. The field takes
            // bothWeight, the setter is DataSource2Setter variant 11, the decoration is kind 7 and
            // the counter runs against 100.
            case 8: {
                LayoutReceiver layoutReceiver3 = (LayoutReceiver) p0;
                Composer composer = (Composer) p1;
                int i8 = (int) p2;

                layoutReceiver3.getClass();

                if (!composer.shouldExecute(i8 & 1, (i8 & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                BoxLayout boxLayout3 = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement,
                        Alignments.startAlignment, composer, 0);
                int hash7 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState7 = composer.getCurrentState();
                Modifier modifier7 = ComposedModifierKt.materialize(composer, emptyModifier);

                ComposeUiNodeHolder.companion.getClass();
                ComposeNodeFactory factory5 = ComposeNodeSetters.constructor;
                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory5);
                } else {
                    composer.useNode();
                }
                ComposeSetter composeSetterPolicy = ComposeNodeSetters.setPolicy;
                ComposeUpdater.setIfChanged(composer, boxLayout3, composeSetterPolicy);
                ComposeSetter composeSetterState = ComposeNodeSetters.setState;
                ComposeUpdater.setIfChanged(composer, composerState7, composeSetterState);
                Integer hashInt7 = hash7;
                ComposeSetter composeSetter19 = ComposeNodeSetters.setHash;
                ComposeUpdater.setIfEnabled(composer, hashInt7, composeSetter19);
                ComposeSetter2 composeSetter20 = ComposeNodeSetters.setEmit;
                ComposeUpdater.postUpdate(composer, composeSetter20);
                ComposeSetter composeSetter21 = ComposeNodeSetters.setModifier;
                ComposeUpdater.setIfChanged(composer, modifier7, composeSetter21);

                Modifier wrapped2 = ClippNavUtils.applyColorFilter(
                        SizeKt.fillWidth(SizeKt.weightHorizontal(emptyModifier, 1.0f), 68.0f), CornerShapes.roundedCorner(12.0f));
                Modifier brush3 = BackgroundKt.withSolidBackground(wrapped2, ColorKt.Color(4294309365L), StreamHelper.instance);
                Modifier padded4 = PaddingKt.padSymmetric(brush3, 16.0f, 12.0f);
                BoxMeasure boxMeasure3 = BoxKt.boxMeasurePolicy(Alignments.center, false);

                int hash8 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState8 = composer.getCurrentState();
                Modifier modifier8 = ComposedModifierKt.materialize(composer, padded4);

                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory5);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxMeasure3, composeSetterPolicy);
                ComposeUpdater.setIfChanged(composer, composerState8, composeSetterState);
                Strings.applyAll(hash8, composer, composeSetter19, composer, composeSetter20);
                ComposeUpdater.setIfChanged(composer, modifier8, composeSetter21);

                // bothWeight(…, 1f) on top of weightHorizontal replaces the weightVertical with 3
                // used by kinds 3 and 5 for the field inside the box.
                Modifier inputModifier = SizeKt.bothWeight(SizeKt.weightHorizontal(emptyModifier, 1.0f), 1.0f);

                MutableState2 stateField3 = valueState;
                String inputValue = (String) stateField3.getValue();
                long inputTextSize = TextSizes.sp(16);
                FontWeight2 lightFont5 = new FontWeight2(350);
                long inputColor = ColorScheme3.textColor;
                TextStyle inputTextStyle = new TextStyle(inputColor, inputTextSize, lightFont5, null, null, 0L, null, null, 0, 0L, null, null, 16777208);
                Object changed3 = composer.rememberedValue();
                if (changed3 == ComposerEmpty.EMPTY) {
                    changed3 = new DataSource2Setter(stateField3, (byte) 11);
                    composer.updateRememberedValue(changed3);
                }

                TextFieldKt.TextField(inputValue, (Function1) changed3, inputModifier, false, false, inputTextStyle, null, null,
                        false, 0, 0, null, null, null, null,
                        ComposableLambdas.composableLambda(1655819002, new ComposeLambda12(stateField3, (byte) 7), composer),
                        composer, 432, 196608, 32728);

                composer.endGroup(true);

                HorizontalAlignment endAlignment = Alignments.endAlignment;
                LayoutSizeModifier avatarCountModifier = new LayoutSizeModifier(endAlignment);
                // Counter against 100 for the avatar-description field. It recounts the current
                // String length on each recomposition.
                String avatarCountText = HashUtils.formatCount(((String) stateField3.getValue()).length(), "/100");
                FontWeight2 avatarCountFont = new FontWeight2(350);
                long avatarCountSize = TextSizes.sp(12);
                TextKt.Text(avatarCountText, avatarCountModifier, ColorScheme3.mutedColor, avatarCountSize, avatarCountFont,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }

            // Row of selectable text chips, one per ButtonVariant in ButtonVariant.variants. The
            // variant held in the state is drawn in the palette color with a border, and the
            // others in the muted color. Clicking a chip runs an ActionInvoker9 built with that
            // variant and the state.
            case 9: {
                State2 stateField5 = valueState;
                WeightModifierFactory weightFactory = (WeightModifierFactory) p0;
                Composer composer = (Composer) p1;
                int i12 = (int) p2;
                weightFactory.getClass();

                if (!composer.shouldExecute(i12 & 1, (i12 & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                for (ButtonVariant variant : (Iterable<ButtonVariant>) ButtonVariant.variants) {
                    int variantOrdinal = variant.ordinal();
                    int labelResId;
                    int variantLabelResId;
                    // Each of the three ordinals maps to a group key and a string resource for
                    // resolveString. An ordinal outside 0 to 2 throws, so adding a ButtonVariant
                    // requires a new case here.
                    switch (variantOrdinal) {
                        case 0:
                            variantLabelResId = 912238324;
                            labelResId = com.rennovel.vlogger.R.string.sale_anchor_image_feedback_option_remove_text;
                            break;
                        case 1:
                            variantLabelResId = 912242388;
                            labelResId = com.rennovel.vlogger.R.string.sale_anchor_image_feedback_option_model_front;
                            break;
                        case 2:
                            variantLabelResId = 912246319;
                            labelResId = com.rennovel.vlogger.R.string.sale_anchor_image_feedback_custom_button;
                            break;
                        default:
                            throw ErrorUtils.illegalStateError(912236483, composer, false);
                    }

                    // resolveString receives both the per-variant group key and the resource id
                    // chosen in the switch, so each label is resolved under its own key.
                    String variantLabel = CameraHelpers.resolveString(composer, variantLabelResId, labelResId, composer, false);

                    ThemeTypography colorScheme = MaterialTheme.colorScheme;
                    TextStyle variantTextStyle = SalesVideoScreens.mediumTextStyle(MaterialTheme.currentTypography(composer));

                    long variantColor;
                    ButtonVariant currentVariant = (ButtonVariant) stateField5.getValue();
                    // Identity comparison is enough for enum constants. The selected chip takes
                    // its color from ColorScheme3.fromPalette on the current colors.
                    if (currentVariant == variant) {
                        composer.startReplaceGroup(912253299);
                        variantColor = ColorScheme3.fromPalette(MaterialTheme.currentColors(composer));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(912254299);
                        ColorScheme2 colors = MaterialTheme.currentColors(composer);
                        int paletteIndex = ColorScheme3.paletteIndex;
                        // The else branch only null-checks the current colors, and the chip text
                        // always uses the fixed mutedColor.
                        colors.getClass();
                        variantColor = ColorScheme3.mutedColor;
                        composer.endGroup(false);
                    }

                    // This replace group wraps the modifier building for one chip. It holds the
                    // remembered click handler and the optional border, so each chip's slots stay
                    // grouped.
                    composer.startReplaceGroup(-113672920);
                    Modifier variantModifier = ClippNavUtils.applyColorFilter(EmptyModifier.INSTANCE, CornerShapes.defaultCorner());
                    // The click handler is rebuilt when the variant's ordinal differs from the
                    // last composition at this slot, so a chip never keeps a handler for another
                    // variant.
                    boolean changed4 = composer.changedInt(variant.ordinal());
                    Object variantClickLambda = composer.rememberedValue();
                    if (changed4 || variantClickLambda == ComposerEmpty.EMPTY) {
                        variantClickLambda = new ActionInvoker9(variant, stateField5, (byte) 23);
                        composer.updateRememberedValue(variantClickLambda);
                    }

                    // clickable is applied after the clip and before the border, background and
                    // padding, so the clip shape and the chain order decide the area the click
                    // covers.
                    Modifier variantClickable = ClickableKt.clickable(variantModifier, false, null, (Function0) variantClickLambda, 15);

                    ButtonVariant selectedVariant = (ButtonVariant) stateField5.getValue();
                    // The border is added only for the selected variant. The else branch opens and
                    // closes an empty group with its own key, so toggling selection swaps one
                    // group for the other.
                    if (selectedVariant == variant) {
                        composer.startReplaceGroup(814820399);
                        variantClickable = Logger5.border(variantClickable, 1.0f,
                                ColorScheme3.fromPalette(MaterialTheme.currentColors(composer)), CornerShapes.defaultCorner());
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(814952335);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);

                    // The final chain adds a chip background with the default corner and 12/8
                    // padding around the label, over the clickable and, for the selected chip,
                    // bordered modifier.
                    TextKt.Text(variantLabel,
                            PaddingKt.padSymmetric(BackgroundKt.withSolidBackground(variantClickable,
                                    ColorScheme3.chipBackgroundColor, CornerShapes.defaultCorner()), 12.0f, 8.0f),
                            variantColor, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null,
                            variantTextStyle, composer, 0, 0, 65016);
                }
                return Unit.INSTANCE;
            }

            // Custom prompt area. A column holds a top-start box with the field content and a hint
            // shown when empty. Below it, a row holds a length counter against 50, a thin spacer
            // and a Clear label. The first argument is the field content lambda.
            case 10: {
                Function2 promptContent = (Function2) p0;
                Composer composer = (Composer) p1;
                int i10 = (int) p2;

                promptContent.getClass();

                if ((i10 & 6) == 0) {
                    i10 |= composer.changedInstance(promptContent) ? 4 : 2;
                }
                if (!composer.shouldExecute(i10 & 1, (i10 & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The outer column node is opened first, and the two endGroup(true) calls at the
                // end of this branch close the row and then this column.
                BoxLayout boxLayout4 = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement,
                        Alignments.startAlignment, composer, 0);
                int hash9 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState9 = composer.getCurrentState();
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier modifier9 = ComposedModifierKt.materialize(composer, emptyModifier);

                ComposeUiNodeHolder.companion.getClass();
                ComposeNodeFactory factory7 = ComposeNodeSetters.constructor;
                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory7);
                } else {
                    composer.useNode();
                }
                ComposeSetter composeSetterPolicy = ComposeNodeSetters.setPolicy;
                ComposeUpdater.setIfChanged(composer, boxLayout4, composeSetterPolicy);
                ComposeSetter composeSetterState = ComposeNodeSetters.setState;
                ComposeUpdater.setIfChanged(composer, composerState9, composeSetterState);
                Integer hashInt9 = hash9;
                ComposeSetter composeSetter23 = ComposeNodeSetters.setHash;
                ComposeUpdater.setIfEnabled(composer, hashInt9, composeSetter23);
                ComposeSetter2 composeSetter24 = ComposeNodeSetters.setEmit;
                ComposeUpdater.postUpdate(composer, composeSetter24);
                ComposeSetter composeSetter25 = ComposeNodeSetters.setModifier;
                ComposeUpdater.setIfChanged(composer, modifier9, composeSetter25);

                // The top-start box lets the hint occupy the same corner as the field content
                // emitted inside it.
                BoxMeasure boxMeasure4 = BoxKt.boxMeasurePolicy(Alignments.topStart, false);

                int hash10 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState10 = composer.getCurrentState();
                Modifier modifier10 = ComposedModifierKt.materialize(composer, emptyModifier);

                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory7);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, boxMeasure4, composeSetterPolicy);
                ComposeUpdater.setIfChanged(composer, composerState10, composeSetterState);
                Strings.applyAll(hash10, composer, composeSetter23, composer, composeSetter24);
                ComposeUpdater.setIfChanged(composer, modifier10, composeSetter25);

                // The content is emitted inside the box before the hint, and the hint group
                // follows it as a second child.
                promptContent.invoke(composer, i10 & 14);

                MutableState2 stateField7 = valueState;
                int len5 = ((String) stateField7.getValue()).length();
                boolean showHint = len5 == 0;
                if (showHint) {
                    composer.startReplaceGroup(-1398205086);
                    // While the text is empty, sale_anchor_image_feedback_custom_hint is shown in
                    // the small text style with the primary color.
                    String hintResource = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.sale_anchor_image_feedback_custom_hint, composer);
                    ThemeTypography colorScheme = MaterialTheme.colorScheme;
                    TextStyle hintTextStyle = SalesVideoScreens.smallTextStyle(MaterialTheme.currentTypography(composer));
                    ColorScheme2 colors2 = MaterialTheme.currentColors(composer);
                    int paletteIndex = ColorScheme3.paletteIndex;
                    colors2.getClass();
                    TextKt.Text(hintResource, null, ColorScheme3.primaryColor, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, hintTextStyle, composer, 0, 0, 65530);
                } else {
                    composer.startReplaceGroup(-1431559226);
                }
                composer.endGroup(false);
                // endGroup(false) closes the hint's replace group and endGroup(true) closes the
                // box. The row that follows is then a sibling of the box inside the column.
                composer.endGroup(true);

                // The row's height is set to its minimum intrinsic height before the weight, so
                // the spacer below can fill the height of the counter and the label.
                Modifier innerModifier = SizeKt.weightHorizontal(IntrinsicSizing.height(emptyModifier, IntrinsicMode.Min), 1.0f);
                RowPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementDefaults.horizontalArrangement,
                        Alignments.rowAlignment, composer, 6);

                int hash11 = Long.hashCode(composer.compoundKeyHash);
                ComposerState composerState11 = composer.getCurrentState();
                Modifier modifier11 = ComposedModifierKt.materialize(composer, innerModifier);

                composer.apply();
                if (composer.inserting) {
                    composer.createNode(factory7);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, rowPolicy, composeSetterPolicy);
                ComposeUpdater.setIfChanged(composer, composerState11, composeSetterState);
                Strings.applyAll(hash11, composer, composeSetter23, composer, composeSetter24);
                ComposeUpdater.setIfChanged(composer, modifier11, composeSetter25);

                // The counter turns to the warning color once the 50 character limit is reached.
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                // Only the digits are pushed with this style. Example: "abc" gives a muted "3"
                // followed by "/50", and a 50-character text turns only the digits to
                // warningColor.
                int pushed = annotatedBuilder.pushStyle(new SpanStyle(
                        ((String) stateField7.getValue()).length() == 50 ? ColorScheme3.warningColor : ColorScheme3.mutedColor,
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                // The finally block pops the style even if append throws, so the builder's style
                // stack is not left open for the "/50" suffix.
                try {
                    annotatedBuilder.append(String.valueOf(((String) stateField7.getValue()).length()));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    annotatedBuilder.pop(pushed);
                }

                // The suffix is appended after the pop, so it has no span style and takes the
                // Text's own mutedColor.
                annotatedBuilder.append("/50");
                AnnotatedString annotatedString = annotatedBuilder.toAnnotatedString();

                // insetsOf with 12 in its third position and 11 as the trailing value puts 12
                // units of space after the counter.
                Modifier counterModifier = PaddingKt.insetsOf(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11);

                ThemeTypography colorScheme2 = MaterialTheme.colorScheme;
                TextStyle counterTextStyle = MaterialTheme.currentTypography(composer).labelStyle;
                MaterialTheme.currentColors(composer).getClass();
                TextKt.TextAnnotated(annotatedString, counterModifier, ColorScheme3.mutedColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, counterTextStyle, composer, 48, 0, 131064);

                // A thin spacer in a fixed translucent color separates the counter from the Clear
                // label. Its height follows the row, which has a minimum intrinsic height.
                Spacers.spacer(composer, BackgroundKt.withSolidBackground(
                        SizeKt.bothWeight(SizeKt.paddingTopStart(emptyModifier, 1.0f), 1.0f),
                        ColorKt.colorFromArgb(637534208), StreamHelper.instance));

                // If nothing is stored yet, Strings.rememberInteractionSource supplies the
                // interaction source. The result is passed to the clickable modifier for the Clear
                // label.
                Object clickInteraction = composer.rememberedValue();
                EventEmitter clickableInteractionFactory = (EventEmitter) (clickInteraction == ComposerEmpty.EMPTY
                        ? Strings.rememberInteractionSource(composer)
                        : clickInteraction);

                Object clearClickLambda = composer.rememberedValue();
                MutableState2 stateField3;
                // ValueSetterLambda (variant 6) is built once on the first composition.
                // stateField3 is assigned valueState in both branches, so the color check below
                // always reads the same state.
                if (clearClickLambda == ComposerEmpty.EMPTY) {
                    clearClickLambda = new ValueSetterLambda(stateField3 = valueState, (byte) 6);
                    composer.updateRememberedValue(clearClickLambda);
                } else {
                    stateField3 = valueState;
                }

                // The click modifier is applied before the 12-unit start inset, so the inset is
                // added outside the clickable area.
                Modifier clearModifier = PaddingKt.insetsOf(ClickableKt.clickableWithIndication(emptyModifier,
                        clickableInteractionFactory, null, false, null, (Function0) clearClickLambda, 28), 12.0f, 0.0f,
                        0.0f, 0.0f, 14);

                String clearLabel = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_clear, composer);
                long clearColorActive;
                // Non-empty text gives the Clear label the primary color from the composition's
                // local color scheme. Empty text uses the fixed ColorScheme3.primaryColor, and
                // each case has its own replace group.
                if (((String) stateField3.getValue()).length() > 0) {
                    composer.startReplaceGroup(-90256256);
                    clearColorActive = ((ColorScheme2) composer.consume(ColorSchemeLocals.localColorScheme)).getPrimary();
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-90151693);
                    composer.endGroup(false);
                    clearColorActive = ColorScheme3.primaryColor;
                }

                TextKt.Text(clearLabel, clearModifier, clearColorActive, TextSizes.sp(12), new FontWeight2(350), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                // These close the row first and then the outer column, in reverse order of
                // opening.
                composer.endGroup(true);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }

            // Kinds 11 to 19, 21 and 22 delegate to the private methods above and pass the three
            // arguments through unchanged. The method's own cast decides what each argument must
            // be.
            case 11: {
                return renderGenerateButton(p0, p1, p2);
            }

            case 12: {
                return renderPlaceholderInput(p0, p1, p2);
            }

            case 13: {
                return renderEditableField(p0, p1, p2);
            }

            case 14: {
                return renderStatusIcon(p0, p1, p2);
            }

            case 15: {
                return renderNameInputSlot(p0, p1, p2);
            }

            case 16: {
                return renderTextBadge(p0, p1, p2);
            }

            case 17: {
                return renderFeedbackField(p0, p1, p2);
            }

            case 18: {
                return renderSearchFeedbackField(p0, p1, p2);
            }

            case 19: {
                return renderSelectableTags(p0, p1, p2);
            }

            // Kind 20 is a plain callback, not UI: it null-checks the two Float arguments, leaves
            // the Bounds argument unchecked and forwards all three to the Function3 stored in the
            // state.
            case 20: {
                Float slideIn = (Float) p0;
                slideIn.getClass();
                Bounds animatedBounds = (Bounds) p1;
                Float slideOut = (Float) p2;
                slideOut.getClass();
                // The state is read on every call, so replacing the stored callback takes effect
                // on the next call without building a new instance. The unchecked cast throws
                // ClassCastException if the value is not a Function3.
                Function3<Float, Bounds, Float, Unit> transitionCallback = (Function3) valueState.getValue();
                transitionCallback.invoke(slideIn, animatedBounds, slideOut);
                return Unit.INSTANCE;
            }

            case 21: {
                return renderPromptField(p0, p1, p2);
            }

            case 22: {
                return renderNegativeHintField(p0, p1, p2);
            }

            // Caption for the voice-sample row. The enabled flag of the VoiceSampleState picks
            // both the message and its color, and runs only when the skip check allows.
            default: {
                ButtonRowScope voiceRow = (ButtonRowScope) p0;
                Composer composer2 = (Composer) p1;
                int i13 = (int) p2;

                voiceRow.getClass();

                if (!composer2.shouldExecute(i13 & 1, (i13 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                MutableState2 stateField8 = valueState;
                boolean voiceEnabled = ((VoiceSampleState) stateField8.getValue()).enabled;
                // Enabled selects voice_sample_auth_detail_delete_enabled, and disabled selects
                // the disabled variant.
                int stringId = voiceEnabled
                        ? com.rennovel.vlogger.R.string.voice_sample_auth_detail_delete_enabled
                        : com.rennovel.vlogger.R.string.voice_sample_auth_detail_delete_disabled;
                String voiceSummary = NatureIconHelper.getStringResource(stringId, composer2);

                TextStyle voiceTextStyle = MaterialTheme.colorScheme.captionStyle;

                boolean voiceEnabledForColor = ((VoiceSampleState) stateField8.getValue()).enabled;
                // Enabled text uses textColor. Disabled text uses mutedColor at 0.6 alpha, so the
                // message fades when the sample is not enabled.
                long voiceColor = voiceEnabledForColor
                        ? ColorScheme3.textColor
                        : ColorPalette2.withAlpha(ColorScheme3.mutedColor, 0.6f);

                TextKt.Text(voiceSummary, null, voiceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        voiceTextStyle, composer2, 0, 0, 65530);
                return Unit.INSTANCE;
            }
        }
    }
}
