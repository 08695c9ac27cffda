/*
 * Packs up to three captured values and a byte tag into one Function2 object; on invoke it casts
 * those values and the two call arguments to the types the tag's branch expects, then hands them
 * to a helper or acts on them directly. The constructors only decide which captured value lands in
 * which slot, so each branch's casts must agree with the slot order its caller used. A mismatch
 * surfaces as a ClassCastException when invoke runs, not at construction. Most branches treat p1
 * as a cv3, a few also read p2 as an Int of flags, and the 0x12, 0x13 and 0x16 branches treat the
 * arguments as plain data.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.tooling.PreviewActivity
import androidx.fragment.app.Fragment
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.dashboard.dynamicsubtitle.DynamicSubtitleSelectorActivity
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoDialogInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoUtils
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.Arrays
import kotlin.collections.emptyList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Ref

/**
 * The tag is set once at construction and never changes, so one instance always runs the same
 * branch of invoke.
 */
class LambdaDispatcher5 : Function2<Any?, Any?, Unit> {
    val tag: Byte
    /**
     * The three slots are untyped, and their meaning depends entirely on tag; under tag 0x00, for
     * example, they hold a ProgressNotifier and two MutableValue holders.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    // The second argument is stored in the third slot and the third argument in the second slot.
    constructor(first: CloseableViewModel, second: Any?, third: MutableValue, tag: Byte) {
        this.tag = tag
        this.first = first
        // With this swap the MutableValue argument ends up in second, which is where the 0x0F,
        // 0x1A and 0x1C branches read their MutableValue state from. The other argument ends up in
        // third, where those branches read their item.
        this.second = third
        this.third = second
    }

    /**
     * The flags argument is not stored; only the other four arguments affect the instance.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, tag: Byte) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, tag: Byte) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    // Slots are filled as (third, first, second).
    constructor(first: MutableValue, second: MutableValue, third: MutableValue) {
        // Tag 25 is 0x19, so this instance always runs that branch. There, second (this
        // constructor's first argument) becomes timeTrigger, third (its second argument) becomes
        // completionTime and first (its third argument) becomes geofence, so callers pass them in
        // that order.
        this.tag = 25
        this.first = third
        this.second = first
        this.third = second
    }

    /**
     * Every branch returns Unit, and its effect is a side effect. Any tag without its own branch
     * falls through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (tag) {
            // Reads the current contents of both holders, then builds four callbacks from the same
            // notifier that differ only in the numeric code given to ActionCallback3.
            0x00.toByte() -> {
                val notifier = first as ProgressNotifier
                val stateHolder = second as MutableValue
                val boundsHolder = third as MutableValue
                val composer = p1 as cv3
                val flags = p2 as Int

                // The guard receives flags and 1, plus whether flags and 3 differs from 2. For
                // flags = 2 it gets 0 and false; for flags = 3 it gets 1 and true. When S returns
                // false, the branch calls V instead of doing any of the work.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val state = stateHolder.value as PackagingTemplateTutorialUiState
                    val parentBounds = boundsHolder.value as FloatRect

                    val changed1 = composer.h(notifier)
                    var remembered1 = composer.P()
                    // A new ActionCallback3 is built only when h reports true for the notifier or
                    // the value from P is the vu3.a object itself. Otherwise the value from P is
                    // reused. A newly built callback is passed to l0.
                    if (changed1 || remembered1 === vu3.a) {
                        remembered1 = ActionCallback3(25, notifier)
                        composer.l0(remembered1)
                    }
                    val action1 = remembered1 as Function0<Unit>

                    // The same check-then-build pattern repeats with codes 26, 27 and 28, each
                    // block calling h and P once in turn.
                    val changed2 = composer.h(notifier)
                    var remembered2 = composer.P()
                    if (changed2 || remembered2 === vu3.a) {
                        remembered2 = ActionCallback3(26, notifier)
                        composer.l0(remembered2)
                    }
                    val action2 = remembered2 as Function0<Unit>

                    val changed3 = composer.h(notifier)
                    var remembered3 = composer.P()
                    if (changed3 || remembered3 === vu3.a) {
                        remembered3 = ActionCallback3(27, notifier)
                        composer.l0(remembered3)
                    }
                    val action3 = remembered3 as Function0<Unit>

                    val changed4 = composer.h(notifier)
                    var remembered4 = composer.P()
                    if (changed4 || remembered4 === vu3.a) {
                        remembered4 = ActionCallback3(28, notifier)
                        composer.l0(remembered4)
                    }
                    val action4 = remembered4 as Function0<Unit>

                    // The four callbacks follow the state and bounds in code order 25, 26, 27, 28.
                    PackagingTutorialUi.TutorialStateContent(state, parentBounds, action1, action2, action3, action4, composer, 0)
                } else {
                    composer.V()
                }
            }
            
            // This and the similar forwarding branches below cast the three slots and p1, ignore
            // p2, and pass everything with an mng.e value to a single helper.
            0x01.toByte() -> {
                val element = first as ContextElement
                val libraryViewModel = second as TemplateLibraryViewModel
                val editComponent = third as Function3<Any, Any, Any, Unit>
                val composer = p1 as cv3
                CoverPreviewUi.CategoryScreen(element, libraryViewModel, editComponent, composer, mng.e(1))
            }
            
            0x02.toByte() -> {
                val card = first as PackagingTemplateCard
                val navigateToEdit = second as Function0<Unit>
                val onDelete = third as ContextElement
                val composer = p1 as cv3
                CoverPreviewUi.ProjectCard(card, navigateToEdit, onDelete, composer, mng.e(1))
            }
            
            0x03.toByte() -> {
                val text = first as String
                val modifier = second as ProgressController
                val onProgressChange = third as ContextElement
                val composer = p1 as cv3
                VideoPlayerComposable2.VideoPlayer(text, modifier, onProgressChange, composer, mng.e(385))
            }
            
            0x04.toByte() -> {
                val player = first as VideoPlayer
                val cropMode = second as CropMode
                val onAspectRatioChange = third as ContextElement
                val composer = p1 as cv3
                StatusContent.StatusContent(player, cropMode, onAspectRatioChange, composer, mng.e(385))
            }
            
            0x05.toByte() -> {
                val element = first as ContextElement
                val voice = second as ViewModelHost
                val txt = third as FlowMode
                val composer = p1 as cv3
                ComposeEditorHelpers.ViewModelBoundContent(element, voice, txt, composer, mng.e(1))
            }
            
            0x06.toByte() -> {
                val text = first as String
                val expand = second as Function1<Any, Unit>
                val scriptViewModel = third as ScriptViewModel2
                val composer = p1 as cv3
                TemplateScreens.TemplateCard(text, expand, scriptViewModel, composer, mng.e(1))
            }
            
            0x07.toByte() -> {
                val element = first as ContextElement
                val timeStamp = second as Function1<Any, Unit>
                val title = third as Function1<Any, Unit>
                val composer = p1 as cv3
                ExtractMediaUtils.MediaTypeSelector(element, timeStamp, title, composer, mng.e(7))
            }

            0x08.toByte() -> {
                // Here the slots hold a class name, a method name and an argument array, which go
                // to rbg.c together with the cv3, and only when the flags guard passes.
                val className = first as String
                val methodName = second as String
                val args = third as Array<Any?>
                val composer = p1 as cv3
                val flags = p2 as Int
                val previewField = PreviewActivity.b
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    rbg.c(className, methodName, composer, *Arrays.copyOf(args, 0))
                } else {
                    composer.V()
                }
            }
            
            0x09.toByte() -> {
                val title = first as String
                val taggedItem = second as TaggedSetItem
                val getCurrentFilePath = third as Function0<Unit>
                val composer = p1 as cv3
                OverlayPanels.showTitledCard(title, taggedItem, getCurrentFilePath, composer, mng.e(7))
            }
            
            0x0A.toByte() -> {
                val element = first as ContextElement
                val recordMode = second as RecordMode
                val value = third as Function1<Any, Unit>
                val composer = p1 as cv3
                CameraUiComponents.CameraModeSwitch(element, recordMode, value, composer, mng.e(1))
            }
            
            0x0B.toByte() -> {
                val editMode = first as CaptionEditMode
                val onClick = second as Function0<Unit>
                val fontFamily = third as ContextElement
                val composer = p1 as cv3
                CaptionOptionsUi.CaptionTabItem(editMode, onClick, fontFamily, composer, mng.e(1))
            }
            
            0x0C.toByte() -> {
                val data = first as SalesVideoDialogInfo
                val onItemClick = second as Function1<Any, Unit>
                val onDismiss = third as Function0<Unit>
                val composer = p1 as cv3
                SalesVideoUtils.showRightsDialog(data, onItemClick, onDismiss, composer, mng.e(385))
            }
            
            0x0D.toByte() -> {
                val uiState = first as SalesVideoConfigUiState
                val onImportImage1 = second as Function0<Unit>
                val onImportImage2 = third as Function0<Unit>
                val composer = p1 as cv3
                DialogKt.ReferenceImageSection(uiState, onImportImage1, onImportImage2, composer, mng.e(1))
            }
            
            0x0E.toByte() -> {
                val sourceItem = first as MediaSourceItem
                val onClick = second as Function1<Any, Unit>
                val onDelete = third as Function1<Any, Unit>
                val composer = p1 as cv3
                ProjectScreens2.TaskItemCard(sourceItem, onClick, onDelete, composer, mng.e(1))
            }
            
            // The item is read from third and the MutableValue from second, matching the slot swap
            // done by the first constructor.
            0x0F.toByte() -> {
                val creationViewModel = first as VideoCreationViewModel
                val scope = third as MediaSourceItem
                val state = second as MutableValue
                val composer = p1 as cv3
                val flags = p2 as Int

                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val contentPadding = AppColors.highlight
                    val confirmText = ikf.c(R.string.general_confirm, composer)
                    val cancelText = ikf.c(R.string.general_cancel, composer)

                    // The confirm callback captures both creationViewModel and scope, so it is
                    // rebuilt when h reports true for either. Kotlin's Boolean or does not
                    // short-circuit, so h is called on both every time.
                    val changed = composer.h(creationViewModel) or composer.h(scope)
                    var rememberedConfirm = composer.P()
                    if (changed || rememberedConfirm === vu3.a) {
                        rememberedConfirm = SwitchingLambda2(creationViewModel, scope, state, 25)
                        composer.l0(rememberedConfirm)
                    }
                    val confirmAction = rememberedConfirm as Function0<Unit>
                    // The cancel callback captures only state, so it is built only when P returns
                    // vu3.a, never because an input changed.
                    var cancelAction = composer.P()
                    if (cancelAction === vu3.a) {
                        cancelAction = StateResetter(state, 24)
                        composer.l0(cancelAction)
                    }

                    // The trailing ints 24576 and 417 are passed through unchanged. The 0x1A and
                    // 0x1C branches pass the same pair, and 0x19 passes 24960 with 417.
                    ConfirmDialogUi.labeledActionButton(
                        null,
                        confirmText,
                        confirmAction,
                        cancelText,
                        cancelAction as Function0<Unit>,
                        false,
                        ColorValue(contentPadding),
                        null,
                        null,
                        composer,
                        24576,
                        417
                    )
                } else {
                    composer.V()
                }
            }
            
            0x10.toByte() -> {
                val creationViewModel = first as VideoCreationViewModel
                val composable = second as Function6<Any, Any, Any, Any, Any, Any, Unit>
                val animationDelay = third as Function0<Unit>
                val composer = p1 as cv3
                ProjectScreens2.ProjectDeleteScreen(creationViewModel, composable, animationDelay, composer, mng.e(1))
            }
            
            0x11.toByte() -> {
                val info = first as AudioTimbreInfo
                val isResourceDownloading = second as Function0<Unit>
                val getCurrentFilePath = third as Function1<Any, Unit>
                val composer = p1 as cv3
                SaleVoiceLibraryUi.VoiceLibraryContent(info, isResourceDownloading, getCurrentFilePath, composer, mng.e(1))
            }
            
            0x12.toByte() -> {
                // requireContext throws IllegalStateException when the fragment has no context, so
                // this branch needs fragmentHost to be attached when it runs.
                val fragmentHost: Fragment = first as FragmentHost2
                val style = second as DynamicSubtitleStyleOption
                val subtitleEditorIntent = third as String
                val sourceCaptionUri = p1 as String

                val launchCode = DynamicSubtitleSelectorActivity.launchCode
                val context: Context = fragmentHost.requireContext()
                // The video URI comes from the call argument p1, while the entry source and style
                // come from the captured slots. The style is written by IntentExtras.putStyle
                // rather than by a plain putExtra.
                val intent = Intent(context, DynamicSubtitleSelectorActivity::class.java)
                intent.putExtra("dynamic_subtitle_video_uri", sourceCaptionUri)
                intent.putExtra("dynamic_subtitle_bi_entry_source", subtitleEditorIntent)
                IntentExtras.putStyle(intent, style)
                
                fragmentHost.startActivity(intent)
            }
            
            0x13.toByte() -> {
                // The difference between p1 and the ref's current value goes through d, then h.
                // That is combined with videoState.k by c, and passed back through g and then d.
                // The result is added to the ref.
                val floatRef = first as Ref.FloatRef
                val dataHolder = second as cyb
                val value = third as ayb
                val diffValues = p1 as Float
                
                val deltaMillis = dataHolder.h(dataHolder.d(diffValues - floatRef.element))
                val videoState = value.a
                val finalDelta = dataHolder.d(dataHolder.g(videoState.c(videoState.k, deltaMillis, 1)))
                
                // The ref is updated in place, so each later call measures its difference from the
                // running total built up by earlier calls, not from zero.
                floatRef.element += finalDelta
            }
            
            0x14.toByte() -> {
                val element = first as ContextElement
                val action = second as PanelAction
                val content = third as PanelAction
                val composer = p1 as cv3
                DualActionPanelUi.showDualActionPanel(element, action, content, composer, mng.e(433))
            }
            
            0x15.toByte() -> {
                val element = first as ContextElement
                val text = second as String
                val host = third as androidx.fragment.app.u
                val composer = p1 as cv3
                SharePanelUi.showShareSheet(element, text, host, composer, mng.e(1))
            }
            
            0x16.toByte() -> {
                val clips = first as List<Any>
                val viewModel = second as VideoPlayerViewModel
                val onMaskConfirm = third as Function1<Any, Unit>
                
                // p1 is a position in the captured clips and p2 is the new caption text.
                val index = p1 as Int
                val selectedText = p2 as String
                
                // clips[index] throws IndexOutOfBoundsException when index is outside clips. The
                // clip's id, not its position, is what locates the caption.
                val currentTrack = clips[index] as CaptionTrack
                
                // A null caption list is treated as empty, which leaves targetIndex at -1 and ends
                // the branch at the check below.
                val captionEntries = viewModel.captionState.captionList.d() as List<Any>? ?: emptyList()
                var targetIndex = -1
                
                // The loop stops at the first entry whose id equals the clip's id, so with
                // duplicate ids only the earliest entry is updated. For example, if clips[2] has
                // the same id as the caption at position 5, targetIndex becomes 5.
                for ((i, entry) in captionEntries.withIndex()) {
                    val captionEntry = entry as CaptionTrack
                    if (captionEntry.id == currentTrack.id) {
                        targetIndex = i
                        break
                    }
                }
                
                // When no entry matches, nothing is updated, no seek happens and onMaskConfirm is
                // not called.
                if (targetIndex < 0) return
                
                // A null trim content yields an empty segment list rather than skipping the
                // update.
                val videoMetadata = viewModel.dataCenter.trimContent.d() as ProjectTrimContent?
                val taskDurationMs = videoMetadata?.segments() ?: emptyList()
                
                // The text is updated first, then playback seeks to the clip's start time, and
                // only then does onMaskConfirm receive the same text.
                viewModel.updateCaptionText(targetIndex, selectedText, taskDurationMs)
                
                val startTimeMs = currentTrack.startTimeMs
                viewModel.captionState.seekTo(startTimeMs)
                
                onMaskConfirm.invoke(selectedText)
            }
            
            0x17.toByte() -> {
                val element = first as ContextElement
                val fragmentManagerHolder = second as AiAvatarSelectInfo
                val item = third as AiAvatarViewModel2
                val composer = p1 as cv3
                ScriptInputSection.AvatarSelectContent(element, fragmentManagerHolder, item, composer, mng.e(1))
            }
            
            0x18.toByte() -> {
                val title = first as String
                val errorMessage = second as String
                val quotaInfo = third as ActionState
                val composer = p1 as cv3
                GenerationQuotaDialogs.showTitleAndSubtitle(title, errorMessage, quotaInfo, composer, mng.e(391))
            }
            
            0x19.toByte() -> {
                val timeTrigger = second as MutableValue
                val completionTime = third as MutableValue
                val geofence = first as MutableValue
                val composer = p1 as cv3
                val flags = p2 as Int

                // Unlike 0x0F, 0x1A and 0x1C, both callbacks here are built only when P returns
                // vu3.a, with no h checks on the captured holders.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The button colour comes from the primary of the palette read through j with
                    // ColorDefaults.LocalColorScheme, whereas the other dialog branches use
                    // AppColors.highlight.
                    val primaryColor = (composer.j(ColorDefaults.LocalColorScheme) as ColorPalette2).primary
                    val confirmText = ikf.c(R.string.general_confirm, composer)
                    val refuseText = ikf.c(R.string.general_refuse, composer)

                    var confirmAction = composer.P()
                    if (confirmAction === vu3.a) {
                        // FeedbackDialogAction gets all three holders, while the cancel
                        // ActionInvoker7 gets only completionTime and geofence.
                        confirmAction = FeedbackDialogAction(timeTrigger, completionTime, geofence, 12)
                        composer.l0(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    var cancelAction = composer.P()
                    if (cancelAction === vu3.a) {
                        cancelAction = ActionInvoker7(completionTime, geofence, 18)
                        composer.l0(cancelAction)
                    }

                    ConfirmDialogUi.labeledActionButton(
                        null,
                        confirmText,
                        onConfirm,
                        refuseText,
                        cancelAction as Function0<Unit>,
                        false,
                        ColorValue(primaryColor),
                        null,
                        null,
                        composer,
                        24960,
                        417
                    )
                } else {
                    composer.V()
                }
            }
            
            0x1A.toByte() -> {
                val record = first as TalkingPhotoViewModel4
                val additionalCameraConfig = third as ImageSource
                val state = second as MutableValue
                val composer = p1 as cv3
                val flags = p2 as Int

                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val contentPadding = AppColors.highlight
                    val deleteText = ikf.c(R.string.general_delete_immediately, composer)
                    val reconsiderText = ikf.c(R.string.general_think_again, composer)

                    // f is called for additionalCameraConfig where the other dialog branches use
                    // h. Both results are joined with the non-short-circuit or, so both are always
                    // called.
                    val changed = composer.h(record) or composer.f(additionalCameraConfig)
                    var rememberedDelete = composer.P()
                    if (changed || rememberedDelete === vu3.a) {
                        // LambdaAction gets code 4 here and 5 in the 0x1C branch, and
                        // StateResetAction3 gets 21 here and 24 there, so the codes must stay
                        // paired with their branch.
                        rememberedDelete = LambdaAction(record, additionalCameraConfig, state, 4)
                        composer.l0(rememberedDelete)
                    }
                    val deleteAction = rememberedDelete as Function0<Unit>
                    var cancelAction = composer.P()
                    if (cancelAction === vu3.a) {
                        cancelAction = StateResetAction3(state, 21)
                        composer.l0(cancelAction)
                    }

                    ConfirmDialogUi.labeledActionButton(
                        null,
                        deleteText,
                        deleteAction,
                        reconsiderText,
                        cancelAction as Function0<Unit>,
                        false,
                        ColorValue(contentPadding),
                        null,
                        null,
                        composer,
                        24576,
                        417
                    )
                } else {
                    composer.V()
                }
            }
            
            0x1B.toByte() -> {
                val mediaSource = first as MediaSource4
                val onDelete1 = second as Function1<Any, Unit>
                val onDelete2 = third as Function1<Any, Unit>
                val composer = p1 as cv3
                ProjectScreensKt.TaskStatusCard(mediaSource, onDelete1, onDelete2, composer, mng.e(1))
            }
            
            0x1C.toByte() -> {
                // This branch uses the same layout as 0x0F: the item comes from third and the
                // MutableValue state from second.
                val controller = first as DisplayController
                val item = third as MediaSource4
                val state = second as MutableValue
                val composer = p1 as cv3
                val flags = p2 as Int

                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val contentPadding = AppColors.highlight
                    val confirmText = ikf.c(R.string.general_confirm, composer)
                    val cancelText = ikf.c(R.string.general_cancel, composer)

                    val changed = composer.h(controller) or composer.h(item)
                    var rememberedConfirm = composer.P()
                    if (changed || rememberedConfirm === vu3.a) {
                        rememberedConfirm = LambdaAction(controller, item, state, 5)
                        composer.l0(rememberedConfirm)
                    }
                    val confirmAction = rememberedConfirm as Function0<Unit>
                    var cancelAction = composer.P()
                    if (cancelAction === vu3.a) {
                        cancelAction = StateResetAction3(state, 24)
                        composer.l0(cancelAction)
                    }

                    ConfirmDialogUi.labeledActionButton(
                        null,
                        confirmText,
                        confirmAction,
                        cancelText,
                        cancelAction as Function0<Unit>,
                        false,
                        ColorValue(contentPadding),
                        null,
                        null,
                        composer,
                        24576,
                        417
                    )
                } else {
                    composer.V()
                }
            }
            
            else -> {
                // This branch is reached by any tag not listed above, so a wrong tag casts its
                // slots as ContextElement, SearchViewModel and a Function1. It fails with a
                // ClassCastException when they do not match.
                val element = first as ContextElement
                val searchViewModel = second as SearchViewModel
                val onSuggestionSelected = third as Function1<String, Unit>
                val composer = p1 as cv3
                SearchScreens.SearchSuggestions(element, searchViewModel, onSuggestionSelected, composer, mng.e(7))
            }
        }
    }
}
