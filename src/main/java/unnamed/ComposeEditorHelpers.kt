/*
 * Compose UI for a search flow, a back button and a prohibited-word screen, plus a helper that
 * moves a floating window. Each composable opens a restart group and builds a dirty mask from the
 * caller's changed bits and its own comparisons. It runs its body only when shouldExecute agrees,
 * and on exit gives the restart scope a block that captures its arguments. Mutable states,
 * callbacks and effect bodies that must outlive one pass sit in remembered slots, filled while the
 * slot holds the EMPTY sentinel and replaced when a keyed input changes. SearchScreen switches
 * between SearchLanding and SearchResults on a remembered stage, and ProhibitedWordScreen turns
 * viewModel.uiState into panels, sheets and dialogs.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.rennovel.vlogger.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.ranges.coerceAtMost
import kotlin.reflect.KFunction

/**
 * Draws an icon button whose click action is built from the current owner's back-press dispatcher.
 * Bit 0 of defaults marks an omitted modifier, bit 1 an omitted tint and bit 2 an omitted enabled.
 * The changed value carries three bits per parameter from bit 1 upward, where the code records 4
 * for a value found changed and 2 for one found the same.
 */
fun BackButton(
    modifier: UiModifier,
    tint: Long,
    enabled: Boolean,
    composer: RuntimeComposer,
    changed: Int,
    defaults: Int
) {
    // Local copies let the defaults step replace tint and enabled, and the restart block then
    // captures the resolved values.
    var tintColor = tint
    var isEnabled = enabled
    composer.startRestartGroup(464336675)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier
    // An omitted modifier sets both of its bits (6), so no comparison runs. Otherwise the modifier
    // is compared only when the caller left those bits at zero: 4 is added if composer.changed
    // reports a difference and 2 if not.
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // Tint uses bits 4–5 (mask 0x30). A defaulted tint is recorded as 16 without comparing,
    // because its real value is only chosen in the defaults step below.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composer.changedLong(tintColor)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var flags: Int
    // Enabled uses bits 7–8 (0x180). A defaulted enabled sets both bits, which skips its
    // comparison.
    if (enabledDefault != 0) {
        flags = dirty or 0x180
    } else {
        flags = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bit of each parameter's pair, and it equals 146 (2 + 16 + 128)
    // only when all three parameters are marked same. For example, 2 | 32 | 128 = 162 masks to
    // 130, so a changed tint makes the second argument true.
    if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        composer.startDefaults()
        // Bit 0 of changed together with valid defaults skips the defaults group, and the
        // arguments are kept as passed.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // When tint came from defaults, its bits (0x70) are cleared, so the child flags carry
            // no same or changed mark for it.
            if ((defaults and 2) != 0) {
                flags = flags and 0x70.inv()
            }
        } else {
            // Omitted arguments get their fallbacks here: an empty modifier, the palette content
            // colour and enabled set to true.
            currentModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else currentModifier
            if ((defaults and 2) != 0) {
                tintColor = ColorPalette.contentColor
                flags = flags and 0x70.inv()
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
        }
        composer.endDefaults()
        // The dispatcher is null when no owner is provided. The remembered click action is rebuilt
        // when the dispatcher instance changes, or on the first pass when the slot still holds
        // EMPTY.
        val owner = BackDispatcherOwners.current(composer)
        val onBackPressedDispatcher = owner?.onBackPressedDispatcher
        val dispatcherChanged = composer.changedInstance(onBackPressedDispatcher)
        var onClick = composer.rememberedValue()
        if (dispatcherChanged || onClick === ComposerSentinels.EMPTY) {
            onClick = DispatcherBackAction(onBackPressedDispatcher, 3.toByte())
            composer.updateRememberedValue(onClick)
        }
        // Flags for iconButton work as follows. The modifier bits 1–2 shift left by 3 into bits
        // 4–5, its second parameter, so a changed modifier (4) becomes 32. The enabled bits 7–9
        // pass through unchanged as its third parameter, and 0x6000 is added as a fixed mark.
        IconButtons.iconButton(
            onClick as Function0<*>,
            currentModifier,
            isEnabled,
            ComposableLambdas.rememberLambda(-1337130745, BackIconContent(tintColor, 2.toByte()), composer),
            composer,
            ((flags shl 3) and 0x70) or 0x6000 or (flags and 0x380),
            8
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The block given to the restart scope re-invokes BackButton with the resolved modifier, tint
    // and enabled, plus the original changed and defaults.
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = BackButtonRestart(currentModifier, tintColor, isEnabled, changed, defaults)
    }
}

/**
 * Hosts the two search stages. The viewModel argument is only used when the defaults step is
 * skipped; otherwise a SearchViewModel is obtained through the current ViewModelStoreOwner.
 */
fun SearchScreen(
    modifier: UiModifier,
    viewModel: SearchViewModel?,
    entry: SearchEntry?,
    composer: RuntimeComposer,
    changed: Int
) {
    composer.startRestartGroup(446590644)
    // The viewModel pair is always fixed at 16 (same) without comparison. Entry is compared by
    // ordinal, with -1 standing for a null entry, so two null entries compare equal.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or 0x10 or
        (if (composer.changedInt(entry?.ordinal ?: -1)) 256 else 128)
    var activeViewModel: SearchViewModel?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // The viewModel bits (0x70) are cleared in both branches, because the view model is
            // resolved here rather than compared.
            flags = dirty and 0x70.inv()
            activeViewModel = viewModel
        } else {
            // Without an owner, the function reports the error and returns before any state is
            // read.
            val owner = ViewModelStoreOwners.current(composer)
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Owners that supply creation extras pass them to the factory; all other owners get
            // the empty default extras.
            val extras = if (owner is CreationExtrasOwner) owner.defaultViewModelCreationExtras else CreationExtrasDefaults.EMPTY
            activeViewModel = ViewModels.create(SearchViewModel::class, owner, null, extras, composer) as SearchViewModel
            flags = dirty and 0x70.inv()
        }
        composer.endDefaults()
        // Stage and query live in remembered mutable states that are created on the first pass
        // only. They survive recomposition and are shared with the callbacks below.
        var stage = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (stage === empty) {
            stage = mutableStateOf(SearchStage.Default)
            composer.updateRememberedValue(stage)
        }
        val stageState = stage as StateHolder
        var query = composer.rememberedValue()
        if (query === empty) {
            query = mutableStateOf("")
            composer.updateRememberedValue(query)
        }
        val queryState = query as StateHolder
        // Stage 0 shows the landing list, stage 1 the results for the submitted query
        val ordinal = (stageState.value as SearchStage).ordinal
        // Any stage other than the two handled ordinals throws instead of drawing nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ComposeErrors.unexpectedBranch(-323109255, composer, false)
            }
            // Each stage has its own replace group with a distinct key, so the two stages never
            // share slots.
            composer.startReplaceGroup(-323100922)
            val value = queryState.value as String
            var onBack = composer.rememberedValue()
            if (onBack === empty) {
                // The back action is built once over stageState. It needs no key, because the
                // state object it holds is itself remembered.
                onBack = StateAction(stageState, 28.toByte())
                composer.updateRememberedValue(onBack)
            }
            // Modifier bits (0xe) pass through to SearchResults. Entry bits 7–9 shift left by 3
            // into its entry pair (0x1c00), so 256 becomes 2048. The 0x6000 mark fills the onBack
            // pair and stops SearchResults comparing it, and since 0x6000 masked by 0xe000 is
            // 24576, not 16384, it does not rebuild its back action for that reason.
            SearchResults(
                modifier,
                value,
                activeViewModel!!,
                entry,
                onBack as Function0<*>,
                composer,
                (flags and 0xe) or 0x6000 or ((flags shl 3) and 0x1c00)
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-323108199)
            var onSearch = composer.rememberedValue()
            if (onSearch === empty) {
                // The submit action captures both the query state and the stage state.
                onSearch = QuerySubmitAction(queryState, stageState, 1.toByte())
                composer.updateRememberedValue(onSearch)
            }
            // 0x180 fills the onSearch pair of SearchLanding. Masked by 0x380 it gives 384, not
            // 256, so SearchLanding does not rebuild its query action for that reason.
            SearchLanding(modifier, activeViewModel!!, onSearch as Function1<*, *>, composer, (flags and 0xe) or 0x180)
            composer.end(false)
        }
    } else {
        // When the body is skipped, the passed viewModel is kept so that the restart block still
        // carries a view model.
        composer.skipToGroupEnd()
        activeViewModel = viewModel
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = SearchScreenRestart(modifier, activeViewModel, entry, changed, 5.toByte())
    }
}

