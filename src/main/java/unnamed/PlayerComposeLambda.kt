/*
 * Renders the video player screen's dialogs, editor panels and mode tabs, and handles the player's
 * title-edit callbacks, through one two-argument function class whose kind byte picks the branch
 * in invoke. For kinds 0 and 2 to 11, p1 is a Composer and p2 an Int of flags. Kinds 1 and 12 to
 * 16 are plain callbacks with typed arguments. Kinds 4 to 7 nest new instances of this class with
 * kinds 8 to 11, and kind 11 nests kinds 0, 1 and 12 to 16. Each callback is cached in the
 * composer's remembered slots and rebuilt when changedInstance reports a change to the activity.
 * Every startReplaceGroup is paired with an end, so the group structure is the same on every pass.
 */
package unnamed

import android.graphics.Typeface
import android.util.Log
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.view.StyledTextView
import com.rennovel.vlogger.android.view.control.TitleTransformControlView
import com.rennovel.vlogger.android.view.control.TitleView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlin.reflect.KFunction
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Composable content and callbacks of [VideoPlayerActivity], selected by [kind]. */
class PlayerComposeLambda(
    val activity: VideoPlayerActivity,
    val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that drops its Int argument and keeps only the activity and the kind,
     * so instances built either way behave the same.
     */
    constructor(activity: VideoPlayerActivity, unused: Int, kind: Byte) : this(activity, kind)

    /**
     * Dispatches on kind and reads p1 and p2 as that branch's types. A mismatched argument throws
     * ClassCastException at the cast. Every branch that completes returns Unit; the mode switch in
     * kind 11 throws for an unmatched ordinal.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Marker that the composer's remembered slot returns while it has never been filled. Each
        // cached callback below checks for it with an identity comparison, so a first pass always
        // builds and stores the callback.
        val internedEmpty: Any = ComposerEmpty.EMPTY
        // Local copy of the property; every branch reads the activity through this value.
        val activity = activity
        // Kinds 0 to 15 have their own branch. Kind 16, the value created for the subtitle-overlay
        // callback in kind 11, and any other value fall to the else branch.
        when (kind.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // shouldExecute receives bit 0 of flags and whether the low two bits differ from
                // 2. For example, flags 2 gives (0, false), flags 3 gives (1, true) and flags 0
                // gives (0, true). When it returns false, the whole group is skipped.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The teleprompter feedback dialog is composed only while
                    // isCaptionSettingsOpen holds true; otherwise an empty group keeps the slot
                    // layout stable.
                    if (activity.isCaptionSettingsOpen.value as Boolean) {
                        composer.startReplaceGroup(-43061775)
                        val isSending = activity.isTeleprompterFeedbackSending.value as Boolean
                        // The send callback is rebuilt when the activity instance has changed or
                        // the slot is still empty. Otherwise the stored ActionFunctionRef is
                        // reused, so the dialog receives the same callback object on each pass.
                        val usePatch = composer.changedInstance(activity as Any)
                        var cachedAction = composer.rememberedValue()
                        if (usePatch || cachedAction === internedEmpty) {
                            cachedAction = ActionFunctionRef(5.toByte(), activity as Any)
                            composer.updateRememberedValue(cachedAction)
                        }
                        val onSend = cachedAction as Function0<Unit>
                        // The dismiss callback is cached in the next remembered slot with the same
                        // activity check. Slots are read in call order, so reordering these blocks
                        // would swap which stored object each variable receives.
                        val skipIt = composer.changedInstance(activity as Any)
                        var cachedDismiss = composer.rememberedValue()
                        if (skipIt || cachedDismiss === internedEmpty) {
                            cachedDismiss = ActionFunctionRef(6.toByte(), activity as Any)
                            composer.updateRememberedValue(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<Unit>
                        // The sending flag and both cached callbacks go to the dialog with a
                        // trailing 0 as its last argument.
                        TeleprompterFeedbackDialogs.Show(isSending, onSend, onDismiss, composer, 0)
                    } else {
                        // Empty group for the closed state, so the composer sees one group in
                        // either branch and the end call below closes whichever group was started.
                        composer.startReplaceGroup(-178024243)
                    }
                    // Closes the group started in whichever branch ran above.
                    composer.end(false)
                } else {
                    // Taken when shouldExecute returned false; the composer skips the rest of the
                    // current group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Kind 1 is the callback handed to EditorPanels as onClipSpeedChange in kind 11.
                // Its first argument is a slot index and its second a Boolean.
                val slotIndex = p1 as Int
                val titleChecked = p2 as Boolean

                // Builds a tip dialog with the delete-canvas-background title, a theme overlay,
                // and cancellation enabled.
                val builder = DialogHelper.createTipDialog()
                builder.titleRes = R.string.dialog_title_delete_canvas_background
                // The confirm action captures the activity, the slot index and the Boolean at the
                // moment the dialog is built. A later change to either argument does not reach an
                // already open dialog.
                builder.onConfirm = CanvasBackgroundDeleteAction(activity, slotIndex, titleChecked)
                builder.themeRes = R.style.ThemeOverlay_VLogger_OnlyTitleDialog
                builder.cancelable = true
                // Shown on the activity's fragment manager with no tag.
                builder.build().show(activity.supportFragmentManager, null)
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                // Renders the activity's dialogs, passing ChangedFlags.update(1) as the flags
                // value and not the incoming p2.
                activity.renderDialogs(ChangedFlags.update(1), composer)
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                // Same call as kind 2.
                activity.renderDialogs(ChangedFlags.update(1), composer)
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Wraps the remembered kind 8 content (prompt and save dialogs) in
                    // AppTheme.Apply. The inner lambda is stored under its own key, so it is not
                    // rebuilt on each pass of this branch.
                    AppTheme.Apply(3510, ComposableLambdas.remember(-252582133, PlayerComposeLambda(activity, 8.toByte()), composer), composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Same wrapper as kind 4, holding kind 9 content (the dialogs shown in edit
                    // mode or for templates).
                    AppTheme.Apply(3510, ComposableLambdas.remember(335135702, PlayerComposeLambda(activity, 9.toByte()), composer), composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Same wrapper, holding kind 11 content, the main editor panel. Kind 6 maps to
                    // 11 and kind 7 maps to 10.
                    AppTheme.Apply(3510, ComposableLambdas.remember(1490880158, PlayerComposeLambda(activity, 11.toByte()), composer), composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Same wrapper, holding kind 10 content, the effects panel.
                    AppTheme.Apply(3510, ComposableLambdas.remember(-609462908, PlayerComposeLambda(activity, 10.toByte()), composer), composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // A non-null prompt state shows the action dialog; null leaves an empty group.
                    val content = activity.promptDialogState.value as ActionDialogState?
                    if (content == null) {
                        composer.startReplaceGroup(108433260)
                    } else {
                        composer.startReplaceGroup(108433261)
                        // The state's messageId is the first argument to ActionDialogs.Show.
                        val showPlayButton = content.messageId
                        val handle = composer.changedInstance(activity as Any)
                        // The apply callback depends on both the activity and the dialog content.
                        // It is rebuilt when either changes, so a new prompt state never runs an
                        // old callback.
                        val changedContent = handle.or(composer.changed(content))
                        var cachedAction = composer.rememberedValue()
                        if (changedContent || cachedAction === internedEmpty) {
                            cachedAction = VideoPlayerAction(activity, 0.toByte())
                            composer.updateRememberedValue(cachedAction)
                        }
                        val onApply = cachedAction as Function0<Unit>
                        val previousAction = composer.changedInstance(activity as Any)
                        // The save callback uses the same two-part check as the apply callback.
                        val calls = previousAction.or(composer.changed(content))
                        var cachedSave = composer.rememberedValue()
                        if (calls || cachedSave === internedEmpty) {
                            cachedSave = VideoPlayerAction(activity, 1.toByte())
                            composer.updateRememberedValue(cachedSave)
                        }
                        val onSave = cachedSave as Function0<Unit>
                        // The dismiss callback is checked only against the activity, so it
                        // survives content changes.
                        val base = composer.changedInstance(activity as Any)
                        var cachedDismiss = composer.rememberedValue()
                        if (base || cachedDismiss === internedEmpty) {
                            cachedDismiss = VideoPlayerAction2(activity, 16.toByte())
                            composer.updateRememberedValue(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<Unit>
                        // The message id, a 0, the composer and the three cached callbacks are
                        // passed to the dialog.
                        ActionDialogs.Show(showPlayButton, 0, composer, onApply, onSave, onDismiss)
                    }
                    // Ends the prompt group before the save-dialog group starts; the two dialogs
                    // sit in sibling groups and can show at the same time.
                    composer.end(false)
                    // The save dialog is shown only while isSaveDialogVisible holds true.
                    val snapshot = activity.isSaveDialogVisible.value as Boolean
                    if (snapshot) {
                        composer.startReplaceGroup(109060267)
                        val useSkip = composer.changedInstance(activity as Any)
                        var cachedOpen = composer.rememberedValue()
                        // Three callbacks follow, each cached in its own slot. Two are
                        // VideoPlayerAction2 objects with kinds 17 and 18 and one is an
                        // ActionFunctionRef with kind 3, and each is rebuilt only when the
                        // activity changes.
                        if (useSkip || cachedOpen === internedEmpty) {
                            cachedOpen = VideoPlayerAction2(activity, 17.toByte())
                            composer.updateRememberedValue(cachedOpen)
                        }
                        val onOpen = cachedOpen as Function0<Unit>
                        val rewindA = composer.changedInstance(activity as Any)
                        var cachedDismiss = composer.rememberedValue()
                        if (rewindA || cachedDismiss === internedEmpty) {
                            cachedDismiss = ActionFunctionRef(3.toByte(), activity as Any)
                            composer.updateRememberedValue(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<Unit>
                        val rewindB = composer.changedInstance(activity as Any)
                        var cachedApply = composer.rememberedValue()
                        if (rewindB || cachedApply === internedEmpty) {
                            cachedApply = VideoPlayerAction2(activity, 18.toByte())
                            composer.updateRememberedValue(cachedApply)
                        }
                        val onApply = cachedApply as Function0<Unit>
                        // The callbacks are passed in open, dismiss, apply order.
                        SaveDialogs.Show(onOpen, onDismiss, onApply, composer, 0)
                    } else {
                        composer.startReplaceGroup(-6049801)
                    }
                    // Closes whichever save-dialog group was started.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The dialogs render when VideoQuotaUi reports edit mode, or failing that when
                    // the session's project type is Template. Both paths start the same group key
                    // and make the same call.
                    if (VideoQuotaUi.isEditMode(activity.viewModel)) {
                        composer.startReplaceGroup(-1771165623)
                        VideoPlayerDialogs.ShowVideoPlayerDialogs(activity.viewModel, composer, 0)
                    } else if (activity.viewModel.editorSession.projectType() == ProjectType.Template) {
                        composer.startReplaceGroup(-1771165623)
                        VideoPlayerDialogs.ShowVideoPlayerDialogs(activity.viewModel, composer, 0)
                    } else {
                        // Any other project type gets an empty group with a different key.
                        composer.startReplaceGroup(-1888399284)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The view model and two fields of the effects preview handler go into
                    // FeatureGate.EffectsPanel. The active effect and the preview effect are read
                    // from the same handler object.
                    val model = activity.viewModel
                    val preview = activity.effectsPreviewHandler
                    val logger = preview.activeEffect
                    val timerRef = activity.effectsPreviewHandler.previewEffect
                    FeatureGate.EffectsPanel(model, logger, timerRef, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                // Kind 11 composes the main editor area: the analysis progress, the quota dialog,
                // then either the compact caption controls or the mode panel column, followed by a
                // run of conditional dialogs. The captions state holder is read once here and its
                // value is read twice further down.
                val stateHolder = activity.oneClickCaptionsState
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // While the activity reports that analysis is running, the progress UI is
                    // shown with a done callback.
                    if (activity.isAnalyzing()) {
                        composer.startReplaceGroup(554029729)
                        // The done callback has no change key and depends on nothing from the
                        // activity. It is created once when the slot is empty and then kept for
                        // the life of the slot.
                        var cachedDone = composer.rememberedValue()
                        if (cachedDone === internedEmpty) {
                            cachedDone = SwitchFactory(29.toByte())
                            composer.updateRememberedValue(cachedDone)
                        }
                        val onDone = cachedDone as Function0<Unit>
                        // 48 and a null argument go into the progress call together with the
                        // cached done callback.
                        AiHighlightUiKt.showAnalyzingProgress(48, composer, null, onDone)
                    } else {
                        composer.startReplaceGroup(421156196)
                    }
                    composer.end(false)
                    // A non-null quota dialog state shows the quota dialog with its quota and
                    // plan; null gives an empty group.
                    val df = activity.aiHighlightQuotaDialog.value as AiHighlightQuotaDialogState?
                    if (df == null) {
                        composer.startReplaceGroup(554170375)
                    } else {
                        composer.startReplaceGroup(554170376)
                        val header = df.quota
                        val payload = df.plan
                        val previousAction = composer.changedInstance(activity as Any)
                        var cachedUpgrade = composer.rememberedValue()
                        // The upgrade and cancel callbacks are VideoPlayerAction2 objects with
                        // kinds 21 and 27. Each is rebuilt only when the activity instance
                        // changes.
                        if (previousAction || cachedUpgrade === internedEmpty) {
                            cachedUpgrade = VideoPlayerAction2(activity, 21.toByte())
                            composer.updateRememberedValue(cachedUpgrade)
                        }
                        val onUpgrade = cachedUpgrade as Function0<Unit>
                        val cancelA = composer.changedInstance(activity as Any)
                        var cachedCancelQuota = composer.rememberedValue()
                        if (cancelA || cachedCancelQuota === internedEmpty) {
                            cachedCancelQuota = VideoPlayerAction2(activity, 27.toByte())
                            composer.updateRememberedValue(cachedCancelQuota)
                        }
                        val onCancelQuota = cachedCancelQuota as Function0<Unit>
                        // The dialog receives the brand primary color from the current theme
                        // palette and a fixed true flag, along with the quota, the plan and both
                        // callbacks.
                        AiHighlightQuotaDialogs.Show(header, payload, onUpgrade, onCancelQuota, true, MaterialTheme.current.palette.brand.primary, composer, 24576, 0)
                    }
                    composer.end(false)
                    // A null editor mode, derived from the project type, selects the compact
                    // caption layout. A non-null mode selects the full column with a mode panel
                    // and optional tabs.
                    val mode = VideoQuotaUi.toEditorMode(activity.viewModel.editorSession.projectType())
                    val host = Modifier2.base
                    if (mode == null) {
                        composer.startReplaceGroup(555304821)
                        // The caption save section is composed only when the panel state is not
                        // hidden.
                        val pause = activity.viewModel.panelState.isHidden.value as Boolean
                        if (!pause) {
                            composer.startReplaceGroup(555450335)
                            val padded = FontItemComposables.withBottomInset(host)
                            // The enabled and selected values come from two separate reads of the
                            // same state holder within one pass.
                            val showSaveA = stateHolder.value as OneClickCaptionsState
                            val enabledA = showSaveA.enabled
                            val showSaveB = stateHolder.value as OneClickCaptionsState
                            val enabledB = showSaveB.selected
                            val finalAction = activity.viewModel.panelState.isEnabled.value as Boolean
                            val cachedUnfoldHighlight = composer.changedInstance(activity as Any)
                            var cachedUnfold = composer.rememberedValue()
                            if (cachedUnfoldHighlight || cachedUnfold === internedEmpty) {
                                // The two caption toggle handlers are function references with
                                // kinds 27 and 28 on the activity. They are cast to one-argument
                                // functions when passed, and a value of another shape would throw
                                // at the call site.
                                cachedUnfold = SwitchedFunctionReference(27.toByte(), activity as Any)
                                composer.updateRememberedValue(cachedUnfold)
                            }
                            val onUnfoldHighlightChange = cachedUnfold as KFunction<*>
                            val usePatchUnfold = composer.changedInstance(activity as Any)
                            var cachedUnfoldA = composer.rememberedValue()
                            if (usePatchUnfold || cachedUnfoldA === internedEmpty) {
                                cachedUnfoldA = SwitchedFunctionReference(28.toByte(), activity as Any)
                                composer.updateRememberedValue(cachedUnfoldA)
                            }
                            val onUnfoldHighlightChange2 = cachedUnfoldA as KFunction<*>
                            val skipChange = composer.changedInstance(activity as Any)
                            var cachedVoiceCallback = composer.rememberedValue()
                            if (skipChange || cachedVoiceCallback === internedEmpty) {
                                // The caption-voice handler is an ActionFunctionRef with kind 4,
                                // passed as a no-argument function.
                                cachedVoiceCallback = ActionFunctionRef(4.toByte(), activity as Any)
                                composer.updateRememberedValue(cachedVoiceCallback)
                            }
                            val onEnableCaptionVoice = cachedVoiceCallback as KFunction<*>
                            // Its content slot is a remembered kind 0 lambda, so the teleprompter
                            // feedback dialog renders inside this section.
                            CaptionSaveSection.Show(
                                enabledA, enabledB, finalAction,
                                onUnfoldHighlightChange as Function1<Any?, Unit>,
                                onUnfoldHighlightChange2 as Function1<Any?, Unit>,
                                onEnableCaptionVoice as Function0<Unit>,
                                padded, ComposableLambdas.remember(-1892088011, PlayerComposeLambda(activity, 0.toByte()), composer),
                                composer, 12582912
                            )
                        } else {
                            composer.startReplaceGroup(421156196)
                        }
                        // Two ends close the inner visible or hidden group and then the outer
                        // compact-layout group.
                        composer.end(false)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(556922494)
                        // The editor counts as expanded only when both isEditorExpanded and
                        // isExpandAllowed hold true.
                        val finalActionA = activity.isEditorExpanded.value as Boolean &&
                            activity.isExpandAllowed.value as Boolean
                        // Tabs are hidden only in EDIT mode when the editor is not fully expanded.
                        // For example, mode EDIT with expanded true and allowed false gives
                        // finalActionA false, so showModeTabs is false. QUICK_TRIM shows tabs
                        // whatever the flags.
                        val showModeTabs = !(mode == EditorMode.EDIT && !finalActionA)

                        // Column layout node holding the mode panel and its tabs
                        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                        // The key hash, the local map and the materialized modifier are taken
                        // before the node starts, and are written into the node below.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap()
                        val padded = Modifiers.materialize(composer, host)
                        val factory = UiNodes.factory
                        // The first pass creates a layout node from the factory. Later passes
                        // reuse the existing node, so the Updater calls below only write changed
                        // values onto it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Writes the measure policy, composition locals, key hash and modifier
                        // onto the node. The modifier is written after the reconcile step.
                        Updater.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                        Updater.set(composer, localMap, UiNodes.setLocals)
                        Updater.setHash(composer, keyHash, UiNodes.setKeyHash)
                        Updater.reconcile(composer, UiNodes.reconcile)
                        Updater.set(composer, padded, UiNodes.setModifier)
                        // The mode's ordinal picks one of three panels. Any other ordinal throws
                        // an error built by ComposeErrors.missingBranch.
                        when (mode.ordinal) {
                            0 -> {
                                composer.startReplaceGroup(1250621904)
                                // The first mode's panel has a fixed height of 300 on the base
                                // modifier.
                                val weighted = SizeModifiers.height(host, 300.0F)
                                val model = activity.viewModel
                                // The panel can be dismissed only while the activity is not
                                // locked.
                                val dismissible = !activity.isLocked()
                                val usePatchRetry = composer.changedInstance(activity as Any)
                                var cachedRetry = composer.rememberedValue()
                                if (usePatchRetry || cachedRetry === internedEmpty) {
                                    // The retry callback is an ActionFunctionRef with kind 7,
                                    // passed to SimplePanels.Show with the flags value 6.
                                    cachedRetry = ActionFunctionRef(7.toByte(), activity as Any)
                                    composer.updateRememberedValue(cachedRetry)
                                }
                                val retryAction = cachedRetry as Function0<Unit>
                                SimplePanels.Show(weighted, model, retryAction, dismissible, composer, 6)
                                composer.end(false)
                            }
                            1 -> {
                                composer.startReplaceGroup(1251185918)
                                // The second mode's panel has a fixed height of 212 and also
                                // receives the view model.
                                val topSpace = SizeModifiers.height(host, 212.0F)
                                val model = activity.viewModel
                                val dragFlag = activity.isPlaying()
                                // Looping is passed on only while the player is playing. For
                                // example, playing false with looping true gives false, and
                                // playing true with looping true gives true.
                                val animateOnImport = if (activity.isPlaying()) activity.isLooping() else false
                                QuickTrimPanels.Show(model, topSpace, dragFlag, animateOnImport, composer, 48, 0)
                                composer.end(false)
                            }
                            2 -> {
                                composer.startReplaceGroup(1251990771)
                                // Timeline state is remembered with an empty key array, so no key
                                // change rebuilds it.
                                val controller = TimelineStates.remember(arrayOf<TimelineKey>(), composer)
                                // When tabs are shown, the panel uses the plain base modifier.
                                // Without tabs, it takes the bottom-inset version instead.
                                val useOffsetGate = if (showModeTabs) host else FontItemComposables.withBottomInset(host)
                                val viewModel = activity.viewModel
                                val entry = activity.viewModel.editorSession.entryIntent.value as EditorEntryIntent?
                                val openImmediately = entry?.autoOpen ?: false
                                val asrEnabledA = activity.isAsrEnabled.value as Boolean
                                val candidateB = activity.isPlaying()
                                val candidateB2 = activity.isLooping()
                                // The playback clock's current position, in milliseconds, is
                                // turned into a Duration for the panel.
                                val loopFlag = activity.playbackClock.currentMs().toDuration(DurationUnit.MILLISECONDS)
                                // From here on, each callback for EditorPanels is cached in its
                                // own remembered slot and rebuilt when the activity instance
                                // changes. The stored object type and kind byte fix which activity
                                // action runs.
                                val cachedFreezeTimeline = composer.changedInstance(activity as Any)
                                var cachedFreeze = composer.rememberedValue()
                                if (cachedFreezeTimeline || cachedFreeze === internedEmpty) {
                                    cachedFreeze = SwitchedFunctionReference(29.toByte(), activity as Any)
                                    composer.updateRememberedValue(cachedFreeze)
                                }
                                val onFreezeTimelineToggle = cachedFreeze as KFunction<*>
                                val dropFocus = composer.changedInstance(activity as Any)
                                var cachedToggleLock = composer.rememberedValue()
                                if (dropFocus || cachedToggleLock === internedEmpty) {
                                    cachedToggleLock = ActionFunctionRef(8.toByte(), activity as Any)
                                    composer.updateRememberedValue(cachedToggleLock)
                                }
                                val onToggleAsrEnabled = cachedToggleLock as KFunction<*>
                                // The activity's editor controller is passed near the end of the
                                // panel's argument list.
                                val actionFunctionRef = activity.editorController
                                val renderMode = composer.changedInstance(activity as Any)
                                var cachedRelayout = composer.rememberedValue()
                                if (renderMode || cachedRelayout === internedEmpty) {
                                    cachedRelayout = VideoPlayerAction2(activity, 0.toByte())
                                    composer.updateRememberedValue(cachedRelayout)
                                }
                                val onSeekRequest = cachedRelayout as Function0<Unit>
                                val volumeChanged = composer.changedInstance(activity as Any)
                                var cachedMusicVolume = composer.rememberedValue()
                                if (volumeChanged || cachedMusicVolume === internedEmpty) {
                                    cachedMusicVolume = VideoPlayerEventHandler(activity, 0.toByte())
                                    composer.updateRememberedValue(cachedMusicVolume)
                                }
                                val onMusicVolumeChange = cachedMusicVolume as Function1<Any?, Unit>
                                val captionsChanged = composer.changedInstance(activity as Any)
                                var cachedOneClickCaptions = composer.rememberedValue()
                                if (captionsChanged || cachedOneClickCaptions === internedEmpty) {
                                    cachedOneClickCaptions = VideoPlayerAction2(activity, 1.toByte())
                                    composer.updateRememberedValue(cachedOneClickCaptions)
                                }
                                val onOneClickCaptionsClick = cachedOneClickCaptions as Function0<Unit>
                                val captionsChanged2 = composer.changedInstance(activity as Any)
                                var cachedOneClickCaptions2 = composer.rememberedValue()
                                if (captionsChanged2 || cachedOneClickCaptions2 === internedEmpty) {
                                    cachedOneClickCaptions2 = VideoPlayerAction2(activity, 2.toByte())
                                    composer.updateRememberedValue(cachedOneClickCaptions2)
                                }
                                val onOneClickCaptionsClick2 = cachedOneClickCaptions2 as Function0<Unit>
                                // These two casts reinterpret the cached function references as
                                // one-argument and no-argument lambdas.
                                val onStoryboardClipClick = onFreezeTimelineToggle as (Any?) -> Unit
                                val onClipReorder = onToggleAsrEnabled as () -> Unit
                                val renderMode2 = composer.changedInstance(activity as Any)
                                var cachedSyncSpeed = composer.rememberedValue()
                                if (renderMode2 || cachedSyncSpeed === internedEmpty) {
                                    // Clip speed changes go through a nested instance with kind 1,
                                    // which opens the delete-canvas-background dialog with the
                                    // slot index and flag.
                                    cachedSyncSpeed = PlayerComposeLambda(activity, 1.toByte())
                                    composer.updateRememberedValue(cachedSyncSpeed)
                                }
                                val onClipSpeedChange = cachedSyncSpeed as Function2<Any?, Any?, Any?>
                                val previewHandleA = composer.changedInstance(activity as Any)
                                var cachedEffectRemove = composer.rememberedValue()
                                if (previewHandleA || cachedEffectRemove === internedEmpty) {
                                    cachedEffectRemove = VideoPlayerEventHandler(activity, 1.toByte())
                                    composer.updateRememberedValue(cachedEffectRemove)
                                }
                                val onEffectRemoveRequested = cachedEffectRemove as Function1<Any?, Unit>
                                val previewHandleB = composer.changedInstance(activity as Any)
                                var cachedEffectPreview = composer.rememberedValue()
                                if (previewHandleB || cachedEffectPreview === internedEmpty) {
                                    cachedEffectPreview = VideoPlayerEventHandler(activity, 24.toByte())
                                    composer.updateRememberedValue(cachedEffectPreview)
                                }
                                val onEffectPreview = cachedEffectPreview as Function1<Any?, Unit>
                                val previewHandleC = composer.changedInstance(activity as Any)
                                var cachedEffectPreviewB = composer.rememberedValue()
                                if (previewHandleC || cachedEffectPreviewB === internedEmpty) {
                                    cachedEffectPreviewB = VideoPlayerEventHandler(activity, 25.toByte())
                                    composer.updateRememberedValue(cachedEffectPreviewB)
                                }
                                val onEffectPreviewB = cachedEffectPreviewB as Function1<Any?, Unit>
                                val previewHandleD = composer.changedInstance(activity as Any)
                                var cachedApplyStartB = composer.rememberedValue()
                                if (previewHandleD || cachedApplyStartB === internedEmpty) {
                                    // The two clip-range callbacks and the split and delete
                                    // callbacks are nested instances with kinds 12, 13, 14 and 15.
                                    // They update the matching title view's text, style, font size
                                    // level and typeface.
                                    cachedApplyStartB = PlayerComposeLambda(activity, 12.toByte())
                                    composer.updateRememberedValue(cachedApplyStartB)
                                }
                                val onApplyClipRange = cachedApplyStartB as Function2<Any?, Any?, Any?>
                                val switchResetA = composer.changedInstance(activity as Any)
                                var cachedSwitchReset = composer.rememberedValue()
                                if (switchResetA || cachedSwitchReset === internedEmpty) {
                                    cachedSwitchReset = VideoPlayerAction2(activity, 20.toByte())
                                    composer.updateRememberedValue(cachedSwitchReset)
                                }
                                val onOverlayClick = cachedSwitchReset as Function0<Unit>
                                val switchResetB = composer.changedInstance(activity as Any)
                                var cachedApplyClipRange = composer.rememberedValue()
                                if (switchResetB || cachedApplyClipRange === internedEmpty) {
                                    cachedApplyClipRange = PlayerComposeLambda(activity, 13.toByte())
                                    composer.updateRememberedValue(cachedApplyClipRange)
                                }
                                val onApplyClipRange2 = cachedApplyClipRange as Function2<Any?, Any?, Any?>
                                val propagateActionB = composer.changedInstance(activity as Any)
                                var cachedSplitOverflow = composer.rememberedValue()
                                if (propagateActionB || cachedSplitOverflow === internedEmpty) {
                                    cachedSplitOverflow = PlayerComposeLambda(activity, 14.toByte())
                                    composer.updateRememberedValue(cachedSplitOverflow)
                                }
                                val onSplit = cachedSplitOverflow as Function2<Any?, Any?, Any?>
                                val applyActionB = composer.changedInstance(activity as Any)
                                var cachedDeleteClickStub = composer.rememberedValue()
                                if (applyActionB || cachedDeleteClickStub === internedEmpty) {
                                    cachedDeleteClickStub = PlayerComposeLambda(activity, 15.toByte())
                                    composer.updateRememberedValue(cachedDeleteClickStub)
                                }
                                val onDelete = cachedDeleteClickStub as Function2<Any?, Any?, Any?>
                                // The two title transform callbacks are TaggedFunction12 objects
                                // with kinds 11 and 12. They are created once with no change key
                                // and kept after that.
                                var cachedTransformTitle = composer.rememberedValue()
                                if (cachedTransformTitle === internedEmpty) {
                                    cachedTransformTitle = TaggedFunction12(11.toByte())
                                    composer.updateRememberedValue(cachedTransformTitle)
                                }
                                val onTransformTitle = cachedTransformTitle as Function1<Any?, Unit>
                                var cachedApplyTitleTransform = composer.rememberedValue()
                                if (cachedApplyTitleTransform === internedEmpty) {
                                    cachedApplyTitleTransform = TaggedFunction12(12.toByte())
                                    composer.updateRememberedValue(cachedApplyTitleTransform)
                                }
                                val onApplyTitleTransform = cachedApplyTitleTransform as Function1<Any?, Unit>
                                val propActionB = composer.changedInstance(activity as Any)
                                var cachedSubtitleEditMode = composer.rememberedValue()
                                if (propActionB || cachedSubtitleEditMode === internedEmpty) {
                                    cachedSubtitleEditMode = VideoPlayerEventHandler(activity, 26.toByte())
                                    composer.updateRememberedValue(cachedSubtitleEditMode)
                                }
                                val onSubtitleEditModeChange = cachedSubtitleEditMode as Function1<Any?, Unit>
                                val applyActionTitle = composer.changedInstance(activity as Any)
                                var cachedSubtitlePast = composer.rememberedValue()
                                if (applyActionTitle || cachedSubtitlePast === internedEmpty) {
                                    cachedSubtitlePast = VideoPlayerEventHandler(activity, 27.toByte())
                                    composer.updateRememberedValue(cachedSubtitlePast)
                                }
                                val onLayoutUnstable = cachedSubtitlePast as Function1<Any?, Unit>
                                val refA = composer.changedInstance(activity as Any)
                                var cachedSubtitleLocal = composer.rememberedValue()
                                if (refA || cachedSubtitleLocal === internedEmpty) {
                                    // The apply-to-all subtitle overlay callback is a nested
                                    // instance with kind 16, which falls to the else branch and
                                    // sets the editor's expanded state.
                                    cachedSubtitleLocal = PlayerComposeLambda(activity, 16.toByte())
                                    composer.updateRememberedValue(cachedSubtitleLocal)
                                }
                                val onSubtitleOverlayApplyAll = cachedSubtitleLocal as Function2<Any?, Any?, Any?>
                                val refB = composer.changedInstance(activity as Any)
                                var cachedVoiceCountRb = composer.rememberedValue()
                                if (refB || cachedVoiceCountRb === internedEmpty) {
                                    cachedVoiceCountRb = VideoPlayerEventHandler(activity, 28.toByte())
                                    composer.updateRememberedValue(cachedVoiceCountRb)
                                }
                                val onPresetRemoved = cachedVoiceCountRb as Function1<Any?, Unit>
                                val actionRef = composer.changedInstance(activity as Any)
                                var cachedSoundCount = composer.rememberedValue()
                                if (actionRef || cachedSoundCount === internedEmpty) {
                                    cachedSoundCount = VideoPlayerValueHandler(activity, 1.toByte())
                                    composer.updateRememberedValue(cachedSoundCount)
                                }
                                // The last callback argument is cast at the call from the slot
                                // filled just above. The three trailing nulls and the 0 are passed
                                // unchanged.
                                EditorPanels.Show(
                                    useOffsetGate, loopFlag, controller, viewModel, openImmediately, asrEnabledA,
                                    onSeekRequest, candidateB, candidateB2, onMusicVolumeChange,
                                    onOneClickCaptionsClick, onOneClickCaptionsClick2,
                                    onStoryboardClipClick, onClipReorder,
                                    onClipSpeedChange, onEffectRemoveRequested,
                                    onEffectPreview, onEffectPreviewB,
                                    onApplyClipRange, onOverlayClick, onApplyClipRange2,
                                    onSplit, onDelete,
                                    onTransformTitle, onApplyTitleTransform,
                                    onSubtitleEditModeChange, onLayoutUnstable,
                                    onSubtitleOverlayApplyAll, onPresetRemoved,
                                    cachedSoundCount as Function1<Any?, Unit>,
                                    actionFunctionRef, null, null, null, composer, 0
                                )
                                // Closes the third mode's group. The throwing branch below does
                                // not reach this end.
                                composer.end(false)
                            }
                            else -> throw ComposeErrors.missingBranch(40347300, composer, false)
                        }
                        // Mode tabs are composed under the panel only when showModeTabs holds
                        // true. Their selection handler is cached against the activity.
                        if (showModeTabs) {
                            composer.startReplaceGroup(1259659303)
                            val dropChannel = composer.changedInstance(activity as Any)
                            var cachedSelectSub = composer.rememberedValue()
                            if (dropChannel || cachedSelectSub === internedEmpty) {
                                cachedSelectSub = DispatchingFunctionReference(0.toByte(), activity as Any)
                                composer.updateRememberedValue(cachedSelectSub)
                            }
                            // The current mode and the cached selection handler go to the tabs,
                            // with null and 0 as the remaining arguments.
                            EditorModeTabs.Show(mode, cachedSelectSub as Function1<Any?, Unit>, null, composer, 0)
                        } else {
                            composer.startReplaceGroup(1114755507)
                        }
                        // The first end closes the tabs group and the end(true) closes the column
                        // node started with startReusableNode. These must follow all of the
                        // column's children.
                        composer.end(false)
                        composer.end(true)

                        // The upload logger and the optional loading spinner are composed after
                        // the column closes, outside it as siblings.
                        UploadLogger.Show(0, composer)
                        val retryActionA = activity.isLoadingVisible.value as Boolean
                        if (retryActionA) {
                            composer.startReplaceGroup(-1782845643)
                            LoadingOverlays.Spinner(0, composer)
                        } else {
                            composer.startReplaceGroup(421156196)
                        }
                        composer.end(false)
                        // Closes the outer group of the full-mode layout.
                        composer.end(false)
                    }

                    // The ASR controller's status flow is collected as state, and the subtitle
                    // selection is read from the activity.
                    val selectedSubtitle = FlowStates.collect(activity.viewModel.asrController.status, composer).value as SubtitleItem?
                    val subtitleSelection = activity.subtitleSelection.value as CaptionEditMode?
                    if (subtitleSelection != null && mode != EditorMode.QUICK_TRIM &&
                        selectedSubtitle != null && selectedSubtitle !is CachedSuccess
                    ) {
                        // ASR dialogs show only when a selection exists, the mode is not
                        // QUICK_TRIM (a null mode passes), and the status is non-null and not a
                        // CachedSuccess.
                        composer.startReplaceGroup(566811804)
                        val dropLogsA = composer.changedInstance(activity as Any)
                        var cachedBgm = composer.rememberedValue()
                        if (dropLogsA || cachedBgm === internedEmpty) {
                            cachedBgm = VideoPlayerAction2(activity, 22.toByte())
                            composer.updateRememberedValue(cachedBgm)
                        }
                        val onBgmEditRequested = cachedBgm as Function0<Unit>
                        val previewFlipA = composer.changedInstance(activity as Any)
                        var cachedSubtitleTap = composer.rememberedValue()
                        if (previewFlipA || cachedSubtitleTap === internedEmpty) {
                            cachedSubtitleTap = ActionFunctionRef(9.toByte(), activity as Any)
                            composer.updateRememberedValue(cachedSubtitleTap)
                        }
                        // The status and two cached callbacks are passed, the second being an
                        // ActionFunctionRef with kind 9.
                        AsrDialogs.Show(selectedSubtitle, onBgmEditRequested, cachedSubtitleTap as Function0<Unit>, composer, 0, 0)
                    } else {
                        composer.startReplaceGroup(421156196)
                    }
                    composer.end(false)

                    // While ASR progress is visible, the ASR dialog gets a fresh ProgressZero each
                    // pass, a null second callback and a VideoPlayerAction2 with kind 23.
                    val caughtA = activity.isAsrProgressVisible.value as Boolean
                    if (caughtA) {
                        composer.startReplaceGroup(567236628)
                        val initial = ProgressZero()
                        val actionChannelA = composer.changedInstance(activity as Any)
                        var cachedResolver = composer.rememberedValue()
                        if (actionChannelA || cachedResolver === internedEmpty) {
                            cachedResolver = VideoPlayerAction2(activity, 23.toByte())
                            composer.updateRememberedValue(cachedResolver)
                        }
                        // The trailing 2 differs from the 0 used by the earlier AsrDialogs call.
                        AsrDialogs.Show(initial, null, cachedResolver as Function0<Unit>, composer, 0, 2)
                    } else {
                        composer.startReplaceGroup(421156196)
                    }
                    composer.end(false)

                    // The feedback dialog shows while isFeedbackDialogVisible holds true. It gets
                    // a dismiss action and a submit handler that takes one value.
                    val caughtFeedbackA = activity.isFeedbackDialogVisible.value as Boolean
                    if (caughtFeedbackA) {
                        composer.startReplaceGroup(567630390)
                        val subtitleFeedbackA = composer.changedInstance(activity as Any)
                        var cachedSubtitleFeedbackTap = composer.rememberedValue()
                        if (subtitleFeedbackA || cachedSubtitleFeedbackTap === internedEmpty) {
                            cachedSubtitleFeedbackTap = VideoPlayerAction2(activity, 24.toByte())
                            composer.updateRememberedValue(cachedSubtitleFeedbackTap)
                        }
                        val onDismiss = cachedSubtitleFeedbackTap as Function0<Unit>
                        val retryActionB = composer.changedInstance(activity as Any)
                        var cachedSubtitleFeedbackSubmit = composer.rememberedValue()
                        if (retryActionB || cachedSubtitleFeedbackSubmit === internedEmpty) {
                            cachedSubtitleFeedbackSubmit = VideoPlayerValueHandler(activity, 0.toByte())
                            composer.updateRememberedValue(cachedSubtitleFeedbackSubmit)
                        }
                        DialogComposables2.FeedbackDialog(0, composer, onDismiss, cachedSubtitleFeedbackSubmit as Function1<Any?, Unit>)
                    } else {
                        composer.startReplaceGroup(421156196)
                    }
                    composer.end(false)

                    val caughtStub = activity.isDynamicSubtitleLoading.value as Boolean
                    if (caughtStub) {
                        composer.startReplaceGroup(568221560)
                        // The loading message is read from string resources on each pass while
                        // dynamic subtitles are loading, and is shown with the activity's current
                        // icon.
                        val subtitleStubDescription = activity.getString(R.string.dynamic_subtitle_loading)
                        LoadingOverlays.WithMessage(subtitleStubDescription, activity.dynamicSubtitleIcon.value as IconSpec, composer, 0)
                    } else {
                        composer.startReplaceGroup(421156196)
                    }
                    composer.end(false)

                    val dynamicSubtitleBusy = activity.viewModel.subtitleRetryVisible
                    // The subtitle retry flag is collected with false as its starting value, so
                    // the retry dialog stays hidden until the flow emits true.
                    val dynamicSubtitleVisible = FlowStates.collectWithInitial(dynamicSubtitleBusy, false, composer, 48)
                    if (dynamicSubtitleVisible.value as Boolean) {
                        composer.startReplaceGroup(568506202)
                        val selectSubtitleToStylizeA = composer.changedInstance(activity as Any)
                        var cachedRebuildSubtitleStyleBatch = composer.rememberedValue()
                        if (selectSubtitleToStylizeA || cachedRebuildSubtitleStyleBatch === internedEmpty) {
                            cachedRebuildSubtitleStyleBatch = VideoPlayerAction2(activity, 25.toByte())
                            composer.updateRememberedValue(cachedRebuildSubtitleStyleBatch)
                        }
                        // Retry and a second action are VideoPlayerAction2 objects with kinds 25
                        // and 26.
                        val onRetry = cachedRebuildSubtitleStyleBatch as Function0<Unit>
                        val startSubtitleDrawAction = composer.changedInstance(activity as Any)
                        var cachedSelectSubtitleToStylize = composer.rememberedValue()
                        if (startSubtitleDrawAction || cachedSelectSubtitleToStylize === internedEmpty) {
                            cachedSelectSubtitleToStylize = VideoPlayerAction2(activity, 26.toByte())
                            composer.updateRememberedValue(cachedSelectSubtitleToStylize)
                        }
                        RetryDialogs.SubtitleRetry(onRetry, cachedSelectSubtitleToStylize as Function0<Unit>, composer, 0)
                    } else {
                        composer.startReplaceGroup(421156196)
                    }
                    composer.end(false)

                    // Renders the activity's dialogs with a flags value of 0, in contrast to the
                    // ChangedFlags.update(1) used by kinds 2 and 3.
                    activity.renderDialogs(0, composer)

                    val showSkipForSegmented = activity.viewModel.segmentRetryVisible
                    // The segment retry flag is collected with false as its starting value.
                    val undoStack = FlowStates.collectWithInitial(showSkipForSegmented, false, composer, 48)
                    if (undoStack.value as Boolean) {
                        composer.startReplaceGroup(569913447)
                        val key = Unit
                        var cachedPlayerInett = composer.rememberedValue()
                        // The launched task body is created once with no change key, and
                        // Effects.launched is keyed by Unit. The key never changes while this
                        // group stays in the composition.
                        if (cachedPlayerInett === internedEmpty) {
                            cachedPlayerInett = LaunchedTask(2, null, 3.toByte())
                            composer.updateRememberedValue(cachedPlayerInett)
                        }
                        val bodyContent = cachedPlayerInett as Function2<Any?, Any?, Any?>
                        Effects.launched(composer, key, bodyContent)
                        val shutterActionA = composer.changedInstance(activity as Any)
                        var cachedRetrySegmentRebuild = composer.rememberedValue()
                        if (shutterActionA || cachedRetrySegmentRebuild === internedEmpty) {
                            cachedRetrySegmentRebuild = VideoPlayerAction2(activity, 28.toByte())
                            composer.updateRememberedValue(cachedRetrySegmentRebuild)
                        }
                        // The segment retry dialog's callback is a VideoPlayerAction2 with kind
                        // 28, rebuilt on activity change.
                        RetryDialogs.SegmentRetry(cachedRetrySegmentRebuild as Function0<Unit>, composer, 0)
                    } else {
                        composer.startReplaceGroup(421156196)
                    }
                    composer.end(false)
                } else {
                    // Taken when shouldExecute returned false; the composer skips the rest of the
                    // current group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                // Kind 12 receives the target title and its new text.
                val targetTitle = p1 as TitleInfo
                val content = p2 as String
                val binding = activity.binding
                val candidates = binding.titleTransformControl as TitleTransformControlView
                var matchingHost: TitleView? = null
                // Linear search for the first TitleView whose title id equals the target's id.
                // When nothing matches, the branch changes nothing.
                for (entry in candidates.titleViews) {
                    if ((entry as TitleView).title.id == targetTitle.id) {
                        matchingHost = entry
                        break
                    }
                }
                val host = matchingHost
                if (host != null) {
                    // The new text is written to the host, then to its styled text view, and then
                    // applied with updateText.
                    host.text = content
                    val activeHost = host.viewHolder
                    val textHolderA = activeHost.textView as StyledTextView
                    textHolderA.setText(content)
                    host.updateText(content)
                }
                return Unit
            }

            13 -> {
                val targetTitle = p1 as TitleInfo
                // Kind 13 receives the target title and a caption style; the style is resolved
                // through CaptionStyles before it is applied.
                val content = p2 as CaptionStyle
                val preview = activity.effectsPreviewHandler
                val titleStyle = CaptionStyles.resolve(content).style
                val model = activity.viewModel
                // The view model's current position in milliseconds is both the point where title
                // visibility is refreshed and the ptsMs value in the log.
                val frame = model.currentPositionMs()
                val objectId = targetTitle.id

                // This branch searches the preview handler's title control view, not the binding's
                // title transform control used by kinds 12, 14 and 15.
                val control = preview.titleControlView
                var matchingHost: TitleView? = null
                for (entry in control.titleViews) {
                    if ((entry as TitleView).title.id == objectId) {
                        matchingHost = entry
                        break
                    }
                }
                val host = matchingHost
                if (host != null) {
                    // The title object is replaced before the resolved style is applied, so the
                    // host holds the new title when the style is applied.
                    host.setTitle(targetTitle)
                    host.applyStyle(titleStyle)
                }
                // Visibility is refreshed whether or not a matching view was found.
                control.refreshTitleVisibility(frame)
                // Debug log of the title id, its advanced style id and the position used.
                Log.d("packaging_template_title", "title style refreshed: id=$objectId advancedStyleId=${targetTitle.advancedStyleId} ptsMs=$frame")
                return Unit
            }

            14 -> {
                val targetTitle = p1 as TitleInfo
                // Kind 14 reads a font size level from a PlaybackEvent and sets it on the matching
                // title view, if there is one.
                val content = p2 as PlaybackEvent
                val binding = activity.binding
                val control = binding.titleTransformControl as TitleTransformControlView
                val size = content.level
                var matchingHost: TitleView? = null
                for (entry in control.titleViews) {
                    if ((entry as TitleView).title.id == targetTitle.id) {
                        matchingHost = entry
                        break
                    }
                }
                val host = matchingHost
                if (host != null) {
                    host.setFontSizeLevel(size)
                }
                return Unit
            }

            15 -> {
                val target = p1 as TitleInfo
                // Kind 15 receives a title and a typeface.
                val typeface = p2 as Typeface
                val binding = activity.binding
                val titleHolder = binding.titleTransformControl as TitleTransformControlView

                var matchingHost: TitleView? = null
                for (entry in titleHolder.titleViews) {
                    if ((entry as TitleView).title.id == target.id) {
                        matchingHost = entry
                        break
                    }
                }
                val host = matchingHost
                if (host != null) {
                    // The typeface goes to the host, then to the text view, and then to the text
                    // view's static layout.
                    host.typeface = typeface
                    val holder = host.viewHolder

                    val textHostRaw = holder.textView as StyledTextView
                    textHostRaw.setTypeface(typeface)

                    val textHost = holder.textView as StyledTextView
                    textHost.setStaticLayoutTypeface(typeface)
                    // Text is re-applied only when the host has text, so the new typeface takes
                    // effect on it; a null text is left alone.
                    val styledText = host.text
                    if (styledText != null) {
                        host.updateText(styledText)
                    }
                }
                return Unit
            }

            else -> {
                // The else branch handles kind 16 and any other kind without its own branch. p1
                // becomes the editor's expanded state.
                val targetState = p1 as Boolean
                val playState = p2 as Boolean
                // The new expanded value is written before the editor layout update, and the
                // player layout update runs after that.
                activity.isEditorExpanded.value = targetState
                activity.updateEditorLayout()
                activity.updatePlayerLayout()
                return Unit
            }
        }
    }
}
