/*
 * Composable screens and widgets for a review and sharing flow, each written in the composer's
 * restart-group form. Each function opens a keyed group and folds each argument's change state
 * into a bit mask. It skips its body when the mask shows nothing relevant changed, and finally
 * stores a lambda holding its arguments so the scope can call it again. Several sheets hand their
 * content to DialogComponentsKt.BottomSheetContent as lambdas that share MutableValue state
 * created here, so one lambda reads the values the other writes. optionChip and reviewPrompt build
 * layout nodes directly: each node is opened, given its measure policy, locals, key hash and
 * modifier, and closed.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.Regex;

public abstract class ReviewComposables {
    /**
     * Draws a button whose container colour comes from the theme's primary colour; eligible
     * defaults to true when bit 2 of index is set. The padding argument is not used for drawing:
     * the button always gets the padding built below, and the argument only reaches the restart
     * lambda when the body is skipped.
     */
    public static final void actionButton(ContextElement modifier, boolean eligible,
            SpacingProvider thumbSearchParams, Function0 presenter,
            ComposableLambda binding, Composer contentType, int uiState, int index) {
        presenter.getClass();
        contentType.startRestartGroup(-1077108372);
        int eligibleDefault = index & 2;
        int flags;
        if (eligibleDefault != 0) {
            flags = uiState | 48;
        } else {
            flags = uiState | (contentType.changedBoolean(eligible) ? 32 : 16);
        }

        // Each argument owns three bits starting at bit 1; the low position of a slot holds 4 when
        // changed and 2 when unchanged. 384 fills the padding slot (bits 7 to 9) without comparing
        // it, and the presenter uses bits 10 to 12 (2048 or 1024).
        int changedFlags = flags | 384 | (contentType.changedInstance(presenter) ? 2048 : 1024);
        SpacingProvider resolvedPadding;
        // 9362 is the sum of the unchanged values of five slots (2, 16, 128, 1024, 8192), and 9363
        // adds bit 1. The second argument is true unless every one of those slots reads unchanged,
        // so a presenter check that sets 2048 instead of 1024 makes it true. Bits this method does
        // not set come only from uiState.
        if (contentType.shouldExecute(changedFlags & 1, (changedFlags & 9363) != 9362)) {
            eligible = eligibleDefault != 0 ? true : eligible;

            PaddingValues buttonPadding = PaddingKt.symmetricInsets(0.0F, 12.0F, 1);
            PaddingValues defaultPadding = ButtonStyleDefaults.contentPadding;
            ThemeInstance theme = ThemeProvider.instance;
            long containerColor = ThemeColors.primaryOf(ThemeProvider.current(contentType));
            long transparent = ColorValue.transparent;
            ThemeProvider.current(contentType).getClass();
            ButtonColors2 colors = ButtonStyleDefaults.colors(containerColor, transparent, ThemeColors.disabledColor,
                    transparent, contentType, 3120, 0);
            // The last flag word moves each argument's change bits to its slot in button. The
            // presenter's bits 10 to 12 shift right by 9 into slot 0, so 2048 becomes 4.
            // Eligible's bits 4 to 6 shift left by 3 into the third slot, so 32 becomes 256.
            ButtonLayout.button(presenter, modifier, eligible, ButtonComposable.rememberInteraction(contentType),
                    BorderDefaults.defaultShape(), null, colors, buttonPadding, binding, contentType,
                    changedFlags >> 9 & 14 | 48 | changedFlags << 3 & 896 | 0x36000000, 72);
            // The restart lambda receives this built padding after a drawn pass, and the caller's
            // padding only after a skipped one.
            resolvedPadding = buttonPadding;
        } else {
            contentType.skipToGroupEnd();
            resolvedPadding = thumbSearchParams;
        }

        RecomposeScope scope = contentType.endRestartGroup();
        if (scope != null) {
            // A lambda is stored only when the group produced a scope; it captures the possibly
            // defaulted eligible value and the original flag words.
            scope.updateBlock = new ActionButtonContent(modifier, eligible, resolvedPadding, presenter, binding, uiState, index);
        }
    }

    /**
     * Shows a bottom sheet built around a text state seeded from refreshUserState; the presenter
     * is passed as the sheet's dismiss action and to the first content lambda.
     */
    public static final void customOptimizeSheet(Function0 presenter, Function1 property,
            String refreshUserState, Function2 qualifier, Function2 resource, Composer localeManager,
            int variant) {
        presenter.getClass();
        property.getClass();
        localeManager.startRestartGroup(544343111);
        int flags = variant | (localeManager.changedInstance(property) ? 32 : 16)
                | (localeManager.changed(refreshUserState) ? 256 : 128)
                | (localeManager.changedInstance(qualifier) ? 2048 : 1024)
                | (localeManager.changedInstance(resource) ? 16384 : 8192);
        // Same skip test as actionButton; here the presenter's slot is never compared, so its bits
        // come only from the caller's variant word.
        if (localeManager.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            AiCopyPalette palette = (AiCopyPalette) localeManager.consume(AppTheme.LocalAppColors);
            AiCopyTypeScale typography = (AiCopyTypeScale) localeManager.consume(AppTheme.LocalAppTypography);

            // True only when the text argument's slot (bits 7 to 9) holds the changed value 256. A
            // new initial text then replaces the remembered state. Otherwise the state created on
            // the first pass, when the slot held Empty, is kept with whatever was written to it.
            boolean isActive = (flags & 896) == 256;
            Object existingState = localeManager.rememberedValue();
            if (isActive || existingState == ComposerCompanion.Empty) {
                existingState = androidx.compose.runtime.e.e(refreshUserState);
                localeManager.updateRememberedValue(existingState);
            }

            // Both content lambdas below receive this same state object.
            MutableValue textState = (MutableValue) existingState;
            byte maxOutputCount = PromptTemplates.maxOutputCount;
            // Both lambdas go through rememberDelayedState under fixed keys; the second one also
            // receives the output limit from PromptTemplates together with the palette and
            // typography.
            DialogComponentsKt.BottomSheetContent("自定义优化", presenter, null, false, null,
                    ComposeHelpersKt2.rememberDelayedState(-259128843,
                            new ComposeActionLambda(qualifier, presenter, property, textState, (byte) 8), localeManager),
                    ComposeHelpersKt2.rememberDelayedState(-1392796410,
                            new QuickInputContent(palette, maxOutputCount, typography, textState, resource), localeManager),
                    localeManager, 1769526, 28);
        } else {
            localeManager.skipToGroupEnd();
        }

        RecomposeScope scope = localeManager.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchingComposableLambda(presenter, property, refreshUserState, qualifier, resource, variant, (byte) 25);
        }
    }

    /**
     * Bottom sheet that collects a set of selected options plus free text tied to the other
     * option. Both pieces of state are created once, on the first pass, and are never reset from
     * the arguments.
     */
    public static final void feedbackSheet(Function0 presenter, Function2 binding, Composer state,
            int viewLifecycleOwner) {
        presenter.getClass();
        binding.getClass();
        state.startRestartGroup(-1810646605);
        int flags = (state.changedInstance(binding) ? 32 : 16) | viewLifecycleOwner;
        // 19 is bit 1 plus the unchanged values of the first two slots (2 and 16); the presenter's
        // slot is never compared here, so its bits come only from the caller's word.
        if (state.shouldExecute(flags & 1, (flags & 19) != 18)) {
            AiCopyPalette palette = (AiCopyPalette) state.consume(AppTheme.LocalAppColors);
            Object stateValue = state.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.e.e(SetsKt.emptySet());
                state.updateRememberedValue(stateValue);
            }

            MutableValue selectedOptions = (MutableValue) stateValue;
            Object otherTextValue = state.rememberedValue();
            if (otherTextValue == empty) {
                otherTextValue = androidx.compose.runtime.e.e("");
                state.updateRememberedValue(otherTextValue);
            }

            MutableValue otherText = (MutableValue) otherTextValue;
            // Recomputed from the selection state on every pass, so adding or removing the other
            // option changes what both lambdas get.
            boolean otherSelected = ((Set) selectedOptions.getValue()).contains(OtherKind.OTHER);
            byte maxSelection = PromptTemplates.historyMonths;
            int selectedCount = ((Set) selectedOptions.getValue()).size();
            // Valid means one up to the limit selections, inclusive. An empty set gives false, a
            // set whose size equals the limit gives true, and one more than the limit gives false
            // again.
            boolean selectionValid = 1 <= selectedCount && selectedCount <= maxSelection;
            // The first lambda receives the validity flag and both states; the second receives the
            // other-option flag with the same two states.
            DialogComponentsKt.BottomSheetContent("哪里不好？",
                    presenter, null, false, null,
                    ComposeHelpersKt2.rememberDelayedState(-391966011,
                            new FeedbackOptionsContent(binding, otherSelected, selectionValid, selectedOptions, otherText), state),
                    ComposeHelpersKt2.rememberDelayedState(-1227705004,
                            new FeedbackOtherContent(otherSelected, palette, selectedOptions, otherText), state),
                    state, 1769526, 28);
        } else {
            state.skipToGroupEnd();
        }

        RecomposeScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher2(presenter, binding, viewLifecycleOwner, (byte) 25);
        }
    }

    /**
     * Draws a pill-shaped chip. state picks the selected look, and visibility is passed with the
     * click callback to the click element and decides the text colour when the chip is not
     * selected.
     */
    public static final void optionChip(String options,
            boolean state, boolean visibility, Function0 firstMenuItemPosition, Composer viewLifecycleOwner,
            int i) {
        viewLifecycleOwner.startRestartGroup(786251660);
        int flags = i | (viewLifecycleOwner.changed(options) ? 4 : 2)
                | (viewLifecycleOwner.changedBoolean(state) ? 32 : 16)
                | (viewLifecycleOwner.changedBoolean(visibility) ? 256 : 128)
                | (viewLifecycleOwner.changedInstance(firstMenuItemPosition) ? 2048 : 1024);
        // 1171 is bit 1 plus the unchanged values of the four compared slots (2+16+128+1024), so
        // the body is skipped only when all four read unchanged.
        if (viewLifecycleOwner.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            AiCopyPalette palette = (AiCopyPalette) viewLifecycleOwner.consume(AppTheme.LocalAppColors);
            // A corner radius of 999 is larger than half of the chip's height, so both ends come
            // out fully round.
            CornerShape chipShape = BorderDefaults.rounded(999.0F);
            ContextElement empty = EmptyModifier.INSTANCE;
            // Built from the inside out: size 48 from SizeModifiers and clipping to the shape come
            // first. A solid background follows, brandSoft when selected and surface otherwise,
            // then a 1-unit brand border only when selected. The click element comes next, with
            // padding of 16 and 10 outermost.
            ContextElement chipModifier = PaddingKt.padSymmetric(EventFilters.createTextNode(
                    ComposeUtils.withSolidBackground(
                            ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(empty, 48.0F), chipShape),
                            state ? palette.brandSoft : palette.surface, chipShape)
                            .plus(state ? Logger5.border(empty, 1.0F, palette.brand, chipShape) : empty),
                    visibility, null, firstMenuItemPosition, 14), 16.0F, 10.0F);
            MeasurePolicy boxMeasure = SelectionColors2.colorMapFor(CompatHost.defaultAlignment, false);
            int keyHash = Long.hashCode(viewLifecycleOwner.compoundKeyHash);
            LocalValueMap localMap = viewLifecycleOwner.currentLocalMap();
            ContextElement materializedModifier = ModifierChain.composeModifier(viewLifecycleOwner, chipModifier);
            ComposeNodeFactory2.constructor.getClass();
            CompositionLocalDefault nodeConstructor = ComposableSlots.nodeConstructor;
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused. The setters below then give it the measure
            // policy, locals, key hash and modifier before Text is added, and endNode closes it.
            viewLifecycleOwner.startReusableNode();
            if (viewLifecycleOwner.inserting) {
                viewLifecycleOwner.createNode(nodeConstructor);
            } else {
                viewLifecycleOwner.useNode();
            }

            ColorUtilsKt.setIfChanged(viewLifecycleOwner, boxMeasure, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(viewLifecycleOwner, localMap, ComposableSlots.setLocals);
            ColorUtilsKt.setKeyHash(viewLifecycleOwner, keyHash, ComposableSlots.setHashCode);
            ColorUtilsKt.applyUpdater(viewLifecycleOwner, ComposableSlots.applyUpdates);
            ColorUtilsKt.setIfChanged(viewLifecycleOwner, materializedModifier, ComposableSlots.setModifier);
            // The text colour is brand when selected; otherwise it is text when visibility is true
            // and textMuted when it is false. flags & 14 forwards the options slot, which is also
            // Text's first argument.
            TextKt.Text(options, null, state ? palette.brand : visibility ? palette.text : palette.textMuted,
                    ViewTransition.packInt(14), null, null, 0L, null, null, ViewTransition.packInt(20), 0, false, 0, 0,
                    null, null, viewLifecycleOwner, flags & 14 | 3072, 6, 130034);
            viewLifecycleOwner.endNode(true);
        } else {
            viewLifecycleOwner.skipToGroupEnd();
        }

        RecomposeScope scope = viewLifecycleOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda3(options, state, visibility, firstMenuItemPosition, i, (byte) 0);
        }
    }

    /**
     * Shows the preview held in the state machine's observed state; when that state has no
     * preview, nothing is drawn.
     */
    public static final void resultPreviewSheet(
            TaskStateMachine stateMachine,
            ProjectStore projectStore,
            Function0 onDismiss, Composer contentType, int i) {
        stateMachine.getClass();
        onDismiss.getClass();
        contentType.startRestartGroup(719240656);
        int flags;
        // A slot is computed only when the caller left its bits at zero. For projectStore, bit 64
        // of i chooses changedInstance instead of changed.
        if ((i & 6) == 0) {
            flags = (contentType.changedInstance(stateMachine) ? 4 : 2) | i;
        } else {
            flags = i;
        }

        if ((i & 48) == 0) {
            flags |= ((i & 64) == 0 ? contentType.changed(projectStore) : contentType.changedInstance(projectStore)) ? 32 : 16;
        }

        int changedFlags = (i & 384) == 0 ? flags | (contentType.changedInstance(onDismiss) ? 256 : 128) : flags;
        int charIndex = 0;
        RecomposeScope scope;
        ComposableUpdateLambda updateLambda;
        if (contentType.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            AiCopyPalette palette = (AiCopyPalette) contentType.consume(AppTheme.LocalAppColors);
            Function1 textStyle = (Function1) contentType.consume(DialogComponentsKt.DefaultTextStyle);
            RefinePreview preview = ((ControllerState) AiAvatarScreenKt.observeAsState(stateMachine.state, contentType)
                    .getValue()).preview;
            // Returns early without drawing, but the group is still closed and a restart lambda
            // stored, so the function can be called again once a preview appears.
            if (preview == null) {
                scope = contentType.endRestartGroup();
                if (scope != null) {
                    updateLambda = new ComposableUpdateLambda(stateMachine, projectStore, onDismiss, i, (byte) 1);
                    scope.updateBlock = updateLambda;
                    return;
                }

                return;
            }

            GeneratedScript candidate = preview.candidate;
            Object stateVal1 = contentType.rememberedValue();
            if (stateVal1 == ComposerCompanion.Empty) {
                stateVal1 = androidx.compose.runtime.e.e(Boolean.FALSE);
                contentType.updateRememberedValue(stateVal1);
            }

            // Remembered once with false; only the page content lambda receives it.
            MutableValue expanded = (MutableValue) stateVal1;
            CornerShape cardShape = BorderDefaults.rounded(16.0F);
            String body;
            // The candidate's body is used when present; with no candidate, or a candidate without
            // a body, the streaming text is cleaned of markdown instead.
            if (candidate == null || (body = candidate.body) == null) {
                Regex excessNewlines = ContentTextExtractor.excessNewlines;
                body = ContentTextExtractor.cleanMarkdown(preview.streamingBody);
            }

            int charCount;
            // With a candidate, the count comes from the candidate itself. Otherwise the
            // non-whitespace characters of body are counted, so "a b" followed by a newline gives
            // 2.
            if (candidate != null) {
                charCount = candidate.countNonWhitespaceChars();
            } else {
                charCount = 0;
                for (; charIndex < body.length(); charIndex++) {
                    if (!CharsKt.isWhitespace(body.charAt(charIndex))) {
                        charCount++;
                    }
                }
            }

            // The flags copy onDismiss's bits 7 to 9 into the sheet's second and fifth slots, both
            // of which receive onDismiss. A changed 256 becomes 32 after >> 3 & 112, and 16384
            // after << 6 & 57344.
            DialogComponentsKt.BottomSheetContent("优化结果预览",
                    onDismiss, null, true, onDismiss,
                    ComposeHelpersKt2.rememberDelayedState(1952275710,
                            new ComposeActionLambda(onDismiss, preview, stateMachine, textStyle, (byte) 9), contentType),
                    ComposeHelpersKt2.rememberDelayedState(940403023,
                            new PageContentRenderer(cardShape, palette, preview, projectStore, expanded, body, charCount),
                            contentType),
                    contentType, changedFlags >> 3 & 112 | 1772550 | 57344 & changedFlags << 6, 4);
        } else {
            contentType.skipToGroupEnd();
        }

        scope = contentType.endRestartGroup();
        if (scope == null) {
            return;
        }

        updateLambda = new ComposableUpdateLambda(stateMachine, projectStore, onDismiss, i, (byte) 0);
        scope.updateBlock = updateLambda;
    }

    /**
     * Full-screen prompt thanking the user for a rating. A dimmed backdrop sits behind a card
     * holding stars, a title, a message and a row of two buttons: cancel calls onDismiss and the
     * store button calls onGoToStore.
     */
    public static final void reviewPrompt(Function0 onDismiss, Function0 onGoToStore, Composer viewModel,
            int tabIndex) {
        onDismiss.getClass();
        onGoToStore.getClass();
        viewModel.startRestartGroup(2093883772);
        int flags = tabIndex | (viewModel.changedInstance(onGoToStore) ? 32 : 16);
        // 19 covers bit 1 and the unchanged values of the two slots; onDismiss is never compared,
        // so its bits come only from tabIndex.
        if (viewModel.shouldExecute(flags & 1, (flags & 19) != 18)) {
            AiCopyPalette palette = (AiCopyPalette) viewModel.consume(AppTheme.LocalAppColors);
            AiCopyTypeScale typography = (AiCopyTypeScale) viewModel.consume(AppTheme.LocalAppTypography);
            PagerComposables.ContentBox(onDismiss, viewModel, 54);
            FillElement fill = SizeModifiers.bothWeight;
            MeasurePolicy boxMeasure = SelectionColors2.colorMapFor(CompatHost.defaultAlignment, false);
            int keyHash = Long.hashCode(viewModel.compoundKeyHash);
            LocalValueMap localMap = viewModel.currentLocalMap();
            ContextElement boxModifier = ModifierChain.composeModifier(viewModel, fill);
            ComposeNodeFactory2.constructor.getClass();
            CompositionLocalDefault nodeConstructor = ComposableSlots.nodeConstructor;
            // Three nodes are opened in turn: the box here, then the column and the row. Each one
            // is created only while inserting and otherwise reused, and it gets its measure
            // policy, locals, key hash and modifier before its children are composed.
            viewModel.startReusableNode();
            if (viewModel.inserting) {
                viewModel.createNode(nodeConstructor);
            } else {
                viewModel.useNode();
            }

            SlotSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(viewModel, boxMeasure, setMeasurePolicy);
            SlotSetter setLocals = ComposableSlots.setLocals;
            ColorUtilsKt.setIfChanged(viewModel, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            SlotSetter setHashCode = ComposableSlots.setHashCode;
            ColorUtilsKt.setKeyHash(viewModel, boxedKeyHash, setHashCode);
            SlotUpdater applyUpdates = ComposableSlots.applyUpdates;
            ColorUtilsKt.applyUpdater(viewModel, applyUpdates);
            SlotSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(viewModel, boxModifier, setModifier);
            // Dimmed backdrop that dismisses on click.
            SelectionColors2.box(EventFilters.createTextNode(
                    ComposeUtils.withSolidBackground(fill, ColorFactory.opaque(3170893824L), PlainShapes.rectangle),
                    false, null, onDismiss, 15), viewModel, 0);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Card modifier: outer padding 40, horizontal fill at weight 1, and the card colour on
            // 16-rounded corners, with inner padding of 20 and 16.
            ContextElement cardModifier = PaddingKt.padSymmetric(ComposeUtils.withSolidBackground(
                    SizeModifiers.weightHorizontal(PaddingKt.padAll(empty, 40.0F), 1.0F), palette.card,
                    BorderDefaults.rounded(16.0F)), 20.0F, 16.0F);
            HorizontalAlignment columnAlignment = CompatHost.columnAlignment;
            ColumnMeasurePolicy columnMeasure = RememberHelpers.rememberPair(ArrangementDefaults.defaultArrangement,
                    columnAlignment, viewModel, 48);
            int columnKeyHash = Long.hashCode(viewModel.compoundKeyHash);
            LocalValueMap columnLocals = viewModel.currentLocalMap();
            ContextElement columnModifier = ModifierChain.composeModifier(viewModel, cardModifier);
            viewModel.startReusableNode();
            if (viewModel.inserting) {
                viewModel.createNode(nodeConstructor);
            } else {
                viewModel.useNode();
            }

            ColorUtilsKt.setIfChanged(viewModel, columnMeasure, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(viewModel, columnLocals, setLocals);
            ComposeNodeHelpers.setHashAndApply(columnKeyHash, viewModel, setHashCode, viewModel, applyUpdates);
            ColorUtilsKt.setIfChanged(viewModel, columnModifier, setModifier);
            TextKt.Text("★★★★★", null,
                    ColorFactory.opaque(4294951175L), ViewTransition.packInt(32), null, null,
                    ViewTransition.packInt(2), null, null, 0L, 0, false, 0, 0, null, null,
                    viewModel, 12586374, 0, 130930);
            AiAvatarVideoGenerateContentKt.ContentBox(viewModel, SizeModifiers.paddingVertical(empty, 8.0F));
            long titleColor = palette.text;
            TextAppearance titleStyle = typography.titleSection;
            TextKt.Text("感谢您给示例应用好评！", null, titleColor, 0L, null, null, 0L, null,
                    new IntValueWrapper(3), 0L, 0, false, 0, 0, null, titleStyle, viewModel, 6, 0, 65018);
            AiAvatarVideoGenerateContentKt.ContentBox(viewModel, SizeModifiers.paddingVertical(empty, 8.0F));
            long bodyColor = palette.text2;
            TextAppearance bodyStyle = typography.bodySecondary;
            TextKt.Text("请说说您喜欢的地方，激励我们提供更好的产品",
                    SizeModifiers.weightHorizontal(empty, 1.0F), bodyColor, 0L, null, null, 0L, null,
                    new IntValueWrapper(3), 0L, 0, false, 0, 0, null, bodyStyle, viewModel, 54, 0,
                    65016);
            ContextElement rowModifier = ModifierShortcuts.spacedFillWidth(empty, 16.0F, viewModel, empty, 1.0F);
            // Buttons in the row are placed 8 apart and centred vertically.
            RowMeasurePolicy rowMeasure = RowMeasure.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 25)), CompatHost.centerVertically,
                    viewModel, 6);
            int rowKeyHash = Long.hashCode(viewModel.compoundKeyHash);
            LocalValueMap rowLocals = viewModel.currentLocalMap();
            ContextElement rowMaterialized = ModifierChain.composeModifier(viewModel, rowModifier);
            viewModel.startReusableNode();
            if (viewModel.inserting) {
                viewModel.createNode(nodeConstructor);
            } else {
                viewModel.useNode();
            }

            ColorUtilsKt.setIfChanged(viewModel, rowMeasure, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(viewModel, rowLocals, setLocals);
            ComposeNodeHelpers.setHashAndApply(rowKeyHash, viewModel, setHashCode, viewModel, applyUpdates);
            ColorUtilsKt.setIfChanged(viewModel, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }

            // Both buttons get the same weight element of 1, so neither takes more of the row than
            // the other.
            LazyListState2.textButton(54, viewModel,
                    new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), "取消", onDismiss, false);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }

            // flags & 112 keeps onGoToStore's slot in place, since it is also the second argument
            // of filledButton.
            LazyListState2.filledButton("前往商店评论", onGoToStore,
                    new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, null, viewModel,
                    flags & 112 | 6, 24);
            CameraHelpers.setThreeFlags(viewModel, true, true, true);
        } else {
            viewModel.skipToGroupEnd();
        }

        RecomposeScope scope = viewModel.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContent(onDismiss, onGoToStore, tabIndex, (byte) 5);
        }
    }

    /**
     * Share bottom sheet in which selectedId is the dismiss action and the single content lambda
     * gets the palette and showImageData; the first parameter is the caller's change-flag word.
     */
    public static final void shareSheet(int checked, Composer contentType, Function0 selectedId, Function1 showImageData) {
        selectedId.getClass();
        showImageData.getClass();
        contentType.startRestartGroup(-614006056);
        // Only showImageData is compared; selectedId's slot comes from checked alone.
        int flags = (contentType.changedInstance(showImageData) ? 32 : 16) | checked;
        if (contentType.shouldExecute(flags & 1, (flags & 19) != 18)) {
            AiCopyPalette palette = (AiCopyPalette) contentType.consume(AppTheme.LocalAppColors);
            DialogComponentsKt.BottomSheetContent("分享",
                    selectedId, null, false, null, null,
                    ComposeHelpersKt2.rememberDelayedState(-292733417,
                            new AiRemovalContentLambda(palette, showImageData, (byte) 27), contentType),
                    contentType, 1572918, 60);
        } else {
            contentType.skipToGroupEnd();
        }

        RecomposeScope scope = contentType.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DimOverlayContent(selectedId, showImageData, checked, (byte) 4);
        }
    }
}
