/*
 * Compose-style UI for a beauty colour-level slider panel and a link-extractor panel, the latter
 * built from a URL field, an eliminate button and two optional sections. Each composable runs the
 * same protocol. It opens a restart group with a fixed key and builds a changed bitmask from its
 * arguments. It skips when nothing changed, caches objects in remembered slots guarded by the
 * ComposerEmpty.EMPTY sentinel, and emits layout nodes through ComposeUpdater setters. It then
 * closes the group and registers a restart action holding the same arguments, so it can be rerun
 * alone. createResolvedItem is plain code that builds a TitleItem from a TextBlock.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LinkExtractorComposables {
    /**
     * Prebuilt restartable content with fixed keys, created once in the static block from
     * EditorToolbarLambda variants 9 and 10.
     */
    public static final RestartableLambda beautyBoxColorLevelContent;
    public static final RestartableLambda linkExtractorContent;

    static {
        EditorToolbarLambda beautyBoxColorLevelLambda = new EditorToolbarLambda((byte) 9);
        beautyBoxColorLevelContent = new RestartableLambda(1990931365, beautyBoxColorLevelLambda, false);

        EditorToolbarLambda linkExtractorLambda = new EditorToolbarLambda((byte) 10);
        linkExtractorContent = new RestartableLambda(652470959, linkExtractorLambda, false);
    }

    public static final void BeautyBoxColorLevelSlider(Modifier2 modifier, BeautyParamController controller, UiComposer composer, int changed) {
        // getClass forces a NullPointerException for a null controller before any composer group
        // is opened, so a failure cannot leave a group half started.
        controller.getClass();
        composer.startRestartGroup(703860407);
        // Sets bit 32 if the controller instance changed and bit 16 if not. These bits sit in the
        // field for the second parameter.
        int i = changed | (composer.changedInstance(controller) ? 32 : 16);
        // The mask 0x13 keeps bits 1, 2 and 16. For example, with changed=2 and an unchanged
        // controller, i & 0x13 is 18 and the composer may skip. A changed controller sets 32
        // instead of 16, giving 2 or 3, so the body runs.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            Object rememberedIntensity = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // Each rememberedValue call reads the next slot, so these calls must stay in the same
            // order on every pass. The first slot is an int state, starting at 0, that feeds the
            // slider's current value.
            MutableState2 defaultIntensityState = (MutableState2) (rememberedIntensity == emptyMarker ? ErrorUtils.rememberIntState(0, composer) : rememberedIntensity);
            BeautyParamItem selectedItem = (BeautyParamItem) ((SnapshotValueState) controller.selectedItemState).getValue();
            // Uses | instead of || so both change checks run on every pass and the slot sequence
            // stays stable.
            boolean effectChanged = composer.changed(selectedItem) | composer.changedInstance(controller);
            Object rememberedEffect = composer.rememberedValue();
            // The effect lambda is rebuilt only when the selected item or the controller changes,
            // or on first composition.
            if (effectChanged || rememberedEffect == emptyMarker) {
                StateSyncCoroutine coroutineLambda = new StateSyncCoroutine(selectedItem, controller, defaultIntensityState, null, (byte) 6);
                composer.updateRememberedValue(coroutineLambda);
                rememberedEffect = coroutineLambda;
            }
            // The effect is keyed by selectedItem, so a new selection restarts it with the state
            // it captured.
            ComposeStateHelpers.rememberScopedEffect(composer, selectedItem, (Function2) rememberedEffect);

            // The outer column takes horizontal weight 1.0 from the caller's modifier. Its node
            // key, locals and materialised modifier are gathered before the node is opened.
            Modifier2 fillModifier = SizeModifiers.weightHorizontal(modifier, 1.0f);
            Alignment3 centerStart = Alignments.columnAlignment;
            LinearMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ArrangementDefaults.top, centerStart, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState currentState = composer.currentLocals();
            Modifier2 fillWithFocus = ModifierMaterializer.materialize(composer, fillModifier);
            ComposeNodes.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.factory;
            // On first composition (inserting) a new node is created from the factory; otherwise
            // the existing node is reused. The setters below then push the measure policy, locals,
            // key hash, update hook and modifier in that fixed order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setPolicy);
            ComposeSetter setState = ComposeNodeSetters.setLocals;
            ComposeUpdater.set(composer, currentState, setState);
            Integer hashInt = keyHash;
            ComposeSetter setHash = ComposeNodeSetters.setKeyHash;
            ComposeUpdater.setKey(composer, hashInt, setHash);
            ComposeSetter2 setContent = ComposeNodeSetters.nodeUpdate;
            ComposeUpdater.update(composer, setContent);
            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.set(composer, fillWithFocus, setModifier);

            String levelString = NatureIconHelper.getStringResource(R.string.beauty_box_color_level, composer);
            ComposeHelpersKt.titleBar(
                    null,
                    levelString,
                    false,
                    null,
                    null,
                    composer,
                    384,
                    25
            );

            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Inner column with its own padding and 8.0f spacing, emitted with the same
            // node-opening sequence as the outer column.
            Modifier2 paddedFillModifier = PaddingModifiers.padSymmetricDefaults(0.0f, 24.0f, 1, modifierCompanion);

            LinearMeasurePolicy columnPolicy2 = ColumnPolicies.measurePolicy(
                    new Arrangement2(8.0f, true, new SpacingAlignmentLambda((byte) 25)),
                    centerStart,
                    composer,
                    54
            );

            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState currentState2 = composer.currentLocals();
            Modifier2 padModifier2 = ModifierMaterializer.materialize(composer, paddedFillModifier);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, columnPolicy2, setPolicy);
            ComposeUpdater.set(composer, currentState2, setState);
            // Helper that combines the key-hash set and the node update done separately for the
            // outer column.
            NodeUpdateHelpers.applyKeyAndUpdate(keyHash2, composer, setHash, composer, setContent);
            ComposeUpdater.set(composer, padModifier2, setModifier);

            Modifier2 padHorizontalModifier = PaddingModifiers.padSymmetricDefaults(16.0f, 0.0f, 2, modifierCompanion);
            Arrangement2 spacedArrangement = new Arrangement2(8.0f, true, new SpacingAlignmentLambda((byte) 25));
            ContentInsets contentPadding = PaddingModifiers.insetsOf(0.0f, 0.0f, 16.0f, 0.0f, 11);

            boolean itemsChanged = composer.changed(selectedItem) | composer.changedInstance(controller);
            Object rememberedItems = composer.rememberedValue();
            // The row's item content is rebuilt from the selected item and controller on the same
            // change keys as the effect above.
            if (itemsChanged || rememberedItems == emptyMarker) {
                rememberedItems = new SectionRenderer(selectedItem, controller, (byte) 5);
                composer.updateRememberedValue(rememberedItems);
            }

            ButtonKt2.itemRow(
                    padHorizontalModifier,
                    null,
                    contentPadding,
                    spacedArrangement,
                    null,
                    null,
                    false,
                    null,
                    (Function1) rememberedItems,
                    composer,
                    24966,
                    490
            );

            // The two branches use different replace-group keys, so the slots of the intensity
            // block never line up with the empty branch. Either way, the group is closed by
            // end(false) below.
            if (selectedItem == null) {
                composer.startReplaceGroup(329007243);
            } else {
                composer.startReplaceGroup(329007244);
                // The displayed intensity is read from the remembered int state, not from the
                // controller.
                int currentIntensity = ((Number) defaultIntensityState.getValue()).intValue();
                boolean selectionChanged = composer.changedInstance(controller) | composer.changed(selectedItem);
                Object rememberedSelection = composer.rememberedValue();
                // The value-change lambda captures the controller, the item and the intensity
                // state, and is rebuilt when either of the first two changes.
                if (selectionChanged || rememberedSelection == emptyMarker) {
                    rememberedSelection = new IndexSelectionLambda((byte) 6, controller, selectedItem, defaultIntensityState);
                    composer.updateRememberedValue(rememberedSelection);
                }
                ComposeHelpers7.ComposeLabelBlock(
                        null,
                        "\u5f3a\u5ea6",
                        currentIntensity,
                        (Function1) rememberedSelection,
                        null,
                        composer,
                        48,
                        17
                );
                Unit unit = Unit.INSTANCE;
            }
            // Closes the replace group, then the inner and outer column nodes, in reverse order of
            // opening.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed, so the stored output of the previous pass is kept and none of the
            // slots above are touched.
            composer.skipToGroupEnd();
        }

        // A scope comes back only if the group needs to be restartable. Its block reruns this
        // function with the original arguments and changed mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControllerRestartAction(modifier, controller, changed, (byte) 8);
        }
    }

    public static final void LinkExtractorPanel(int index, LinkImportQuotaTiers quotaTiers, Function1 onEliminated, UiComposer composer, int changed) {
        // Both reference arguments are null-checked before the restart group opens.
        quotaTiers.getClass();
        onEliminated.getClass();
        composer.startRestartGroup(1403392826);
        // Change bits per argument: index uses 4/2, quotaTiers 32/16 and onEliminated 256/128.
        int i = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changed(quotaTiers) ? 32 : 16) | (composer.changedInstance(onEliminated) ? 256 : 128);
        // 0x93 keeps bits 1, 2, 16 and 128. With all three arguments unchanged and bit 1 clear,
        // the result is 2|16|128 = 146 and the composer may skip. Any changed argument swaps in 4,
        // 32 or 256 and forces the body to run.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // The coroutine scope is created once on first composition and reused after that.
            if (rememberedScope == emptyMarker) {
                rememberedScope = ComposeStateHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            LaunchScope coroutineScope = (LaunchScope) rememberedScope;

            // Four further slots are each filled once and then reused, in this order: URL text,
            // error, and two boolean flags that start FALSE. Moving them would mismatch slot reads
            // on later passes.
            Object rememberedUrl = composer.rememberedValue();
            if (rememberedUrl == emptyMarker) {
                rememberedUrl = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(rememberedUrl);
            }
            MutableState2 urlState = (MutableState2) rememberedUrl;

            Object rememberedError = composer.rememberedValue();
            if (rememberedError == emptyMarker) {
                rememberedError = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState2 errorState = (MutableState2) rememberedError;

            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == emptyMarker) {
                rememberedExpanded = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState2 isExpandedState = (MutableState2) rememberedExpanded;

            Object rememberedReady = composer.rememberedValue();
            if (rememberedReady == emptyMarker) {
                rememberedReady = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState2 isContentReadyState = (MutableState2) rememberedReady;

            // The effect below is keyed by the first flag's value, so it restarts whenever that
            // flag flips.
            Boolean isExtracting = (Boolean) isExpandedState.getValue();
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object rememberedExtractEffect = composer.rememberedValue();
            // The effect object is rebuilt only if the coroutine scope instance changes. Since the
            // scope is remembered, that normally happens only on first composition.
            if (scopeChanged || rememberedExtractEffect == emptyMarker) {
                rememberedExtractEffect = new ExtractorStateEffect(coroutineScope, isExpandedState, errorState, null, (byte) 0);
                composer.updateRememberedValue(rememberedExtractEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, isExtracting, (Function2) rememberedExtractEffect);

            Boolean isContentReady = (Boolean) isContentReadyState.getValue();
            boolean scopeChanged2 = composer.changedInstance(coroutineScope);
            Object rememberedReadyEffect = composer.rememberedValue();
            if (scopeChanged2 || rememberedReadyEffect == emptyMarker) {
                // Same pattern for the second flag, using variant 1 and sharing the error state.
                rememberedReadyEffect = new ExtractorStateEffect(coroutineScope, isContentReadyState, errorState, null, (byte) 1);
                composer.updateRememberedValue(rememberedReadyEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, isContentReady, (Function2) rememberedReadyEffect);

            // The panel is one column padded 16.0f on all sides. Its node is opened with the same
            // create-or-reuse sequence as in the slider.
            Modifier2 panelModifier = FontItemComposables.padEnd(PaddingModifiers.padAll(ModifierCompanion.INSTANCE, 16.0f));
            Alignment3 startAlignment = Alignments.columnAlignment;
            LinearMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ArrangementDefaults.top, startAlignment, composer, 48);

            int compKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState currentState = composer.currentLocals();
            Modifier2 modifier = ModifierMaterializer.materialize(composer, panelModifier);

            ComposeNodes.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, currentState, ComposeNodeSetters.setLocals);
            ComposeUpdater.setKey(composer, compKeyHash, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.update(composer, ComposeNodeSetters.nodeUpdate);
            ComposeUpdater.set(composer, modifier, ComposeNodeSetters.setModifier);

            String linkExtractorTitle = NatureIconHelper.getStringResource(R.string.link_extractor_title, composer);
            Modifier2 titleModifier = PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 16.0f, 5);
            ThemeAccessor theme = AppTheme.INSTANCE;
            ColorScheme2 titleScheme = AppTheme.colors(composer);
            KwaiIcons.RenderBadge(
                    linkExtractorTitle,
                    titleModifier,
                    0,
                    ColorScheme3.titleColor,
                    SalesVideoScreens.titleStyle(AppTheme.typography(composer)),
                    null,
                    composer,
                    48,
                    100
            );

            String currentUrl = (String) urlState.getValue();
            Modifier2 urlFieldModifier = PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);

            // The URL setter has no change keys: it captures only the remembered urlState, so one
            // instance serves every pass.
            Object rememberedUrlSetter = composer.rememberedValue();
            if (rememberedUrlSetter == emptyMarker) {
                rememberedUrlSetter = new MutableStateSetter(urlState, (byte) 22);
                composer.updateRememberedValue(rememberedUrlSetter);
            }

            // Typing in the field writes through the setter into urlState, which triggers
            // recomposition with the new text.
            UrlTextField(urlFieldModifier, currentUrl, (Function1) rememberedUrlSetter, composer, 390);

            boolean isExtracting2 = (Boolean) isExpandedState.getValue();
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == emptyMarker) {
                // The toggle for the first section is created once around the first flag.
                rememberedToggle = new StateResetAction2(isExpandedState, (byte) 10);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;

            Alignment4 left = Alignments.overlayAlignment;
            long itemColor = ColorValue.baseColor;
            long socialIconColor = ColorValue.withAlpha(itemColor, 0.65f);
            // The first section's content captures the coroutine scope and the first flag.
            RestartableLambda content1 = ComposeHelpersKt2.rememberLambda(1869899203, new AiRemovalContentLambda(coroutineScope, isExpandedState, (byte) 22), composer);
            CaptionDialogs.optionalSection(
                    null,
                    isExtracting2,
                    onToggle,
                    left,
                    NodeTraversal.emptyContent,
                    socialIconColor,
                    content1,
                    composer,
                    1797504
            );

            Modifier2 buttonModifier2 = PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 16.0f, 0.0f, 4.0f, 5);
            // The eliminate button is enabled only for non-empty text; for example, "" gives false
            // and "a" gives true.
            boolean hasUrl = ((String) urlState.getValue()).length() > 0;

            // 896 masks the onEliminated bits, and 256 means its instance changed. So the click
            // lambda is rebuilt when the callback changes, or on first composition.
            boolean hasTiers = (i & 896) == 256;
            Object rememberedEliminate = composer.rememberedValue();
            if (hasTiers || rememberedEliminate == emptyMarker) {
                rememberedEliminate = new StateUpdateAction3(onEliminated, urlState, (byte) 7);
                composer.updateRememberedValue(rememberedEliminate);
            }

            // Passes 6 as the button's changed mask and the enabled flag derived from the URL
            // text.
            EliminateButton(6, composer, buttonModifier2, (Function0) rememberedEliminate, hasUrl);

            boolean isContentReady2 = (Boolean) isContentReadyState.getValue();
            Object rememberedContentToggle = composer.rememberedValue();
            if (rememberedContentToggle == emptyMarker) {
                rememberedContentToggle = new StateResetAction2(isContentReadyState, (byte) 11);
                composer.updateRememberedValue(rememberedContentToggle);
            }
            Function0 onContentToggle = (Function0) rememberedContentToggle;

            Alignment4 rightAlignment = Alignments.sheetAlignment;
            // The second section gets a button row built from quotaTiers and content built from
            // the second flag and the index.
            RestartableLambda buttonRow = ComposeHelpersKt2.rememberLambda(272225276, new ComposeRouter((byte) 19, quotaTiers), composer);

            long dimText = ColorValue.withAlpha(itemColor, 0.65f);
            RestartableLambda content2 = ComposeHelpersKt2.rememberLambda(1896445114, new ExtractorDialogContent(isContentReadyState, index), composer);

            CaptionDialogs.optionalSection(
                    null,
                    isContentReady2,
                    onContentToggle,
                    rightAlignment,
                    buttonRow,
                    dimText,
                    content2,
                    composer,
                    1797504
            );

            // Closes the panel's column node. The optional sections are emitted inside it.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action keeps the original index, tiers, callback and mask for rerunning
            // the panel.
            scope.updateBlock = new ComposableLambdaWrapper2(index, quotaTiers, onEliminated, changed, (byte) 23);
        }
    }

    public static final void UrlTextField(Modifier2 modifier, String value, Function1 onValueChange, UiComposer composer, int changed) {
        composer.startRestartGroup(332055224);
        // Only value contributes change bits here. Modifier and callback bits come from the
        // caller's mask.
        int i = changed | (composer.changed(value) ? 32 : 16);
        // With the panel's mask 390 and an unchanged value, i is 406 and i & 0x93 is 146, so the
        // composer may skip. A changed value gives 422, masking to 130, and the body runs.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            // The indication factory is read from the composition local and passed on to the
            // decoration lambda.
            IndicationFactory localIndicationFactory = (IndicationFactory) composer.consume(CompositionLocals.indicationLocal);

            Object rememberedFocus = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // The focus flag is remembered once, starting FALSE. Its setter is attached through
            // onFocusChanged so focus events update it.
            if (rememberedFocus == emptyMarker) {
                rememberedFocus = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState2 isFocusedState = (MutableState2) rememberedFocus;

            Object rememberedFocusSetter = composer.rememberedValue();
            if (rememberedFocusSetter == emptyMarker) {
                rememberedFocusSetter = new MutableStateSetter(isFocusedState, (byte) 23);
                composer.updateRememberedValue(rememberedFocusSetter);
            }

            Modifier2 focusModifier = FocusModifiers.onFocusChanged(ModifierCompanion.INSTANCE, (Function1) rememberedFocusSetter);
            ThemeAccessor theme = AppTheme.INSTANCE;

            // (i >> 3 & 14) moves the value's change bits into the first-parameter field. For
            // example, 32 >> 3 & 14 is 4. The decoration lambda captures the focus state,
            // modifier, value, callback and indication factory.
            TextInputs.basicTextField(
                    value,
                    onValueChange,
                    focusModifier,
                    false,
                    false,
                    SalesVideoScreens.bodyStyle(AppTheme.typography(composer)),
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    ComposeHelpersKt2.rememberLambda(1027106357, new ComposeContentLambda2((byte) 8, isFocusedState, modifier, value, onValueChange, localIndicationFactory), composer),
                    composer,
                    (i >> 3 & 14) | 0x6000030,
                    196608,
                    32472
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextFieldRestartAction(modifier, value, onValueChange, changed, (byte) 0);
        }
    }

    public static final void EliminateButton(int index, UiComposer composer, Modifier2 modifier, Function0 onClick, boolean isEnabled) {
        // The first argument is actually the caller's changed mask: it seeds i and is handed back
        // unchanged to the restart action.
        composer.startRestartGroup(-803907396);
        // isEnabled contributes 32/16 and onClick contributes 256/128.
        int i = index | (composer.changedBoolean(isEnabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            String buttonText = NatureIconHelper.getStringResource(R.string.link_extractor_button_eliminate, composer);
            long textColor = ColorValue.contrastColor;
            ThemeAccessor theme = AppTheme.INSTANCE;
            TextAppearance textStyle = SalesVideoScreens.bodyStyle(AppTheme.typography(composer));

            // The click wrapper is rebuilt only when onClick's bits report a change (256), or on
            // first composition.
            boolean changedClick = (i & 896) == 256;
            Object rememberedClick = composer.rememberedValue();
            if (changedClick || rememberedClick == ComposerEmpty.EMPTY) {
                rememberedClick = new GuideVideoClickAction(onClick, (byte) 5);
                composer.updateRememberedValue(rememberedClick);
            }

            // i << 6 & 7168 moves isEnabled's 16/32 bits to 1024/2048; for example, 32 becomes
            // 2048. That value is combined with 6 to form the callee's mask.
            Modifier2 buttonModifier = AnimationUtil.animatedVisibility(
                    (i << 6 & 7168) | 6,
                    3,
                    composer,
                    modifier,
                    (Function0) rememberedClick,
                    isEnabled
            );

            long bgColor;
            // The enabled and disabled colour branches use separate replace groups with their own
            // keys, and end(false) closes whichever one was opened.
            if (isEnabled) {
                composer.startReplaceGroup(539122017);
                bgColor = ColorScheme3.accentColor(AppTheme.colors(composer));
            } else {
                composer.startReplaceGroup(539123016);
                ColorScheme2 disabledScheme = AppTheme.colors(composer);
                bgColor = ColorScheme3.inactiveColor;
            }
            composer.end(false);

            // The chosen colour is drawn as a solid background in the default border shape, then
            // padded 9.0f, so the padding sits inside the coloured area.
            Modifier2 finalModifier = ComposeUtils.withSolidBackground(buttonModifier, bgColor, BorderDefaults.shape());
            Modifier2 paddedModifier = PaddingModifiers.padAll(finalModifier, 9.0f);

            TextKt2.text(
                    buttonText,
                    paddedModifier,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    new TextStyleProvider(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    384,
                    0,
                    65016
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleButtonRestartAction(modifier, isEnabled, onClick, index, (byte) 1);
        }
    }

    /**
     * Copies a TextBlock's fields into a TitleItem, resolving its style and override by id. A
     * default provider is called only when the id is null or its resolver returns null. For
     * example, a styleId whose resolver returns null falls back to defaultStyleProvider.
     */
    public static final TitleItem createResolvedItem(TextBlock block, Function1 styleResolver,
                                                     Function1 overrideResolver, Function0 defaultStyleProvider, Function0 defaultOverrideProvider) {
        // A null block fails here before any resolver or provider runs.
        block.getClass();

        String content = block.content;
        String updatedAt = block.updatedAt;
        long startTime = block.startTime;
        long endTime = block.endTime;

        String styleId = block.styleId;
        TextStyle2 textStyle = (styleId != null) ? ((TextStyle2) styleResolver.invoke(styleId)) : null;
        if (textStyle == null) {
            textStyle = (TextStyle2) defaultStyleProvider.invoke();
        }

        String overrideId = block.overrideId;
        Transform textOverride = (overrideId != null) ? ((Transform) overrideResolver.invoke(overrideId)) : null;
        if (textOverride == null) {
            textOverride = (Transform) defaultOverrideProvider.invoke();
        }

        return new TitleItem(
                content,
                updatedAt,
                startTime,
                endTime,
                block.visible,
                textStyle,
                textOverride,
                block.label,
                block.subtitle,
                block.description,
                block.duration,
                block.pinned,
                block.highlighted,
                block.tag
        );
    }
}