/**
 * Draws a full-width row with a question label and two icon buttons, whose actions are built from
 * onAnswer and one shared answer state. No comparisons are made here, so the skip test uses only
 * the caller's bits: 0x13 keeps bit 0 and the low bit of both pairs, and 18 (2 + 16) means both
 * are marked same.
 */
fun SearchFeedbackRow(changed: Int, composer: RuntimeComposer, modifier: UiModifier, onAnswer: Function1<*, *>) {
    composer.startRestartGroup(-138901950)
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
        var answer = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (answer === empty) {
            // The answer state starts null and is shared by both button actions and both icon
            // contents.
            answer = mutableStateOf(null)
            composer.updateRememberedValue(answer)
        }
        val answerState = answer as StateHolder
        // The modifiers wrap from the inside out: fill the width, paint the surface colour on the
        // default shape, then pad. Only the first padding value, 16, is non-zero.
        val rowModifier = PaddingModifiers.padding(
            BackgroundModifiers.background(
                FillModifiers.fillMaxWidth(modifier, 1.0f),
                ThemeColors.surface,
                CornerShapes.defaultShape()
            ),
            16.0f,
            0.0f,
            0.0f,
            0.0f,
            14
        )
        val rowPolicy = RowPolicies.measurePolicy(Arrangement3.rowArrangement, Alignments.rowAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentLocalMap()
        val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
        val rowFactory = ComposeNodeSetters.nodeFactory
        // On the first composition a new layout node is created from the factory; on later ones
        // the existing node is reused. The updates then push the measure policy, locals, key hash
        // and modifier into it. The node stays open until end(true) below, so the label and
        // buttons become its children.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeFactory.update(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeNodeFactory.update(composer, rowLocalMap, ComposeNodeSetters.setLocalMap)
        ComposeNodeFactory.updateInt(composer, rowKeyHash, ComposeNodeSetters.setKeyHash)
        ComposeNodeFactory.initialize(composer, ComposeNodeSetters.attachCheck)
        ComposeNodeFactory.update(composer, materializedRow, ComposeNodeSetters.setModifier)
        val question = StringResources.get(R.string.search_result_feedback_question, composer)
        val textStyle = AppTheme.typography(composer).labelStyle
        val textColor = ColorPalette.contentColor
        // The weight of 1.0, clamped to Float.MAX_VALUE, stays 1.0. The label uses the theme label
        // style and the content colour.
        TextKt2.text(
            question,
            TextWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true),
            textColor,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            0,
            0,
            65528
        )
        // The two actions differ only in their selector byte. Each is remembered on the first pass
        // in its own slot, and both are built from the same onAnswer and answerState.
        var positiveAction = composer.rememberedValue()
        if (positiveAction === empty) {
            positiveAction = FeedbackAnswerAction(onAnswer, answerState, 10.toByte())
            composer.updateRememberedValue(positiveAction)
        }
        // Both buttons pass no modifier and false as the third argument, with the fixed flags
        // 24576 and 14.
        IconButtons.iconButton(
            positiveAction as Function0<*>,
            null,
            false,
            ComposableLambdas.rememberLambda(-2051653566, FeedbackIconContent(answerState, 12.toByte()), composer),
            composer,
            24576,
            14
        )
        var negativeAction = composer.rememberedValue()
        if (negativeAction === empty) {
            negativeAction = FeedbackAnswerAction(onAnswer, answerState, 11.toByte())
            composer.updateRememberedValue(negativeAction)
        }
        IconButtons.iconButton(
            negativeAction as Function0<*>,
            null,
            false,
            ComposableLambdas.rememberLambda(459925817, FeedbackIconContent(answerState, 13.toByte()), composer),
            composer,
            24576,
            14
        )
        // Closes the row node that was opened above.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = FeedbackRowRestart(modifier, onAnswer, changed, 6.toByte())
    }
}

