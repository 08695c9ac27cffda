/*
 * Runs many unrelated callbacks through one Function1, picking the behaviour by caseId and
 * treating first, second and the call argument as that case's own types. Each branch casts its
 * inputs directly, so a caseId paired with the wrong captured objects fails at the first cast. The
 * cases cover dialog and screen navigation, insets and Compose state writes, video progress and
 * player wiring, layout placement, login gating, the project editor's load result and sticker
 * transform clamping. Most cases return Unit, while cases 17, 3, 1 and 0 return an object to the
 * caller. Case 11 builds a ContentLambda with case 10 for its guide dialog's tutorial button.
 */
package unnamed
import com.rennovel.vlogger.android.view.dialog.ExtractScriptType as CreationStep
import unnamed.LogCategory as LogLevel

import unnamed.ClickDelegate as ViewClickListener
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.tabs.TabLayout
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import com.rennovel.vlogger.android.activity.SpeechToTextActivity
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.EditingSession
import com.rennovel.vlogger.android.bi.HotScriptTypePageVisit
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.control.FTEControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.reflect.typeOf
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.libpag.PAGSubtitleTrack
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.fragment.app.FragmentActivity
import unnamed.MmkvPrefs as MmkvTemplate
import unnamed.Logger5 as Logger
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.navigation.compose.ComposeNavigator as ScreenNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder as DestinationBuilder
import androidx.compose.runtime.Recomposer.State as ConnectionState

/**
 * Runs one of several small callbacks, chosen by [caseId], over the two captured values.
 */
