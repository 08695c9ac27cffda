/*
 * Renders four different composable bodies of the AI avatar creation flow through one Function3
 * object. Each secondary constructor tags the instance with a variant from 0 to 3 and packs its
 * captured arguments into seven untyped slots plus two state holders. invoke then casts those
 * slots back by position, so slot order and the casts in each branch must stay in step. Bodies 0
 * to 2 take a content padding as their first argument, and body 3 ignores it. Each body checks the
 * change flags, then either emits its panels, caching callbacks in the composer's remembered
 * slots, or skips to the group end.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.fragment.app.u
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCreationBgConfigActivity
import kotlin.jvm.internal.Ref

/**
 * Content lambdas of the AI avatar creation screens. [variant] selects which of the
 * four bodies [invoke] runs; the remaining fields hold the values each body captured.
 */
class AiAvatarComposableLambda private constructor(
    @JvmField val variant: Byte,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any,
    @JvmField val sixth: Any,
    @JvmField val seventh: Any,
    @JvmField val firstState: ValueState,
    @JvmField val secondState: ValueState
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 0 stores its arguments in parameter order: step, style config, result callback,
     * launcher reference, context, activity and navigator fill slots one to seven, and branch 0 of
     * invoke reads them back from the same slots.
     */
    constructor(
        step: CreationStep,
        styleConfig: AvatarStyleConfig,
        onResult: Function2<*, *, *>,
        firstState: ValueState,
        secondState: ValueState,
        launcherRef: Ref.ObjectRef<*>,
        context: Context,
        activity: u,
        navigator: AvatarNavigator
    ) : this(0, step, styleConfig, onResult, launcherRef, context, activity, navigator, firstState, secondState)

    /**
     * Variant 1 puts avatarState in the seventh slot, which branch 1 reads back as a
     * ReadableState, while the two shared states go to firstState and secondState.
     */
    constructor(
        fallbackTitle: String,
        draft: BackgroundDraft,
        editor: BackgroundEditor,
        workScope: WorkScope,
        activity: AiAvatarCreationBgConfigActivity,
        info: AiAvatarSelectInfo,
        avatarState: ValueState,
        firstState: ValueState,
        secondState: ValueState
    ) : this(1, fallbackTitle, draft, editor, workScope, activity, info, avatarState, firstState, secondState)

    /**
     * Parameter order differs from slot order here: firstState and secondState are passed sixth
     * and seventh but stored in the last two fields, while selectionState and indexState take
     * slots six and seven, which is where branch 2 reads them.
     */
    constructor(
        onSingleTalkSelect: Function0<*>,
        onAvatarConfirm: Function0<*>,
        onAvatarFinish: Function0<*>,
        onCustomAvatar: Function0<*>,
        onTalkingPhotoSelect: Function0<*>,
        firstState: ValueState,
        secondState: ValueState,
        selectionState: ValueState,
        indexState: IndexState
    ) : this(
        2,
        onSingleTalkSelect,
        onAvatarConfirm,
        onAvatarFinish,
        onCustomAvatar,
        onTalkingPhotoSelect,
        selectionState,
        indexState,
        firstState,
        secondState
    )

    /**
     * navigator is passed before exporter but is stored in slot seven, with exporter in slot five
     * and resultState in slot six; the else branch of invoke reads them with this same layout.
     */
    constructor(
        workScope: WorkScope,
        session: AvatarSession,
        draftStore: AvatarDraftStore,
        repository: AvatarRepository,
        navigator: AvatarNavigator,
        exporter: AvatarExporter,
        firstState: ValueState,
        secondState: ValueState,
        resultState: ValueState
    ) : this(3, workScope, session, draftStore, repository, exporter, resultState, navigator, firstState, secondState)

    /**
     * scope must be a ContentPadding for variants 0 to 2 and is unused by variant 3;
     * composerObject must be a UiComposer and changedFlags an Int, or the casts throw
     * ClassCastException. Every path that does not throw returns Unit.
     */
    override fun invoke(scope: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        // Copied into locals for branches 0 to 2; the last branch reads this.firstState and
        // this.secondState directly instead.
        val firstState = this.firstState
        val secondState = this.secondState
        val emptyModifier = EmptyModifier
        // rememberedValue returns this sentinel for a slot that has not been filled yet, and each
        // comparison against it decides whether a callback must be built and stored.
        val empty = RememberSentinel.EMPTY
        // Only branch 1 can set this; every other branch leaves it false and never reads it.
        var pendingWithoutDialog = false
        // The primary constructor is private, so only the four secondary constructors create
        // instances; variant is therefore always 0 to 3, and the else branch runs only for 3.
        when (variant.toInt()) {
            0 -> {
                val step = first as CreationStep
                val styleConfig = second as AvatarStyleConfig
                val onResult = third as Function2<*, *, *>
                val launcherRef = fourth as Ref.ObjectRef<*>
                val context = fifth as Context
                val activity = sixth as u
                val navigator = seventh as AvatarNavigator
                val padding = scope as ContentPadding
                val composer = composerObject as UiComposer
                var flags = changedFlags as Int
                // The bits masked by 6 record whether padding changed; when both are zero that is
                // unknown, so composer.changed(padding) decides, adding 4 if it changed and 2 if
                // not. For example, flags 0 with an unchanged padding becomes 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changed(padding)) 2 else 4
                }
                // The second argument is false only when flags and 0x13 equal 18, that is, bits
                // worth 16 and 2 set and the bit worth 1 clear. Flags 18 therefore give false,
                // while 20 (padding changed) gives 16 and so true. When shouldExecute returns
                // false, the else path skips the group without emitting content.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Branching on the step ordinal: 0 emits an empty replace group, 1 chooses
                    // between the audio tutorial and the options panel, 2 shows the document
                    // tutorial, and any other ordinal throws the error built by
                    // ComposeErrors.invalidBranch.
                    val ordinal = step.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeErrors.invalidBranch(1167279566, composer, false)
                            }
                            composer.startReplaceGroup(1827566034)
                            // Unlike the ordinal 1 panels, which pad the bare modifier, this one
                            // fills the available size before the content padding is applied.
                            val modifier = PaddingModifiers.withPadding(SizeModifiers.fillAll, padding)
                            val showDialog = secondState.value as Boolean
                            // A new launcher is built on every pass; only the dialog setter below
                            // is cached. The trailing argument differs per panel: 2 here, 0 for
                            // the audio tutorial and 1 for the options panel.
                            val launcher = SelectionLauncher(launcherRef, context, activity, navigator, 2)
                            var onDialogChange = composer.rememberedValue()
                            // The setter is built only the first time this slot is read and then
                            // reused, so it stays bound to the first secondState object it
                            // captured; secondState is not checked as a key, so a different state
                            // instance would not rebuild it.
                            if (onDialogChange === empty) {
                                onDialogChange = StateSetter(secondState, 10)
                                composer.updateRememberedValue(onDialogChange)
                            }
                            // The result callback is passed through unchanged, while the dialog
                            // visibility comes from secondState and the cached setter writes back
                            // to it.
                            ExtractionPanels.DocExtractionTutorial(
                                modifier,
                                styleConfig,
                                showDialog,
                                launcher,
                                onDialogChange as Function1<*, *>,
                                onResult,
                                composer,
                                24576
                            )
                            // Each startReplaceGroup in this lambda is paired with exactly one
                            // endGroup(false) on the same path; leaving one out would unbalance
                            // the composer's groups.
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(1825966372)
                            // The mode can be null: a null mode maps to -1 and falls through to
                            // the options panel, and only a mode whose switch-mapping entry is 1
                            // shows the audio tutorial.
                            val mode = firstState.value as ExtractMode?
                            if ((if (mode == null) -1 else ExtractModeWhenMappings.`$EnumSwitchMapping$0`[mode.ordinal]) == 1) {
                                composer.startReplaceGroup(1167283050)
                                val modifier = PaddingModifiers.withPadding(emptyModifier, padding)
                                val showDialog = secondState.value as Boolean
                                // This panel gets its own launcher with trailing argument 0, built
                                // fresh each pass like the others.
                                val launcher = SelectionLauncher(launcherRef, context, activity, navigator, 0)
                                var onDialogChange = composer.rememberedValue()
                                if (onDialogChange === empty) {
                                    onDialogChange = StateSetter(secondState, 8)
                                    composer.updateRememberedValue(onDialogChange)
                                }
                                ExtractionPanels.AudioExtractionTutorial(
                                    modifier,
                                    styleConfig,
                                    showDialog,
                                    launcher,
                                    onDialogChange as Function1<*, *>,
                                    onResult,
                                    composer,
                                    24576
                                )
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(1167306000)
                                val modifier = PaddingModifiers.withPadding(emptyModifier, padding)
                                // The options panel's setter is cached once and bound to
                                // firstState, the same state the mode check above reads.
                                var onModeChange = composer.rememberedValue()
                                if (onModeChange === empty) {
                                    onModeChange = StateSetter(firstState, 9)
                                    composer.updateRememberedValue(onModeChange)
                                }
                                // Here the launcher is built inline in the call rather than held
                                // in a local, and it is likewise not cached.
                                ExtractionPanels.ExtractOptionsPanel(
                                    modifier,
                                    styleConfig,
                                    onModeChange as Function1<*, *>,
                                    SelectionLauncher(launcherRef, context, activity, navigator, 1),
                                    onResult,
                                    composer,
                                    384
                                )
                                composer.endGroup(false)
                            }
                            // Closes the ordinal 1 group opened before the mode check, after
                            // whichever inner group ran has already been closed.
                            composer.endGroup(false)
                        }
                    } else {
                        // Ordinal 0 still opens and closes its own replace group, so no content is
                        // shown for that step.
                        composer.startReplaceGroup(1828300579)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Returned after both the emitting path and the skipped path.
                return Unit
            }

            1 -> {
                val fallbackTitle = first as String
                val draft = second as BackgroundDraft
                val editor = third as BackgroundEditor
                val workScope = fourth as WorkScope
                val activity = fifth as AiAvatarCreationBgConfigActivity
                val info = sixth as AiAvatarSelectInfo
                val avatarState = seventh as ReadableState
                val padding = scope as ContentPadding
                val composer = composerObject as UiComposer
                var flags = changedFlags as Int
                // Same padding check as branch 0 with the condition written the other way round: 4
                // when padding changed, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Only a completed state supplies a title; any other state, including null,
                    // leaves completed null, so the panel falls back to fallbackTitle.
                    val state = avatarState.value as AvatarState?
                    val completed = if (state is CompletedAvatarState) state else null
                    // Fills the full width and pads only the top by the content padding's top
                    // value; the start, end and bottom amounts are 0.
                    val modifier = PaddingModifiers.paddingEdges(
                        SizeModifiers.fillWidthFraction(emptyModifier, 1.0f),
                        0.0f,
                        padding.topPadding(),
                        0.0f,
                        0.0f,
                        13
                    )
                    val title = completed?.title ?: fallbackTitle
                    // avatarState.value is read again for each check, so loading, pending and the
                    // title each reflect the value at the moment it is read.
                    val loading = avatarState.value is LoadingAvatarState
                    val firstEnabled = firstState.value as Boolean
                    // True only for a pending state while secondState is false. A pending state
                    // with secondState true leaves pendingWithoutDialog false but pending true,
                    // and a loading state leaves both false.
                    if (avatarState.value is PendingAvatarState && !(secondState.value as Boolean)) {
                        pendingWithoutDialog = true
                    }
                    val pending = avatarState.value is PendingAvatarState
                    // The toggle is rebuilt whenever the editor instance changes, so it never
                    // keeps a previous editor; it also captures secondState, which is not checked.
                    val editorChanged = composer.changedInstance(editor)
                    var onToggle = composer.rememberedValue()
                    if (editorChanged || onToggle === empty) {
                        onToggle = EditorToggleAction(editor, secondState, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as Function0<*>
                    // The dismiss action depends only on secondState and is built once for this
                    // slot.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = StateToggleAction(secondState, 12)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as Function0<*>
                    // The non-short-circuit or runs all four checks on every pass, so the same
                    // sequence of change checks always reaches the composer; draft goes through
                    // changed, while the other three use changedInstance.
                    val inputsChanged = composer.changed(draft) or composer.changedInstance(workScope) or
                        composer.changedInstance(activity) or composer.changedInstance(info)
                    var onApply = composer.rememberedValue()
                    // The apply action captures workScope, firstState, draft, activity and info,
                    // so any checked input change replaces it; firstState is captured without
                    // being checked.
                    if (inputsChanged || onApply === empty) {
                        onApply = BackgroundApplyAction(1, workScope, firstState, draft, activity, info)
                        composer.updateRememberedValue(onApply)
                    }
                    // The panel receives both the resolved title and the fallback title, the
                    // loading and pending flags, the enabled flag from firstState, the three
                    // cached callbacks, and fixed false and null arguments.
                    BackgroundEditorPanels.BackgroundEditorPanel(
                        title,
                        fallbackTitle,
                        false,
                        draft,
                        modifier,
                        loading,
                        firstEnabled,
                        pendingWithoutDialog,
                        pending,
                        null,
                        false,
                        toggle,
                        dismiss,
                        onApply as Function1<*, *>,
                        composer,
                        384,
                        384,
                        1536
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val onSingleTalkSelect = first as Function0<*>
                val onAvatarConfirm = second as Function0<*>
                val onAvatarFinish = third as Function0<*>
                val onCustomAvatar = fourth as Function0<*>
                val onTalkingPhotoSelect = fifth as Function0<*>
                // In this variant, slots six and seven hold selectionState and indexState rather
                // than the shared states.
                val selectionState = sixth as ValueState
                val indexState = seventh as IndexState
                val padding = scope as ContentPadding
                val composer = composerObject as UiComposer
                var flags = changedFlags as Int
                // Same padding change check as the other padded branches.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The modifier chain is built innermost first: window insets, scrolling with a
                    // remembered scroll state, full height, the content padding, and finally a
                    // symmetric padding of 16.
                    val modifier = PaddingModifiers.paddingSymmetric(
                        16.0f,
                        0.0f,
                        2,
                        PaddingModifiers.withPadding(
                            SizeModifiers.fillHeightFraction(
                                ScrollModifiers.scrollable(
                                    InsetModifiers.applyInsets(emptyModifier),
                                    ScrollModifiers.rememberScroll(0, 1, composer),
                                    true
                                ),
                                1.0f
                            ),
                            padding
                        )
                    )
                    // A column measure policy that spaces its children 12 apart, using the shared
                    // column alignment.
                    val policy = ColumnLayout.measurePolicy(
                        SpacedArrangement(12.0f, true, ArrangementAlignment(25)),
                        Alignments.columnAlignment,
                        composer,
                        6
                    )
                    // The key hash, the current composition locals and the materialized modifier
                    // are collected before the node starts, then written onto the node by the
                    // updates below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    // Emit the column layout node, creating it only while inserting.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node's measure policy, locals, key hash, attach hook and modifier are
                    // applied in this fixed order on every pass, after the node has been created
                    // or reused.
                    NodeUpdater.update(composer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.update(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.applyUpdate(composer, NodeSetters.onAttach)
                    NodeUpdater.update(composer, materialized, NodeSetters.setModifier)
                    // Only the card titles come from string resources; the two text lines passed
                    // with each card are literal strings.
                    val singleTalkTitle = StringResources.string(
                        com.rennovel.vlogger.R.string.avatar_module_single_talk_video,
                        composer
                    )
                    // A new Uri is parsed on every pass and given to the card as its video source.
                    val singleTalkVideo = Uri.parse("https://media.example/assets/prod/videos/ai_avatar_scenario/index.m3u8")
                    // firstState gates all three children: it is read separately as the enabled
                    // flag for each card and for the picker.
                    val singleTalkEnabled = firstState.value as Boolean
                    // The three expand callbacks all write to secondState and differ only in their
                    // trailing argument; each is cached once in its own slot.
                    var onSingleTalkExpand = composer.rememberedValue()
                    if (onSingleTalkExpand === empty) {
                        onSingleTalkExpand = StateUpdater(secondState, 3)
                        composer.updateRememberedValue(onSingleTalkExpand)
                    }
                    val expandSingleTalk = onSingleTalkExpand as Function1<*, *>
                    // The click wrapper is rebuilt when onSingleTalkSelect changes, so the card
                    // always calls the current callback.
                    val singleTalkChanged = composer.changed(onSingleTalkSelect)
                    var onSingleTalkClick = composer.rememberedValue()
                    if (singleTalkChanged || onSingleTalkClick === empty) {
                        onSingleTalkClick = ClickWrapper(onSingleTalkSelect, 4)
                        composer.updateRememberedValue(onSingleTalkClick)
                    }
                    // This card passes null as its tag, whereas the talking photo card below
                    // passes the promo tag.
                    CreationCards.FeatureCard(
                        singleTalkTitle,
                        "\u9002\u5408\u77e5\u8bc6\u5206\u4eab\u3001\u4e2a\u4ebaIP\u7b49",
                        "\u5355\u4eba\u51fa\u955c\u3002\u5185\u7f6e100+\u4f4d\u591a\u8bed\u8a00\u4e2d\u5916\u6570\u5b57\u4eba\u4efb\u4f60\u9009\u62e9\uff0c\u4e5f\u53ef\u5b9a\u5236\u4f60\u7684\u4e13\u5c5e\u6570\u5b57\u4eba\u3002",
                        singleTalkVideo,
                        singleTalkEnabled,
                        null,
                        expandSingleTalk,
                        onSingleTalkClick as Function0<*>,
                        composer,
                        1573296,
                        288
                    )
                    // The selection may be null; the picker gets it together with a setter cached
                    // once and bound to selectionState.
                    val selection = selectionState.value as AvatarSelection?
                    var onSelectionChange = composer.rememberedValue()
                    if (onSelectionChange === empty) {
                        onSelectionChange = StateUpdater(selectionState, 4)
                        composer.updateRememberedValue(onSelectionChange)
                    }
                    val changeSelection = onSelectionChange as Function1<*, *>
                    // The current index is read from indexState on every pass and is not cached.
                    val currentIndex = indexState.currentIndex()
                    val pickerEnabled = firstState.value as Boolean
                    var onPickerExpand = composer.rememberedValue()
                    if (onPickerExpand === empty) {
                        onPickerExpand = StateUpdater(secondState, 5)
                        composer.updateRememberedValue(onPickerExpand)
                    }
                    val expandPicker = onPickerExpand as Function1<*, *>
                    // The confirm action is rebuilt when either callback changes; it also captures
                    // selectionState, which is not checked.
                    val pickerChanged = composer.changed(onAvatarConfirm) or composer.changed(onAvatarFinish)
                    var onPickerConfirm = composer.rememberedValue()
                    if (pickerChanged || onPickerConfirm === empty) {
                        onPickerConfirm = CombinedAction(onAvatarConfirm, onAvatarFinish, selectionState, 19)
                        composer.updateRememberedValue(onPickerConfirm)
                    }
                    // onCustomAvatar is passed straight through, without a remembered wrapper.
                    CreationCards.AvatarPicker(
                        selection,
                        changeSelection,
                        currentIndex,
                        pickerEnabled,
                        expandPicker,
                        onPickerConfirm as Function0<*>,
                        onCustomAvatar,
                        composer,
                        24624
                    )
                    val talkingPhotoTitle = StringResources.string(
                        com.rennovel.vlogger.R.string.general_talking_photo,
                        composer
                    )
                    // Reads the global promo config; the tag is null when the config or its
                    // talkingPhoto entry is null, and the card then shows no tag.
                    val promo = (PromoConfigStore.config as ConfigState).value as PromoConfig?
                    val talkingPhotoTag = promo?.talkingPhoto?.tag
                    val talkingPhotoVideo = Uri.parse("https://media.example/assets/prod/videos/talking_photo_tutorial/index.m3u8")
                    val talkingPhotoEnabled = firstState.value as Boolean
                    var onTalkingPhotoExpand = composer.rememberedValue()
                    if (onTalkingPhotoExpand === empty) {
                        onTalkingPhotoExpand = StateUpdater(secondState, 6)
                        composer.updateRememberedValue(onTalkingPhotoExpand)
                    }
                    val expandTalkingPhoto = onTalkingPhotoExpand as Function1<*, *>
                    // Like the single talk card, the talking photo click wrapper is rebuilt when
                    // its callback changes.
                    val talkingPhotoChanged = composer.changed(onTalkingPhotoSelect)
                    var onTalkingPhotoClick = composer.rememberedValue()
                    if (talkingPhotoChanged || onTalkingPhotoClick === empty) {
                        onTalkingPhotoClick = ClickWrapper(onTalkingPhotoSelect, 3)
                        composer.updateRememberedValue(onTalkingPhotoClick)
                    }
                    // Uses the same card as the first child, but here with the promo tag, its own
                    // expand and click callbacks, and a different last argument.
                    CreationCards.FeatureCard(
                        talkingPhotoTitle,
                        "\u9002\u5408\u65f6\u957f\u8f83\u77ed\u7684\u5185\u5bb9\u548c\u7d20\u6750\u5236\u4f5c",
                        "\u4e0a\u4f20\u4e00\u5f20\u56fe\u7247\u5373\u53ef\u751f\u6210\u53e3\u64ad\u89c6\u9891\u3002\u652f\u6301\u4eba\u7269\u3001\u52a8\u7269\u3001\u52a8\u6f2b\u89d2\u8272\u8bf4\u8bdd\u3002",
                        talkingPhotoVideo,
                        talkingPhotoEnabled,
                        talkingPhotoTag,
                        expandTalkingPhoto,
                        onTalkingPhotoClick as Function0<*>,
                        composer,
                        1573296,
                        256
                    )
                    // Closes the column once all three children are emitted; the children must be
                    // emitted between startNode and this call to land inside the column.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Uses the slot layout of the fourth constructor: exporter in slot five,
                // resultState in slot six, navigator in slot seven.
                val workScope = first as WorkScope
                val session = second as AvatarSession
                val draftStore = third as AvatarDraftStore
                val repository = fourth as AvatarRepository
                val navigator = seventh as AvatarNavigator
                val exporter = fifth as AvatarExporter
                val resultState = sixth as ValueState
                val composer = composerObject as UiComposer
                // There is no padding argument, so there is no padding check. The mask 0x11
                // compared with 16 lets shouldExecute skip only when the bit worth 16 is set and
                // the bit worth 1 is clear: flags 16 give false, and 17 give true.
                val flags = changedFlags as Int
                if (composer.shouldExecute(1 and flags, (flags and 0x11) != 16)) {
                    val modifier = InsetModifiers.applyInsets(emptyModifier)
                    // The close action is rebuilt when workScope, session or draftStore changes;
                    // this.firstState is captured but not checked.
                    val closeChanged = composer.changedInstance(workScope) or composer.changedInstance(session) or
                        composer.changedInstance(draftStore)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === empty) {
                        onClose = CloseAction(workScope, this.firstState, session, draftStore, 19)
                        composer.updateRememberedValue(onClose)
                    }
                    val close = onClose as Function0<*>
                    // Five instance checks control when the confirm action is rebuilt;
                    // this.secondState and resultState are captured without checks.
                    val confirmChanged = composer.changedInstance(workScope) or composer.changedInstance(session) or
                        composer.changedInstance(repository) or composer.changedInstance(navigator) or
                        composer.changedInstance(exporter)
                    var onConfirm = composer.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = ConfirmAction(workScope, repository, session, navigator, this.secondState, exporter, resultState)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // The action bar gets the insets modifier and both cached callbacks.
                    ActionBar.render(0, composer, modifier, close, onConfirm as Function0<*>)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