/**
 * Shows a window-level dialog whose content lambda receives a remembered text state and onDismiss.
 * The only parameter pair is bits 1–2, so (changed and 3) != 2 is false only when the caller marks
 * onDismiss same with bit 0 clear.
 */
fun FeedbackDialog(onDismiss: Function0<*>, composer: RuntimeComposer, changed: Int) {
    composer.startRestartGroup(-1447900093)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // The text state starts empty and is remembered, so it keeps its value across
        // recompositions while this call stays in the tree.
        var text = composer.rememberedValue()
        if (text === ComposerSentinels.EMPTY) {
            text = mutableStateOf("")
            composer.updateRememberedValue(text)
        }
        val textState = text as StateHolder
        androidx.compose.ui.window.a.a(
            onDismiss,
            null,
            ComposableLambdas.rememberLambda(1793435418, FeedbackDialogContent(textState, onDismiss), composer),
            composer,
            390,
            2
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = FeedbackDialogRestart(onDismiss, changed, 1.toByte())
    }
}

/**
 * Draws the prohibited-word screen from viewModel.uiState inside one inset box. The box holds a
 * landing panel, an editor panel, four sheets, a dialog host, a loading overlay and a toast host.
 * Every callback is a view-model method reference kept in its own remembered slot and replaced
 * whenever the viewModel instance changes.
 */