@OptIn(ExperimentalUuidApi::class)
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseId: Byte,
) : Function1<Any?, Any?> {
    /**
     * Each branch reads first and second as its captured values and input as the call argument.
     * Any caseId without its own branch, including negative values and 29 or above, falls to the
     * promotion-dialog branch at the end.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId.toInt()) {
            // Reacts to the script-creation step picked in a dialog. Ordinal 0 opens
            // speech-to-text, and ordinals 1 and 2 open pre-extraction. Both activities get
            // returnText set to false.
            28 -> {
                val dialog = first as DialogInterface
                val fragment = second as ScriptCreationFragment
                val step = input as CreationStep
                when (step.ordinal) {
                    0 -> {
                        // Both branches dismiss the dialog before starting the activity, so the
                        // dialog is closed by the time the new screen opens.
                        dialog.dismiss()
                        val context = fragment.requireContext()
                        val intent =
                            Intent(context, SpeechToTextActivity::class.java).putExtra("returnText", false)
                        context.startActivity(intent)
                    }

                    1, 2 -> {
                        dialog.dismiss()
                        val context = fragment.requireContext()
                        val intent = Intent(context, PreExtractScriptActivity::class.java)
                        // The step's toString goes in as the extractScriptType extra, so both
                        // ordinals 1 and 2 reach the same activity and differ only by this string.
                        intent.putExtra("extractScriptType", step.toString())
                        intent.putExtra("returnText", false)
                        context.startActivity(intent)
                    }

                    else -> {
                        // Any other ordinal goes to NoBranch.fail(). If that call returns, invoke
                        // yields null instead of Unit.
                        NoBranch.fail()
                        return null
                    }
                }
                Unit
            }

            // Replaces the holder's flow value with a new CombinedInsets made from the captured
            // source and the incoming insets. Either of these may be null.
            27 -> {
                val holder = first as InsetsStateHolder
                val source = second as InsetsSource?
                val insets = input as InsetsProvider?
                (holder.state as ValueFlow).value = CombinedInsets(source, insets)
                Unit
            }

            // The expanded flag is set to false before the index is passed to select with false as
            // its second argument.
            26 -> {
                val controller = first as SelectionController
                val expanded = second as StateHolder
                val index = input as Int
                expanded.value = false
                controller.select(index, false)
                Unit
            }

            // Passes recognized text to the audio manager together with the captured context.
            25 -> {
                val manager = first as SalesVideoAudioManager
                val context = second as Context
                val text = input as String
                manager.handleText(context, text)
                Unit
            }

            // Maps generator progress through the way's enum mapping. Mappings 1 and 2 clamp
            // progress to 0..1, and mapping 3 clamps and then halves it. For example, 0.8 becomes
            // 0.4 and 1.3 becomes 0.5 under mapping 3. Any other mapping ends in NoBranch.fail()
            // and writes nothing.
            24 -> {
                val generator = first as SalesVideoGeneratorImpl
                val way = second as SalesVideoGenerateWay
                val progress = input as Float
                val progressState = generator.progress
                val value = when (SalesVideoWhenMappings.`$EnumSwitchMapping$0`[way.ordinal]) {
                    1, 2 -> progress.coerceIn(0.0f, 1.0f)
                    3 -> progress.coerceIn(0.0f, 1.0f) * 0.5f
                    else -> {
                        NoBranch.fail()
                        return null
                    }
                }
                progressState.update(null, value)
                Unit
            }

            // Adds two destinations to the navigation graph in order. The first is MainRoute,
            // shown through ScreenContentLambda. The second is DetailRoute, whose typeMap ties its
            // RouteArgument? property to RouteArgumentTypes.routeArgument.
            23 -> {
                val holder = first as CodecHolder
                val context = second as Context
                val graph = input as AiAvatarDetailLambda
                val destinations = graph.destinations
                val content = RestartableContent(-1099898435, ScreenContentLambda(holder, context, 15), true)
                // Both deep link lists are empty, so the two loops add no deep links.
                val deepLinks = emptyList<DeepLinkSpec>()
                val provider = graph.navigatorProvider
                val navigator = provider.getNavigator(NavigatorNames.nameOf(ScreenNavigator::class.java)) as ScreenNavigator
                val builder = DestinationBuilder(navigator, MainRoute::class, emptyMap(), content)
                for (deepLink in deepLinks) {
                    builder.addDeepLink(deepLink)
                }
                // Both builders get all four transitions set to null, so neither destination
                // defines its own enter or exit animation.
                builder.enterTransition = null
                builder.exitTransition = null
                builder.popEnterTransition = null
                builder.popExitTransition = null
                destinations.add(builder.build())
                val typeMap = mapOf(typeOf<RouteArgument?>() to RouteArgumentTypes.routeArgument)
                val detailContent = ScreenContents.detailContent
                val detailDeepLinks = emptyList<DeepLinkSpec>()
                val detailNavigator = provider.getNavigator(NavigatorNames.nameOf(ScreenNavigator::class.java)) as ScreenNavigator
                val detailBuilder = DestinationBuilder(detailNavigator, DetailRoute::class, typeMap, detailContent)
                for (deepLink in detailDeepLinks) {
                    detailBuilder.addDeepLink(deepLink)
                }
                detailBuilder.enterTransition = null
                detailBuilder.exitTransition = null
                detailBuilder.popEnterTransition = null
                detailBuilder.popExitTransition = null
                destinations.add(detailBuilder.build())
                Unit
            }

            // Stores the phrase-by-phrase shooting bounds on the bottom bar, shifted down outside
            // AR mode.
            22 -> {
                val bottomBar = first as RecordBottomBarView
                val context = second as Context
                val bounds = input as FloatRect
                Logger.log(LogLevel.Debug, "onPhraseByPhraseShootingViewBound: $bounds")
                var offset = 0
                // The mode is read through two nested flows: first the bar's uiState, then that
                // state's mode.
                val mode = (((bottomBar.uiState as ValueFlow).value as RecordUiState).mode as ValueFlow).value as RecordStreamMode
                // Outside AR mode the offset is 68 dp, converted to pixels with the captured
                // context. In AR mode it stays 0. If dpToPx gives 136 pixels, a top of 100 becomes
                // 236.
                if (mode != RecordStreamMode.AR) {
                    offset = SocialPlatformIcons.dpToPx(context, 68.0f)
                }
                // The float bounds are truncated with toInt. Only top and bottom get the offset,
                // so the height is kept.
                bottomBar.phraseBounds = Rect(
                    bounds.left.toInt(),
                    bounds.top.toInt() + offset,
                    bounds.right.toInt(),
                    bounds.bottom.toInt() + offset,
                )
                Unit
            }

            21 -> {
                val owner = first as FusionCallback
                val cause = second as Throwable?
                val error = input as Throwable?
                synchronized(owner.lock) {
                    // The new error is attached to the existing cause as suppressed unless it is a
                    // CancellationException. When the cause is null, the error is not kept and
                    // closeCause becomes null.
                    if (cause != null && error != null && error !is CancellationException) {
                        cause.addSuppressed(error)
                    }
                    owner.closeCause = cause
                    // The state moves to ShutDown whether or not any error was given.
                    owner.state.update(null, ConnectionState.ShutDown)
                }
                Unit
            }

            // Completes the source with the input first, then passes the same value to the
            // listener set when one was captured.
            20 -> {
                val source = first as ContinuationSource
                val listeners = second as KeySet?
                (source as CompletableSource).complete(input)
                listeners?.deliver(input)
                Unit
            }

            // Calls the captured two-argument action with the block's current item and the
            // incoming layer accessor.
            19 -> {
                val action = first as Function2<Any?, Any?, Any?>
                val block = second as QuickTrimBlock
                val layer = input as ChildLayerAccessor
                action.invoke(block.currentItem(), layer)
                Unit
            }

            // Gates quick login. QuickLoginHelper starts when the captured check returns true, or
            // when it returns false but LoginState.termsAccepted is set. Only when both are false
            // does a highlighted toast appear instead.
            18 -> {
                val termsAccepted = first as Function0<*>
                val activity = second as FragmentActivity
                if (!(termsAccepted.invoke() as Boolean)) {
                    if (!LoginState.termsAccepted) {
                        val toast = ToastBuilder()
                        toast.messageRes = R.string.toast_check_user_terms
                        toast.highlighted = true
                        toast.show(activity)
                    } else {
                        QuickLoginHelper.start(activity)
                    }
                } else {
                    QuickLoginHelper.start(activity)
                }
                Unit
            }

            // Builds a LifecycleStateObserver over the state and passes it to the lifecycle's a.
            // It returns a DisposeAction built from the same host and observer, and that object is
            // the value the caller receives.
            17 -> {
                val host = first as LifecycleHost
                val state = second as StateHolder
                val observer = LifecycleStateObserver(state, 1)
                host.lifecycle.a(observer)
                DisposeAction(host, observer, 23)
            }

            // Replaces all adapter items and redraws them. The pager then jumps, without
            // animation, to the selected index in the detail view's view model.
            16 -> {
                val adapter = first as TemplateDetailAdapter
                val detailView = second as ProjectTemplateDetailView
                val templates = input as List<*>
                adapter.items = templates
                adapter.notifyDataSetChanged()
                val viewPager = detailView.binding.viewPager as ViewPager2
                viewPager.setCurrentItem(detailView.viewModel.selectedIndex, false)
                Unit
            }

            // Opens template detail for the tapped entry. It first stores the entry's position as
            // selectedIndex, then shows a new ProjectTemplateDetailView. Case 16 moves its pager
            // to a selectedIndex.
            15 -> {
                val adapter = first as ProjectTemplateAdapter
                val entry = second as ScriptEntry
                val activity = adapter.host.activity
                // Nothing happens when the adapter's host has no activity.
                if (activity != null) {
                    val viewModel = activity.viewModel
                    val templates = activity.viewModel.templates.d() as List<*>?
                    var index = 0
                    // Index stays 0 when the template list is null. When no entry has a matching
                    // id, indexOfFirst gives -1, which is stored as is. With ids a, b, c and a
                    // tapped entry b, the index is 1.
                    if (templates != null) {
                        index = templates.indexOfFirst { (it as ScriptEntry).id == entry.id }
                    }
                    viewModel.selectedIndex = index
                    activity.showFragment(ProjectTemplateDetailView(), true)
                }
                Unit
            }

            // Dismisses the dialog before passing the entered project name to the callback.
            14 -> {
                val dialog = first as DialogInterface
                val onResult = second as (String) -> Any?
                val projectName = input as String
                dialog.dismiss()
                onResult.invoke(projectName)
                Unit
            }

            // Clears the runner's active task only when it is still the same instance that was
            // captured. If another task has replaced it, that task is left in place. A null
            // capture only matches an already empty slot.
            12 -> {
                val runner = first as TaskRunner
                val task = second as PendingTask?
                synchronized(runner.lock) {
                    if (runner.activeTask === task) {
                        runner.activeTask = null
                    }
                }
                Unit
            }

            // Applies a newly picked label to both the view model and the state. Re-picking a
            // label with the current id writes nothing.
            13 -> {
                val viewModel = first as ScriptEditViewModel
                val selected = second as StateHolder
                val label = input as ProjectLabel
                if ((selected.value as ProjectLabel).id != label.id) {
                    viewModel.selectedLabel = label
                    selected.value = label
                }
                Unit
            }

            // Handles the project load result. A FailureOutcome hides loading and shows one of two
            // dialogs. A SuccessOutcome may show first-time guides, may drop the second tab, and
            // always starts a new EditingSession. A result of any other type does nothing.
            11 -> {
                val activity = first as ProjectEditActivity
                val requestedType = second as ProjectModelResponse.Type?
                val result = input
                if (result is FailureOutcome) {
                    activity.dismissLoading()
                    // Error code 10004 gets a confirm dialog with ProjectEditAction cases 3 and 4.
                    // Every other error gets an error dialog with case 5.
                    if (result.error.errorCode() == 10004) {
                        val builder = DialogHelper.createConfirmDialog()
                        builder.onConfirm = ProjectEditAction(activity, 3)
                        builder.onCancel = ProjectEditAction(activity, 4)
                        builder.build().k(activity.supportFragmentManager, null)
                    } else {
                        val builder = DialogHelper.createErrorDialog()
                        builder.onConfirm = ProjectEditAction(activity, 5)
                        builder.build().k(activity.supportFragmentManager, null)
                    }
                } else if (result is SuccessOutcome) {
                    val project = result.value as Project
                    val hostWithAr = ProjectModelResponse.Type.HostWithAR
                    // The host-with-AR guide opens only for HostWithAR projects. It is skipped
                    // once the companion flag fteDialogShown is set or DialogHelper reports that
                    // key as already shown.
                    if (project.type == hostWithAr && !ProjectEditActivity.fteDialogShown &&
                        !DialogHelper.hasShown(Constant.Key.FTE_DIALOG_HOST_WITH_AR_PROJECT_EDIT)
                    ) {
                        // The flag is set before the dialog is built, so a later success result
                        // while the flag stays set skips the guide.
                        ProjectEditActivity.fteDialogShown = true
                        val dialogBinding = FteDialogBinding.inflate(activity.layoutInflater)
                        val dialog = OverlayDialogFragment()
                        dialog.contentView = dialogBinding.root
                        dialog.fullWidth = true
                        dialog.dismissCallback = null
                        dialog.showCallback = null
                        dialog.dismissOnOutside = false
                        (dialogBinding.title as TextView).setText(R.string.fte_dialog_host_with_ar_project_edit_title)
                        (dialogBinding.message as TextView).setText(R.string.fte_dialog_host_with_ar_project_edit_message)
                        dialogBinding.closeView.setOnClickListener(ViewClickListener(DialogAction(dialog, 13)))
                        // The tutorial button runs case 10 of this class, with this dialog and
                        // activity as its captured values.
                        dialogBinding.tutorialButton.setOnClickListener(
                            ViewClickListener(ContentLambda(dialog, activity, 10)),
                        )
                        dialogBinding.confirmButton.setOnClickListener(ViewClickListener(DialogAction(dialog, 14)))
                        dialog.k(activity.supportFragmentManager, null)
                    }
                    // Any requested type other than AR and HostWithAR re-attaches the current
                    // page, which must be non-null here. For those two types, an ArRecordPage may
                    // get the script-marking guide instead.
                    if (requestedType != ProjectModelResponse.Type.AR && requestedType != hostWithAr) {
                        activity.attachPage(activity.currentPage!!)
                    } else if (activity.currentPage is ArRecordPage) {
                        val key = Constant.Key.FTE_MARK_AR_SCRIPT
                        // The marking guide appears only while the MMKV flag FTE_MARK_AR_SCRIPT is
                        // false. The flag is set only after the guide is actually added.
                        if (!(MmkvTemplate.get(key, false) as Boolean)) {
                            val page = activity.currentPage!! as ArRecordPage
                            val pageBinding = page.binding
                            // Area around the record control, widened by a small margin on each side.
                            val rect = if (pageBinding == null) {
                                null
                            } else {
                                val markRect = Rect()
                                val margin = page.resources.getDimensionPixelOffset(R.dimen.margin_tiny)
                                val x = pageBinding.controlView.x
                                // Example: with container x 40, control x 10 and margin 4, left is
                                // 46. For a 60 px wide control, right is 46 + 60 + 8 = 114. Top
                                // and bottom add the content layout and container y values in the
                                // same way.
                                markRect.left = (pageBinding.controlContainer.x + x).toInt() - margin
                                markRect.right = pageBinding.controlView.width + markRect.left + margin * 2
                                val y = pageBinding.contentLayout.y
                                val containerY = pageBinding.controlContainer.y + y
                                markRect.top = (pageBinding.controlView.y + containerY).toInt() - margin
                                markRect.bottom = pageBinding.controlView.height + markRect.top + margin * 2
                                markRect
                            }
                            if (rect != null) {
                                val controlView = FTEControlView(activity)
                                (activity.binding.root as ConstraintLayout).addView(controlView, -1, -1)
                                val left = rect.left
                                val top = rect.top
                                // The rect comes from the page's own views. The app bar height is
                                // added to its top before it is used as the highlight position.
                                controlView.setHighlight(
                                    R.drawable.img_fte_record_control,
                                    left,
                                    activity.binding.appBarLayout.height + top,
                                    rect.width(),
                                    rect.height(),
                                )
                                val text = activity.getString(R.string.fte_mark_script)
                                val spannable = SpannableString(text)
                                val color = activity.getColor(R.color.color_primary)
                                val tipAction = FteTipAction(activity, controlView, 9)
                                // Characters 15 up to 19 of the tip text get a coloured click span
                                // and a bold StyleSpan, since style 1 is Typeface.BOLD. The flag
                                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The string must be at
                                // least 19 characters long for setSpan to accept these indices.
                                spannable.setSpan(ColoredClickSpan(color, tipAction), 15, 19, 33)
                                spannable.setSpan(StyleSpan(1), 15, 19, 33)
                                controlView.showTip(spannable, 1, true)
                                controlView.setListener(ActivityListener(26, activity))
                                MmkvTemplate.put(key, true)
                            }
                        }
                    }
                    // When the project sets removeSecondTab and there are at least two tabs, the
                    // tab at index 1 is taken out and the tabs after it are renumbered.
                    if (project.removeSecondTab) {
                        if ((activity.binding.tabLayout as TabLayout).tabCount > 1) {
                            val tabLayout = activity.binding.tabLayout as TabLayout
                            val tabs = tabLayout.b
                            val selectedTab = tabLayout.c
                            // The selected position is read before removal. If it was 1, the first
                            // remaining tab is passed to l with true afterwards.
                            val selectedPosition = selectedTab?.position ?: 0
                            tabLayout.k(1)
                            val removedTab = tabs.removeAt(1) as TabLayout.Tab?
                            if (removedTab != null) {
                                removedTab.reset()
                                TabLayout.L0.c(removedTab)
                            }
                            // The loop starts at index 1 and sets each later tab's position to its
                            // list index. a_4 becomes the index of the last tab whose old position
                            // equalled a_4, or -1 when none did.
                            var indicatorPosition = -1
                            val size = tabs.size
                            for (index in 1 until size) {
                                if ((tabs[index] as TabLayout.Tab).position == tabLayout.a_4) {
                                    indicatorPosition = index
                                }
                                (tabs[index] as TabLayout.Tab).setPosition(index)
                            }
                            tabLayout.a_4 = indicatorPosition
                            if (selectedPosition == 1) {
                                tabLayout.l(if (tabs.isEmpty()) null else tabs[0] as TabLayout.Tab, true)
                            }
                        }
                    }
                    // Each successful load starts a new EditingSession. It uses a fresh
                    // IdGenerator id, the project's script and id, and the current time.
                    activity.editingSession =
                        EditingSession(IdGenerator.next(), project.script, project.projectId, null, Date(), null)
                }
                Unit
            }

            // Reached from the guide dialog's tutorial button built in case 11. It calls f(false,
            // false) on the dialog, then opens the host-with-AR tutorial with the popup click
            // type.
            10 -> {
                val dialog = first as OverlayDialogFragment
                val activity = second as ProjectEditActivity
                dialog.f(false, false)
                WebViewActivity.startTutorial(activity, TutorialKeys.HOST_WITH_AR, TutorialClickType.FtePopupTutorialClick)
                Unit
            }

            // Handles a tap at a character offset. It keeps each range whose item is a LinkTarget
            // and that RangeUtils.intersects accepts for the zero-length span at the offset,
            // copying it with its url. onClick runs when at least one such range is found.
            9 -> {
                val text = first as RunnableTask
                val onClick = second as Function0<*>
                val offset = input as Int
                val ranges = text.ranges
                val matches = if (ranges != null) {
                    val result = ArrayList<AnnotationRange>(ranges.size)
                    for (index in 0 until ranges.size) {
                        val range = ranges[index] as AnnotationRange
                        if (range.item is LinkTarget && RangeUtils.intersects(offset, offset, range.start, range.end)) {
                            result.add(AnnotationRange(range.tag, range.start, range.end, (range.item as LinkTarget).url))
                        }
                    }
                    result
                } else {
                    emptyList()
                }
                if (matches.firstOrNull() != null) {
                    onClick.invoke()
                }
                Unit
            }

            // Calls f(false, false) on the dialog before running the confirm block.
            8 -> {
                val dialog = first as OverlayDialogFragment
                val onConfirm = second as ComposableBlock0
                dialog.f(false, false)
                onConfirm.invoke()
                Unit
            }

            // Writes the chosen label to the state and to MMKV under POPULAR_SCRIPT_LABEL. It then
            // reports a HotScriptTypePageVisit, carrying the captured entrance and the label,
            // through both BiReporter and PlayerPool.
            7 -> {
                val entrance = first as String
                val selectedLabel = second as StateHolder
                val label = input as String
                selectedLabel.value = label
                MmkvTemplate.put(Constant.Key.POPULAR_SCRIPT_LABEL, label)
                val visit = HotScriptTypePageVisit()
                visit.entrance = entrance
                visit.label = label
                BiReporter.track(visit)
                PlayerPool.report(visit, HotScriptTypePageVisit::class.java)
                Unit
            }

            // Moves the player to the given view only when the player is not released and the view
            // differs from the attached one. The new view gets the ExoPlayer before the previous
            // view has its player cleared.
            6 -> {
                val player = first as VideoPlayer
                val scaleMode = second as VideoPlayer_ScaleMode
                val view = input as StyledPlayerView
                if (!player.released) {
                    val attached = player.attachedView
                    if (attached !== view) {
                        view.setPlayer(player.exoPlayer)
                        attached?.setPlayer(null)
                        player.attachedView = view
                    }
                }
                // The resize mode is applied even when the player is released. In
                // AspectRatioFrameLayout numbering, mapping 1 gives 0 (fit), 2 gives 4 (zoom) and
                // 3 gives 3 (fill). Any other mapping ends in NoBranch.fail() without calling
                // setResizeMode.
                val resizeMode = when (ScaleModeWhenMappings.`$EnumSwitchMapping$1`[scaleMode.ordinal]) {
                    1 -> 0
                    2 -> 4
                    3 -> 3
                    else -> {
                        NoBranch.fail()
                        return null
                    }
                }
                view.setResizeMode(resizeMode)
                Unit
            }

            // Places everything in the list through PlaceAllLambda with lookaheadPlacement set to
            // true only for that call. It is reset to false afterwards so that placements outside
            // this block do not see it set.
            5 -> {
                val state = first as StateHolder
                val placeables = second as ArrayList<*>
                val scope = input as BaseLayoutModifier
                val placeAll = PlaceAllLambda(placeables, 1)
                scope.lookaheadPlacement = true
                placeAll.invoke(scope)
                scope.lookaheadPlacement = false
                // read for its side effect only
                state.value
                Unit
            }

            // Positions the placeable at the modifier's x and y, each rounded with roundToPx. With
            // rtlAware it uses placeRelative; otherwise it uses place with 0 as the last argument.
            4 -> {
                val offsetModifier = first as StartStyleModifier
                val placeable = second as BaseLayoutPlaceable
                val scope = input as BaseLayoutModifier
                val rtlAware = offsetModifier.rtlAware
                val x = offsetModifier.x
                if (rtlAware) {
                    scope.placeRelative(placeable, scope.roundToPx(x), scope.roundToPx(offsetModifier.y))
                } else {
                    scope.place(placeable, scope.roundToPx(x), scope.roundToPx(offsetModifier.y), 0f)
                }
                Unit
            }

            // Wires a player to a progress controller. It adds a ProgressControllerListener and
            // stores a PlayerTask as the controller's playerCallback. If pendingPlay was set, the
            // flag is cleared and playback starts. The returned PlayerEffectDisposer holds the
            // controller, callback, player and listener.
            3 -> {
                val player = first as ExoPlayer
                val controller = second as ProgressController
                val callback = PlayerTask(6, player)
                val listener = ProgressControllerListener(controller, player)
                player.addListener(listener)
                controller.playerCallback = callback
                if (controller.pendingPlay) {
                    controller.pendingPlay = false
                    // Playback state 4 is ExoPlayer's ended state, so a finished clip seeks back
                    // to 0 before play.
                    if (player.playbackState == 4) {
                        player.seekTo(0L)
                    }
                    player.play()
                }
                PlayerEffectDisposer(controller, callback, player, listener)
            }

            // Emits one lazy list item for each element of the state's current items. The key,
            // content type and content lambdas are all built over that same list. The content
            // lambda also gets the item content function and the state.
            2 -> {
                val state = first as StateHolder
                val itemContent = second as Function3<*, *, *, *>
                val builder = input as LazyLayoutBuilder
                val items = (state.value as ListUiState).items
                val keyLambda = ItemKeyLambda(27)
                val count = items.size
                val key = WeightSelector(keyLambda, items, 1)
                val contentType = TypeDeserializer(items, 18)
                val content = ItemContentLambda(items, itemContent, state, 4)
                builder.items(count, key, contentType, RestartableContent(-1942245546, content, true))
                Unit
            }

            // Loads subtitle items from JSON into the track and logs each summarized issue message
            // under the PackagingSafeArea tag. It stores the affected ids in the captured ref and
            // returns them together with the item ids.
            1 -> {
                val track = first as PAGSubtitleTrack
                val issueIds = second as Ref.ObjectRef<Any?>
                val json = input as String
                val report = track.addItemsFromJsonReporting(json)
                // A null report is summarized as null issues, and the item ids fall back to an
                // empty array, so a result is still returned without a report.
                val summary = SubtitleRestoreHelper.summarize(report?.issues)
                for (message in summary.messages) {
                    TaskEntry.logMessage("\u5b89\u5168\u533a\u6d4b\u91cf\uff1a", message, "PackagingSafeArea")
                }
                val affectedIds = summary.affectedIds
                issueIds.element = affectedIds
                val itemIds = report?.itemIds ?: IntArray(0)
                IdSetHolder(itemIds, affectedIds)
            }

            // Clamps the captured transform to the canvas and gives it a unique id. It then stores
            // the transform in manager.transforms and returns the data with that transform.
            // data.transform only supplies the id used for the duplicate check.
            0 -> {
                val manager = first as StickerTrackManager
                var transform = second as Transform
                val data = input as AudioData
                val current = data.transform
                // Another item already uses this transform id, so the stored copy needs a fresh one.
                val duplicated = manager.items.any { other ->
                    other.id != data.id && other.transform.id == current.id
                }
                // Without a canvas size, or with any zero or negative content or canvas dimension,
                // the transform keeps its translation and rotation unchanged.
                val canvasSize = manager.canvasSizeProvider.invoke() as CanvasSize?
                if (canvasSize != null) {
                    val contentWidth = data.width
                    val contentHeight = data.height
                    val canvasWidth = canvasSize.width
                    val canvasHeight = canvasSize.height
                    if (contentWidth > 0 && contentHeight > 0 && canvasWidth > 0 && canvasHeight > 0) {
                        val rotation = transform.rotation
                        val translation = transform.translation
                        // Brings rotation into the range from -180 up to 180. For example, 190
                        // gives (370 % 360 + 360) % 360 - 180 = -170, and -200 gives 160.
                        val wrapped = ((rotation.degrees.toFloat() + 180.0f) % 360.0f + 360.0f) % 360.0f - 180.0f
                        val degrees = (if (wrapped >= 180.0f) wrapped - 360.0f else wrapped).toDouble()
                        val scale = transform.scale
                        val scaledWidth = (contentWidth.toDouble() * scale.x).toFloat()
                        val scaledHeight = (contentHeight * scale.y).toFloat()
                        val halfWidth = scaledWidth / 2.0f
                        val halfHeight = scaledHeight / 2.0f
                        val radians = (degrees.toFloat() * 3.1415927f / 180.0f).toDouble()
                        val cosine = cos(radians).toFloat()
                        val sine = sin(radians).toFloat()
                        // The corners of the scaled box, centred on the origin, are listed as
                        // top-left, top-right, bottom-right and bottom-left in screen coordinates.
                        val corners = floatArrayOf(
                            -halfWidth,
                            -halfHeight,
                            halfWidth,
                            -halfHeight,
                            halfWidth,
                            halfHeight,
                            -halfWidth,
                            halfHeight,
                        )
                        val rotated = FloatArray(8)
                        for (corner in 0 until 4) {
                            val xIndex = corner * 2
                            val yIndex = xIndex + 1
                            val x = corners[xIndex]
                            val y = corners[yIndex]
                            // Rotates each corner by the normalized angle using the usual 2D
                            // rotation. The added zeros leave the values unchanged.
                            rotated[xIndex] = x * cosine + 0.0f - y * sine
                            rotated[yIndex] = y * cosine + (x * sine + 0.0f)
                        }
                        // The largest absolute corner coordinates give the half-width and
                        // half-height of the rotated box. For 100×50 content at scale 1, these are
                        // 50 and 25 at 0°, and 25 and 50 at 90°.
                        var extentX = 0.0
                        var extentY = 0.0
                        for (corner in 0 until 4) {
                            val xIndex = corner * 2
                            extentX = max(extentX, abs(rotated[xIndex].toDouble()))
                            extentY = max(extentY, abs(rotated[xIndex + 1].toDouble()))
                        }
                        // Keep at least 20% of the rotated bounds inside the canvas.
                        val marginX = extentX * 2.0 * 0.2
                        // Example: with half-width 50 on a 1000 px wide canvas, marginX is 20. The
                        // centre x is then clamped to -30..1030, so at least 20 px of the 100 px
                        // box stays on the canvas.
                        val marginY = 2.0 * extentY * 0.2
                        val width = canvasWidth.toDouble()
                        val centerX = (translation.x * width).coerceIn(-extentX + marginX, width + extentX - marginX)
                        val height = canvasHeight.toDouble()
                        val centerY = (translation.y * height).coerceIn(-extentY + marginY, extentY + height - marginY)
                        // The clamped centre goes back as a fraction of the canvas size, and the
                        // rotation as the normalized degrees. Scale is unchanged.
                        transform = transform.copy(
                            translation = TranslationValue(centerX / width, centerY / height),
                            rotation = RotationValue(degrees),
                        )
                    }
                }
                // A duplicated id gets a random UUID; otherwise the id of data's own transform is
                // kept. Because manager.transforms is keyed by this id, a shared id would replace
                // another item's entry.
                val updated = transform.copy(id = if (duplicated) Uuid.random().toString() else current.id)
                manager.transforms.put(updated.id, updated)
                data.copy(transform = updated)
            }

            else -> {
                // Every other caseId opens the promotion dialog for the page in the fragment's
                // child fragment manager. It passes ScriptSourceType callbacks 15 and 16, the
                // captured entrance, false and null.
                val entrance = first as String
                val fragment = second as ScriptCreationFragment
                val page = input as PromotionPage
                PromotionDialogFactory.create(
                    page,
                    ScriptSourceType(fragment, 15),
                    ScriptSourceType(fragment, 16),
                    entrance,
                    false,
                    null,
                ).k(fragment.childFragmentManager, null)
                Unit
            }
        }
    }
}