fun ProhibitedWordScreen(viewModel: ProhibitedWordViewModel, composer: RuntimeComposer, changed: Int) {
    composer.startRestartGroup(1250966840)
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // uiState.value is cast again at each use below rather than held in one local.
        val uiState = FlowStateCollectors.collectAsState(viewModel.uiState, composer)
        val disposerChanged = composer.changedInstance(viewModel)
        var disposer = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (disposerChanged || disposer === empty) {
            // The disposable effect gets viewModel as its key, and its body is rebuilt when the
            // instance changes.
            disposer = DisposeEffectFactory(15.toByte(), viewModel)
            composer.updateRememberedValue(disposer)
        }
        Effects.disposableEffect(viewModel, disposer as Function1<*, *>, composer)
        val focusManager = composer.consume(UiLocals.focusManager) as InputFocusManager
        // An open dialog or sheet counts as an overlay
        val overlayShown: Boolean
        if ((uiState.value as ProhibitedWordUiState).activeDialog == null &&
            (uiState.value as ProhibitedWordUiState).activeSheet == null
        ) {
            overlayShown = false
        } else {
            overlayShown = true
        }
        // The keyboard effect is rebuilt when overlayShown flips or the focus manager instance
        // changes. The launched effect below takes overlayShown as its key.
        val overlayChanged = composer.changedBoolean(overlayShown) or composer.changedInstance(focusManager)
        var keyboardEffect = composer.rememberedValue()
        if (overlayChanged || keyboardEffect === empty) {
            keyboardEffect = KeyboardEffect(overlayShown, focusManager, null, 15.toByte())
            composer.updateRememberedValue(keyboardEffect)
        }
        Effects.launchedEffect(composer, overlayShown, keyboardEffect as Function2<*, *, *>)
        // The box fills the screen with insets applied. Its children are everything emitted until
        // end(true) at the bottom.
        val boxModifier = InsetModifiers.applyInsets(FillModifiers.FILL_MAX_SIZE)
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentLocalMap()
        val materializedBox = ModifierMaterializer.materialize(composer, boxModifier)
        val boxFactory = ComposeNodeSetters.nodeFactory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeFactory.update(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeNodeFactory.update(composer, boxLocalMap, ComposeNodeSetters.setLocalMap)
        ComposeNodeFactory.updateInt(composer, boxKeyHash, ComposeNodeSetters.setKeyHash)
        ComposeNodeFactory.initialize(composer, ComposeNodeSetters.attachCheck)
        ComposeNodeFactory.update(composer, materializedBox, ComposeNodeSetters.setModifier)
        // Landing and editor are tested independently, so both, one or neither can be drawn in one
        // pass. The else branch opens an empty replace group, so the end(false) after the if
        // always has a group to close.
        if ((uiState.value as ProhibitedWordUiState).showLanding) {
            composer.startReplaceGroup(1667309580)
            val state = uiState.value as ProhibitedWordUiState
            val backChanged = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()
            if (backChanged || onBack === empty) {
                // Each reference is replaced only when viewModel changes. With the same instance
                // the stored reference is reused, so the child sees the same callback object.
                onBack = viewModel::onBackPressed
                composer.updateRememberedValue(onBack)
            }
            val bodyChanged = composer.changedInstance(viewModel)
            var onBodyChanged = composer.rememberedValue()
            if (bodyChanged || onBodyChanged === empty) {
                onBodyChanged = viewModel::onLandingBodyChanged
                composer.updateRememberedValue(onBodyChanged)
            }
            val clearChanged = composer.changedInstance(viewModel)
            var onClear = composer.rememberedValue()
            if (clearChanged || onClear === empty) {
                onClear = viewModel::onLandingClearClicked
                composer.updateRememberedValue(onClear)
            }
            val industryCardChanged = composer.changedInstance(viewModel)
            var onIndustryCard = composer.rememberedValue()
            if (industryCardChanged || onIndustryCard === empty) {
                onIndustryCard = viewModel::onLandingIndustryCardClicked
                composer.updateRememberedValue(onIndustryCard)
            }
            val importChanged = composer.changedInstance(viewModel)
            var onImport = composer.rememberedValue()
            if (importChanged || onImport === empty) {
                onImport = viewModel::onLandingImportClicked
                composer.updateRememberedValue(onImport)
            }
            val pasteChanged = composer.changedInstance(viewModel)
            var onPaste = composer.rememberedValue()
            if (pasteChanged || onPaste === empty) {
                onPaste = viewModel::onLandingPasteClicked
                composer.updateRememberedValue(onPaste)
            }
            val quotaInfoChanged = composer.changedInstance(viewModel)
            var onQuotaInfo = composer.rememberedValue()
            if (quotaInfoChanged || onQuotaInfo === empty) {
                onQuotaInfo = viewModel::onQuotaInfoClicked
                composer.updateRememberedValue(onQuotaInfo)
            }
            val detectChanged = composer.changedInstance(viewModel)
            var onDetect = composer.rememberedValue()
            if (detectChanged || onDetect === empty) {
                onDetect = viewModel::onLandingDetectClicked
                composer.updateRememberedValue(onDetect)
            }
            // null fills the parameter after the callbacks, and 0 passes no precomputed change
            // bits.
            ProhibitedWordLanding.content(
                state,
                onBack as Function0<*>,
                onBodyChanged as Function1<*, *>,
                onClear as Function0<*>,
                onIndustryCard as Function0<*>,
                onImport as Function0<*>,
                onPaste as Function1<*, *>,
                onQuotaInfo as Function0<*>,
                onDetect as Function0<*>,
                null,
                composer,
                0
            )
        } else {
            composer.startReplaceGroup(1665189552)
        }
        composer.end(false)
        // The editor follows the same pattern, and its else branch reuses the same empty group key
        // as the landing branch.
        if ((uiState.value as ProhibitedWordUiState).showEditor) {
            composer.startReplaceGroup(1668026362)
            val state = uiState.value as ProhibitedWordUiState
            val backChanged = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = viewModel::onBackPressed
                composer.updateRememberedValue(onBack)
            }
            val confirmChanged = composer.changedInstance(viewModel)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = viewModel::onConfirmClicked
                composer.updateRememberedValue(onConfirm)
            }
            val recheckChanged = composer.changedInstance(viewModel)
            var onRecheck = composer.rememberedValue()
            if (recheckChanged || onRecheck === empty) {
                onRecheck = viewModel::onRecheckClicked
                composer.updateRememberedValue(onRecheck)
            }
            val replaceChanged = composer.changedInstance(viewModel)
            var onReplace = composer.rememberedValue()
            if (replaceChanged || onReplace === empty) {
                onReplace = viewModel::onReplaceButtonClicked
                composer.updateRememberedValue(onReplace)
            }
            val undoChanged = composer.changedInstance(viewModel)
            var onUndo = composer.rememberedValue()
            if (undoChanged || onUndo === empty) {
                onUndo = viewModel::onUndoClicked
                composer.updateRememberedValue(onUndo)
            }
            val redoChanged = composer.changedInstance(viewModel)
            var onRedo = composer.rememberedValue()
            if (redoChanged || onRedo === empty) {
                onRedo = viewModel::onRedoClicked
                composer.updateRememberedValue(onRedo)
            }
            val copyChanged = composer.changedInstance(viewModel)
            var onCopy = composer.rememberedValue()
            if (copyChanged || onCopy === empty) {
                onCopy = viewModel::onCopyCompleted
                composer.updateRememberedValue(onCopy)
            }
            val editChanged = composer.changedInstance(viewModel)
            var onBodyEdited = composer.rememberedValue()
            if (editChanged || onBodyEdited === empty) {
                onBodyEdited = viewModel::onBodyEdited
                composer.updateRememberedValue(onBodyEdited)
            }
            ProhibitedWordEditor.content(
                state,
                onBack as Function0<*>,
                onConfirm as Function0<*>,
                onRecheck as Function0<*>,
                onReplace as Function0<*>,
                onUndo as Function0<*>,
                onRedo as Function0<*>,
                onCopy as Function0<*>,
                onBodyEdited as Function1<*, *>,
                null,
                composer,
                0
            )
        } else {
            composer.startReplaceGroup(1665189552)
        }
        composer.end(false)
        // Each sheet is visible only when activeSheet equals its own constant, so at most one of
        // the four sheets is visible at a time.
        val industrySheetVisible = (uiState.value as ProhibitedWordUiState).activeSheet == ProhibitedWordSheet.INDUSTRY
        val industries = (uiState.value as ProhibitedWordUiState).industries
        val selectedIndustry = (uiState.value as ProhibitedWordUiState).selectedIndustry
        val quota = (uiState.value as ProhibitedWordUiState).quota
        // The confirm label is one of two fixed strings, picked by the same showLanding flag that
        // picks the confirm action below.
        val confirmLabel = if ((uiState.value as ProhibitedWordUiState).showLanding) "\u786e\u8ba4" else "\u5f00\u59cb\u68c0\u6d4b"
        val industryConfig = (uiState.value as ProhibitedWordUiState).industryConfig
        val industrySelectChanged = composer.changedInstance(viewModel)
        var onIndustrySelected = composer.rememberedValue()
        if (industrySelectChanged || onIndustrySelected === empty) {
            onIndustrySelected = viewModel::onIndustrySelected
            composer.updateRememberedValue(onIndustrySelected)
        }
        val industryAction = onIndustrySelected as Function1<*, *>
        var confirmAction: Any?
        if ((uiState.value as ProhibitedWordUiState).showLanding) {
            composer.startReplaceGroup(1669080331)
            val confirmChanged = composer.changedInstance(viewModel)
            confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction === empty) {
                confirmAction = viewModel::onLandingIndustryConfirmed
                composer.updateRememberedValue(confirmAction)
            }
        } else {
            composer.startReplaceGroup(1669122894)
            val confirmChanged = composer.changedInstance(viewModel)
            confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction === empty) {
                confirmAction = viewModel::onStartDetectionClicked
                composer.updateRememberedValue(confirmAction)
            }
        }
        // Both branches store a method reference, so the value is cast to KFunction and then
        // passed as a no-argument function.
        val confirmReference = confirmAction as KFunction<*>
        // Closes whichever confirm group was opened.
        composer.end(false)
        val onIndustryConfirm = confirmReference as Function0<*>
        val quotaInfoChanged = composer.changedInstance(viewModel)
        var onQuotaInfo = composer.rememberedValue()
        if (quotaInfoChanged || onQuotaInfo === empty) {
            onQuotaInfo = viewModel::onQuotaInfoClicked
            composer.updateRememberedValue(onQuotaInfo)
        }
        val quotaInfoAction = onQuotaInfo as Function0<*>
        val industryDismissChanged = composer.changedInstance(viewModel)
        var onIndustryDismissed = composer.rememberedValue()
        if (industryDismissChanged || onIndustryDismissed === empty) {
            onIndustryDismissed = viewModel::onIndustrySheetDismissed
            composer.updateRememberedValue(onIndustryDismissed)
        }
        ProhibitedWordSheets.industrySheet(
            industrySheetVisible,
            industries,
            selectedIndustry,
            quota,
            confirmLabel,
            industryConfig,
            industryAction,
            onIndustryConfirm,
            quotaInfoAction,
            onIndustryDismissed as Function0<*>,
            composer,
            6
        )
        // The replace-mode sheet is visible for REPLACE_MODE. It receives the current replaceMode,
        // a one-argument selection callback, a start action and a dismiss action.
        val replaceSheetVisible = (uiState.value as ProhibitedWordUiState).activeSheet == ProhibitedWordSheet.REPLACE_MODE
        val replaceMode = (uiState.value as ProhibitedWordUiState).replaceMode
        val replaceModeChanged = composer.changedInstance(viewModel)
        var onReplaceModeSelected = composer.rememberedValue()
        if (replaceModeChanged || onReplaceModeSelected === empty) {
            onReplaceModeSelected = viewModel::onReplaceModeSelected
            composer.updateRememberedValue(onReplaceModeSelected)
        }
        val replaceModeAction = onReplaceModeSelected as Function1<*, *>
        val startReplaceChanged = composer.changedInstance(viewModel)
        var onStartReplace = composer.rememberedValue()
        if (startReplaceChanged || onStartReplace === empty) {
            onStartReplace = viewModel::onStartReplaceClicked
            composer.updateRememberedValue(onStartReplace)
        }
        val startReplaceAction = onStartReplace as Function0<*>
        val replaceDismissChanged = composer.changedInstance(viewModel)
        var onReplaceDismissed = composer.rememberedValue()
        if (replaceDismissChanged || onReplaceDismissed === empty) {
            onReplaceDismissed = viewModel::onReplaceModeSheetDismissed
            composer.updateRememberedValue(onReplaceDismissed)
        }
        ProhibitedWordSheets.replaceModeSheet(
            replaceSheetVisible,
            replaceMode,
            replaceModeAction,
            startReplaceAction,
            onReplaceDismissed as Function0<*>,
            composer,
            6
        )
        // The confirm-action sheet receives create and overwrite actions plus a dismiss action.
        val confirmSheetVisible = (uiState.value as ProhibitedWordUiState).activeSheet == ProhibitedWordSheet.CONFIRM_ACTION
        val createChanged = composer.changedInstance(viewModel)
        var onCreateNewScript = composer.rememberedValue()
        if (createChanged || onCreateNewScript === empty) {
            onCreateNewScript = viewModel::onCreateNewScriptClicked
            composer.updateRememberedValue(onCreateNewScript)
        }
        val createAction = onCreateNewScript as Function0<*>
        val overwriteChanged = composer.changedInstance(viewModel)
        var onOverwrite = composer.rememberedValue()
        if (overwriteChanged || onOverwrite === empty) {
            onOverwrite = viewModel::onOverwriteClicked
            composer.updateRememberedValue(onOverwrite)
        }
        val overwriteAction = onOverwrite as Function0<*>
        val confirmDismissChanged = composer.changedInstance(viewModel)
        var onConfirmDismissed = composer.rememberedValue()
        if (confirmDismissChanged || onConfirmDismissed === empty) {
            onConfirmDismissed = viewModel::onConfirmActionSheetDismissed
            composer.updateRememberedValue(onConfirmDismissed)
        }
        ProhibitedWordSheets.confirmActionSheet(
            confirmSheetVisible,
            createAction,
            overwriteAction,
            onConfirmDismissed as Function0<*>,
            composer,
            6
        )
        val scriptSheetVisible = (uiState.value as ProhibitedWordUiState).activeSheet == ProhibitedWordSheet.SCRIPT_TYPE
        val scriptTypeChanged = composer.changedInstance(viewModel)
        var onScriptTypeSelected = composer.rememberedValue()
        if (scriptTypeChanged || onScriptTypeSelected === empty) {
            onScriptTypeSelected = viewModel::onScriptTypeSelected
            composer.updateRememberedValue(onScriptTypeSelected)
        }
        val scriptTypeAction = onScriptTypeSelected as Function1<*, *>
        val scriptDismissChanged = composer.changedInstance(viewModel)
        var onScriptDismissed = composer.rememberedValue()
        if (scriptDismissChanged || onScriptDismissed === empty) {
            onScriptDismissed = viewModel::onScriptTypeSheetDismissed
            composer.updateRememberedValue(onScriptDismissed)
        }
        // This call takes its arguments in reverse order: flags first, then composer, dismiss,
        // selection and visibility.
        ProhibitedWordSheets.scriptTypeSheet(6, composer, onScriptDismissed as Function0<*>, scriptTypeAction, scriptSheetVisible)
        // The dialog host is driven by activeDialog alone and receives all ten callbacks on every
        // pass, whichever dialog is active.
        val activeDialog = (uiState.value as ProhibitedWordUiState).activeDialog
        val quotaExhaustedChanged = composer.changedInstance(viewModel)
        var onQuotaExhaustedDismissed = composer.rememberedValue()
        if (quotaExhaustedChanged || onQuotaExhaustedDismissed === empty) {
            onQuotaExhaustedDismissed = viewModel::onQuotaExhaustedDismissed
            composer.updateRememberedValue(onQuotaExhaustedDismissed)
        }
        val quotaExhaustedAction = onQuotaExhaustedDismissed as Function0<*>
        val upgradeChanged = composer.changedInstance(viewModel)
        var onQuotaUpgrade = composer.rememberedValue()
        if (upgradeChanged || onQuotaUpgrade === empty) {
            onQuotaUpgrade = viewModel::onQuotaUpgradeClicked
            composer.updateRememberedValue(onQuotaUpgrade)
        }
        val upgradeAction = onQuotaUpgrade as Function0<*>
        val quotaInfoDismissChanged = composer.changedInstance(viewModel)
        var onQuotaInfoDismissed = composer.rememberedValue()
        if (quotaInfoDismissChanged || onQuotaInfoDismissed === empty) {
            onQuotaInfoDismissed = viewModel::onQuotaInfoDismissed
            composer.updateRememberedValue(onQuotaInfoDismissed)
        }
        val quotaInfoDismissAction = onQuotaInfoDismissed as Function0<*>
        val overwriteCancelChanged = composer.changedInstance(viewModel)
        var onOverwriteCancelled = composer.rememberedValue()
        if (overwriteCancelChanged || onOverwriteCancelled === empty) {
            onOverwriteCancelled = viewModel::onOverwriteCancelled
            composer.updateRememberedValue(onOverwriteCancelled)
        }
        val overwriteCancelAction = onOverwriteCancelled as Function0<*>
        val overwriteConfirmChanged = composer.changedInstance(viewModel)
        var onOverwriteConfirmed = composer.rememberedValue()
        if (overwriteConfirmChanged || onOverwriteConfirmed === empty) {
            onOverwriteConfirmed = viewModel::onOverwriteConfirmed
            composer.updateRememberedValue(onOverwriteConfirmed)
        }
        val overwriteConfirmAction = onOverwriteConfirmed as Function0<*>
        val discardChanged = composer.changedInstance(viewModel)
        var onDiscardEdits = composer.rememberedValue()
        if (discardChanged || onDiscardEdits === empty) {
            onDiscardEdits = viewModel::onDiscardEditsClicked
            composer.updateRememberedValue(onDiscardEdits)
        }
        val discardAction = onDiscardEdits as Function0<*>
        val keepChanged = composer.changedInstance(viewModel)
        var onKeepEdits = composer.rememberedValue()
        if (keepChanged || onKeepEdits === empty) {
            onKeepEdits = viewModel::onKeepEditsClicked
            composer.updateRememberedValue(onKeepEdits)
        }
        val keepAction = onKeepEdits as Function0<*>
        val keepDismissChanged = composer.changedInstance(viewModel)
        var onKeepEditsDismissed = composer.rememberedValue()
        if (keepDismissChanged || onKeepEditsDismissed === empty) {
            onKeepEditsDismissed = viewModel::onKeepEditsDialogDismissed
            composer.updateRememberedValue(onKeepEditsDismissed)
        }
        val keepDismissAction = onKeepEditsDismissed as Function0<*>
        val importCancelChanged = composer.changedInstance(viewModel)
        var onReplaceImportCancelled = composer.rememberedValue()
        if (importCancelChanged || onReplaceImportCancelled === empty) {
            onReplaceImportCancelled = viewModel::onReplaceImportCancelled
            composer.updateRememberedValue(onReplaceImportCancelled)
        }
        val importCancelAction = onReplaceImportCancelled as Function0<*>
        val importConfirmChanged = composer.changedInstance(viewModel)
        var onReplaceImportConfirmed = composer.rememberedValue()
        if (importConfirmChanged || onReplaceImportConfirmed === empty) {
            onReplaceImportConfirmed = viewModel::onReplaceImportConfirmed
            composer.updateRememberedValue(onReplaceImportConfirmed)
        }
        ProhibitedWordDialogs.dialogs(
            activeDialog,
            quotaExhaustedAction,
            upgradeAction,
            quotaInfoDismissAction,
            overwriteCancelAction,
            overwriteConfirmAction,
            discardAction,
            keepAction,
            keepDismissAction,
            importCancelAction,
            onReplaceImportConfirmed as Function0<*>,
            composer,
            0
        )
        // The loading overlay and the toast host are the last children of the box. The toast host
        // gets the current toast and onToastConsumed.
        ProhibitedWordOverlays.loadingOverlay((uiState.value as ProhibitedWordUiState).loadingState, composer, 0)
        val toast = (uiState.value as ProhibitedWordUiState).toast
        val toastChanged = composer.changedInstance(viewModel)
        var onToastConsumed = composer.rememberedValue()
        if (toastChanged || onToastConsumed === empty) {
            onToastConsumed = viewModel::onToastConsumed
            composer.updateRememberedValue(onToastConsumed)
        }
        ProhibitedWordOverlays.toastHost(toast, onToastConsumed as Function0<*>, 0L, composer, 6)
        // Closes the box node.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = ProhibitedWordScreenRestart(viewModel, changed)
    }
}

/**
 * Lists landing items from viewModel, starts a load effect, and builds a query action from
 * viewModel and onSearch. The pairs at 0x6, 0x30 and 0x180 are each compared only when the caller
 * left them at zero.
 */
fun SearchLanding(
    modifier: UiModifier,
    viewModel: SearchViewModel,
    onSearch: Function1<*, *>,
    composer: RuntimeComposer,
    changed: Int
) {
    composer.startRestartGroup(-387878916)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSearch)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The landing items come from viewModel.landingItems and are cast to a list when read.
        val landingItems = SnapshotFlowStates.collectState(viewModel.landingItems, composer)
        val loadChanged = composer.changedInstance(viewModel)
        var loadEffect = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (loadChanged || loadEffect === empty) {
            loadEffect = LandingLoadEffect(viewModel, null, 28.toByte())
            composer.updateRememberedValue(loadEffect)
        }
        // The effect key is the constant Unit, so no key change from this function restarts it.
        Effects.launchedEffect(composer, Unit, loadEffect as Function2<*, *, *>)
        val items = landingItems.value as List<*>
        // The query action is rebuilt when viewModel changes, or when the onSearch pair equals 256
        // because it was found changed. Fixed caller bits such as 0x180 do not trigger a rebuild.
        val queryChanged = composer.changedInstance(viewModel) or ((dirty and 0x380) == 256)
        var onQuery = composer.rememberedValue()
        if (queryChanged || onQuery === empty) {
            onQuery = LandingQueryAction(viewModel, onSearch, null, 5.toByte())
            composer.updateRememberedValue(onQuery)
        }
        val queryAction = onQuery as Function2<*, *, *>
        val clearChanged = composer.changedInstance(viewModel)
        var onClear = composer.rememberedValue()
        if (clearChanged || onClear === empty) {
            onClear = LandingClearAction(13.toByte(), viewModel)
            composer.updateRememberedValue(onClear)
        }
        // Only the modifier bits (0xe) are forwarded to the content.
        SearchLandingContent.content(modifier, items, queryAction, onClear as Function0<*>, composer, dirty and 0xe)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = SearchLandingRestart(modifier, viewModel, onSearch, changed, 19.toByte())
    }
}

/**
 * Shows results for query inside a bottom-sheet layout whose sheet holds sort content. Results,
 * status and page state are collected from viewModel, a load-more effect follows the list scroll,
 * and FeedbackDialog is shown on demand. The five parameter pairs start at bits 1, 4, 7, 10 and
 * 13.
 */
fun SearchResults(
    modifier: UiModifier,
    query: String,
    viewModel: SearchViewModel,
    entry: SearchEntry?,
    onBack: Function0<*>,
    composer: RuntimeComposer,
    changed: Int
) {
    composer.startRestartGroup(279180683)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(query)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(viewModel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Entry is compared by ordinal, with -1 standing for null.
        dirty = dirty or (if (composer.changedInt(entry?.ordinal ?: -1)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and each pair's low bit. It equals 9362 (2 + 16 + 128 + 1024 + 8192) only
    // when every parameter is marked same; a changed query adds 32 instead of 16, and the masked
    // value drops to 9346.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val context = composer.consume(LocalContext) as Context
        val results = SnapshotFlowStates.collectStateOrDefault(viewModel.searchResults, emptyList<Any?>(), composer, 48)
        val status = FlowStateCollectors.collectAsState(viewModel.searchStatus, composer)
        // backChanged is true only when the onBack pair equals 16384, meaning onBack was found
        // changed. The back action wraps onBack for the back handler.
        val backChanged = (0xe000 and dirty) == 16384
        var backAction = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (backChanged || backAction === empty) {
            backAction = BackHandlerAction(onBack, 15.toByte())
            composer.updateRememberedValue(backAction)
        }
        BackHandlers.backHandler(false, backAction as Function0<*>, composer, 0, 1)
        // Feedback visibility starts false. The sort state starts at the key "score", a key that
        // SortOptionPicker labels with the relativity string.
        var feedback = composer.rememberedValue()
        if (feedback === empty) {
            feedback = mutableStateOf(false)
            composer.updateRememberedValue(feedback)
        }
        val feedbackVisible = feedback as StateHolder
        var sort = composer.rememberedValue()
        if (sort === empty) {
            sort = mutableStateOf(SortOption("score"))
            composer.updateRememberedValue(sort)
        }
        val sortState = sort as StateHolder
        // The sheet starts hidden. The coroutine scope is created once and passed to the sort
        // content, the results content and the lifecycle effect.
        val sheetState = BottomSheets.rememberSheetState(SheetVisibility.Hidden, composer, 6, 14)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CompositionScope
        val pageState = SnapshotFlowStates.collectState(viewModel.pageState, composer)
        val listState = LazyListStates.remember(0, 3, composer)
        // The derived scroll value is created once over listState. Its integer value becomes the
        // key of the load-more effect.
        var derived = composer.rememberedValue()
        if (derived === empty) {
            derived = DerivedStates.derive(ScrollDerivation(listState, 5.toByte()))
            composer.updateRememberedValue(derived)
        }
        val scrollIndex = derived as ReadableState
        val index = (scrollIndex.value as Number).toInt()
        // The load-more body is rebuilt when pageState, listState or viewModel changes, or when
        // the query pair equals 32. It captures the list state, view model, query, page state,
        // scroll value and sort state.
        val loadChanged = composer.changed(pageState) or composer.changed(listState) or
            composer.changedInstance(viewModel) or ((dirty and 0x70) == 32)
        var loadMore = composer.rememberedValue()
        if (loadChanged || loadMore === empty) {
            loadMore = LoadMoreEffect(listState, viewModel, query, pageState, scrollIndex, sortState, null)
            composer.updateRememberedValue(loadMore)
        }
        Effects.launchedEffect(composer, index, loadMore as Function2<*, *, *>)
        val lifecycleOwner = composer.consume(LifecycleOwners.local) as ScreenLifecycleOwner
        // The pending state starts null and is passed to both the lifecycle effect and the results
        // content.
        var pending = composer.rememberedValue()
        if (pending === empty) {
            pending = mutableStateOf(null)
            composer.updateRememberedValue(pending)
        }
        val pendingState = pending as StateHolder
        // The lifecycle body is rebuilt when the scope or the lifecycle owner instance changes,
        // and the disposable effect takes the owner as its key.
        val lifecycleChanged = composer.changedInstance(scope) or composer.changedInstance(lifecycleOwner)
        var lifecycleEffect = composer.rememberedValue()
        if (lifecycleChanged || lifecycleEffect === empty) {
            lifecycleEffect = LifecycleEffectFactory(lifecycleOwner, scope, pendingState, 13.toByte())
            composer.updateRememberedValue(lifecycleEffect)
        }
        Effects.disposableEffect(lifecycleOwner, lifecycleEffect as Function1<*, *>, composer)
        // Only the first two corner radii, 16 each, are non-zero.
        val sheetShape = CornerShapes.roundedCorners(16.0f, 16.0f, 0.0f, 0.0f, 12)
        // The first lambda fills the sheet with sort content and the last one holds the results.
        // Both share scope, sheetState, viewModel, query and sortState.
        BottomSheets.bottomSheetLayout(
            ComposableLambdas.rememberLambda(
                -186493511,
                SortSheetContent(scope, sheetState, viewModel, query, sortState, 9.toByte()),
                composer
            ),
            null,
            sheetState,
            false,
            sheetShape,
            0.0f,
            0L,
            0L,
            0L,
            ComposableLambdas.rememberLambda(
                -179464910,
                SearchResultsContent(
                    modifier,
                    listState,
                    results,
                    context,
                    entry,
                    pageState,
                    viewModel,
                    query,
                    scope,
                    sheetState,
                    sortState,
                    status,
                    feedbackVisible,
                    pendingState
                ),
                composer
            ),
            composer,
            805306886,
            490
        )
        // FeedbackDialog is shown only while feedbackVisible is true, and its dismiss action is
        // remembered once over that state. With flags 6, (6 and 3) is 2, so the dialog's own
        // change test reads as same.
        if (feedbackVisible.value as Boolean) {
            composer.startReplaceGroup(2023173778)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateAction(feedbackVisible, 27.toByte())
                composer.updateRememberedValue(dismiss)
            }
            FeedbackDialog(dismiss as Function0<*>, composer, 6)
        } else {
            composer.startReplaceGroup(2005678711)
        }
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = SearchResultsRestart(modifier, query, viewModel, entry, onBack, changed, 8.toByte())
    }
}

/**
 * Draws a column with one row per entry of SortOption.options and a check mark on the row whose
 * key equals selected. Each row's click action is built from that option's key and onSelect. The
 * column itself is built on an empty modifier.
 */
fun SortOptionPicker(
    modifier: UiModifier,
    selected: String,
    onSelect: (String) -> Unit,
    composer: RuntimeComposer,
    changed: Int
) {
    composer.startRestartGroup(674690878)
    // The modifier pair is fixed at 6 without comparison. Selected is compared by value and
    // onSelect by instance.
    val dirty = changed or 6 or (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128)
    val currentModifier: UiModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val optionModifier: UiModifier = EmptyModifier.INSTANCE
        // Only the second padding value, 24, is non-zero.
        val optionRowModifier: UiModifier = ColumnModifier.wrap(
            PaddingModifiers.padding(
                optionModifier,
                0.0f,
                24.0f,
                0.0f,
                0.0f,
                13
            )
        )
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangement3.columnArrangement, Alignments.columnAlignment, composer, 0)
        val currentCompositeKeyHash: Int = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentLocalMap()
        val materializedColumn = ModifierMaterializer.materialize(composer, optionRowModifier)
        val columnFactory = ComposeNodeSetters.nodeFactory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeFactory.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeNodeFactory.update(composer, columnLocalMap, ComposeNodeSetters.setLocalMap)
        ComposeNodeFactory.updateInt(composer, currentCompositeKeyHash, ComposeNodeSetters.setKeyHash)
        ComposeNodeFactory.initialize(composer, ComposeNodeSetters.attachCheck)
        ComposeNodeFactory.update(composer, materializedColumn, ComposeNodeSetters.setModifier)
        // Rows are emitted by position with no per-option key, so each slot belongs to the option
        // at that index of the list.
        composer.startReplaceGroup(-177112114)
        for (option in SortOption.options as List<SortOption>) {
            val optionName: String = option.key
            val isSelected = selected == optionName
            // The click action is rebuilt when the onSelect pair equals 256, or when the key at
            // this position changed.
            val selectChanged = ((dirty and 0x380) == 256) or composer.changed(optionName)
            var onClick = composer.rememberedValue()
            if (selectChanged || onClick === ComposerSentinels.EMPTY) {
                onClick = CallbackLambda(2.toByte(), optionName, onSelect)
                composer.updateRememberedValue(onClick)
            }
            // clickable receives !isSelected as its second argument, so that flag is false only
            // for the selected row. The row padding values are 24 and 14.
            val optionItemModifier: UiModifier = PaddingModifiers.symmetricPadding(
                ClickModifiers.clickable(
                    optionModifier,
                    !isSelected,
                    null,
                    onClick as Function0<*>,
                    14
                ),
                24.0f,
                14.0f
            )
            val labelTextResId: Int
            val rowPolicy = RowPolicies.measurePolicy(Arrangement3.rowArrangement, Alignments.rowAlignment, composer, 48)
            val labelRowKeyHash: Int = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentLocalMap()
            val materializedRow = ModifierMaterializer.materialize(composer, optionItemModifier)
            val rowFactory = ComposeNodeSetters.nodeFactory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeFactory.update(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeFactory.update(composer, rowLocalMap, ComposeNodeSetters.setLocalMap)
            ComposeNodeFactory.updateInt(composer, labelRowKeyHash, ComposeNodeSetters.setKeyHash)
            ComposeNodeFactory.initialize(composer, ComposeNodeSetters.attachCheck)
            ComposeNodeFactory.update(composer, materializedRow, ComposeNodeSetters.setModifier)
            // Label mapping: "created_at" gives the newest label, "hotness" the heat label, and
            // any other key, including "score", the relativity label.
            if (optionName == "created_at") {
                labelTextResId = R.string.sort_by_newest
            } else if (optionName == "hotness") {
                labelTextResId = R.string.sort_by_heat
            } else {
                labelTextResId = R.string.sort_by_relativity
            }
            TextKt2.text(
                StringResources.get(labelTextResId, composer),
                TextWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                0L,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131068
            )
            // Selected and unselected rows use different replace-group keys, so the check icon's
            // slots exist only for the selected row. The icon colour is the scheme's accent.
            if (isSelected) {
                composer.startReplaceGroup(1531675149)
                IconViews.icon(
                    IconFactory2.painter(
                        R.drawable.ic_check_mark,
                        54,
                        composer
                    ),
                    null,
                    null,
                    (composer.consume(ColorSchemes.local) as FontColors).accent(),
                    composer,
                    48,
                    4
                )
            } else composer.startReplaceGroup(1508487707)
            // The first end closes the icon replace group; the second closes this option's row
            // node.
            composer.end(false)
            composer.end(true)
        }
        // After the loop, the options replace group is closed first, then the column node.
        composer.end(false)
        composer.end(true)
        currentModifier = optionModifier
    } else {
        composer.skipToGroupEnd()
        currentModifier = modifier
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val currentEvent = PickerUpdateBlock(
            currentModifier,
            selected,
            onSelect,
            changed,
            1.toByte()
        )
        endRestartGroup.updateBlock = currentEvent
    }
}

/**
 * Moves the floating window registered under [tag]; -1 leaves a coordinate unchanged,
 * and -1 for both posts a delayed update instead.
 */
fun updateViewPosition(x: Int, y: Int, tag: String) {
    // An unknown tag returns at once, and a window with no view is left untouched.
    val fwManager = FloatWindows.find(tag) ?: return
    val expandedMenu: View? = fwManager.view
    if (expandedMenu != null) {
        // When both coordinates are -1, the layout is not changed here. Instead, a runnable
        // holding the window and its view is posted to run 200 ms later.
        if (x == -1 && y == -1) {
            expandedMenu.postDelayed(SwitchRunnable(fwManager, expandedMenu, 11.toByte()), 200L)
        } else {
            // Otherwise each coordinate other than -1 is written into the layout params, so (50,
            // -1) sets x to 50 and keeps y. The window manager then lays out the view again with
            // those params.
            if (x != -1) {
                fwManager.layoutParams().x = x
            }
            if (y != -1) {
                fwManager.layoutParams().y = y
            }
            fwManager.windowManager().updateViewLayout(expandedMenu, fwManager.layoutParams())
        }
    }
}
