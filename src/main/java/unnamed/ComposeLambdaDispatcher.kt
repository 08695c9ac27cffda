/*
 * Routes one two-argument callback to one of 30 bodies, chosen by the kind byte, each casting the
 * stored target and both arguments to the types that body expects. Most bodies follow the same
 * composable shape: the first argument is a cv3 composer and the second an Int flag word; they
 * either emit content or call V() when S(...) says to skip. The rest adjust state directly: they
 * pack a size, compare rectangles, pick a voice timbre, react to touches, launch a route or
 * hit-test a video template. A body's return value is Unit, except kind 11, which returns a
 * Boolean, and kind 22, which returns a label. A wrong target or argument type fails with a
 * ClassCastException at the first cast.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.AuthFlowActivity
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarCreateVideoUserRightsInfo
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoCommercialReceipt
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.videoeditor.handler.TemplateSelectionHandler
import com.rennovel.vlogger.android.view.compose.FteLayout
import com.rennovel.vlogger.android.view.customview.CustomerServiceBubble
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.Ref
import org.libpag.PAGSubtitleTrack

/**
 * Two-argument callback that runs one of several bodies, chosen by [kind], against [target].
 */
class ComposeLambdaDispatcher(
    @JvmField val kind: Byte,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor with the target first and the kind last. The Int marker is accepted
     * but never stored, so two dispatchers built with different markers but the same target and
     * kind behave identically.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(target: Any?, marker: Int, kind: Byte) : this(kind, target)

    /**
     * Body for kind 28. The Int cast on p2 only checks its type. The value is not forwarded, and
     * mng.e(1) is passed to Content in its place.
     */
    private fun fteLayoutContent(p1: Any?, p2: Any?): Any? {
        val layout = target as FteLayout
        val composer = p1 as cv3
        p2 as Int
        layout.Content(mng.e(1), composer)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three statics are read on every call, even by kinds that never use them. empty
        // (vu3.a) is the sentinel compared against what P() returns to tell whether a callback
        // slot has been filled yet.
        val box = pm2.a
        val empty = vu3.a
        val modifier = aq8.a
        // The when has no default beyond the final else. Any kind outside 0..28 is treated as a
        // TextIndexCallback target, so a mismatched kind surfaces as a ClassCastException, not as
        // a silent no-op.
        return when (kind.toInt()) {
            // Kind 0 builds the mobile-binding screen for an AuthFlowActivity, plus an optional
            // back button overlaid at the top start.
            0 -> {
                val activity = target as AuthFlowActivity
                val composer = p1 as cv3
                val flags = p2 as Int
                // Skip check shared by the composable kinds: bit 0 of flags goes in as the first
                // argument, and the second is false only when the low two bits equal 2. For
                // example, flags = 2 gives (0, false), flags = 3 gives (1, true) and flags = 6
                // gives (0, false). When S returns false, the else branch calls V() and nothing is
                // emitted.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val bindingState = activity.getViewModel().mobileBindingState
                    // With no binding state, only an empty b0 group is opened; the p(false) below
                    // still closes it, so the b0/p(false) pair stays balanced on both paths.
                    if (bindingState != null) {
                        composer.b0(-1372753878)
                        val fillMax = jbc.c
                        val topStart = lpb.b
                        val measurePolicy = lm2.c(topStart, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = xbg.e(composer, fillMax)
                        val factory = su3.b
                        // Opens a layout node: f0() starts it, and then, depending on the
                        // composer's S flag, the node is created from factory with k or reused
                        // with o0. The five a5g calls that follow store the measure policy, local
                        // map, key hash and materialized modifier, and the matching p(true) at the
                        // end closes the node.
                        composer.f0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, measurePolicy, su3.g)
                        a5g.j(composer, localMap, su3.f)
                        a5g.f(composer, keyHash, su3.j)
                        a5g.i(composer, su3.k)
                        a5g.j(composer, materialized, su3.d)
                        // The cast to oec<*> means mobileNumber must be an oec holding a String. A
                        // null or non-String value throws here, before any callback is built.
                        val mobileNumber = (activity.getViewModel().mobileNumber as oec<*>).value as String
                        val numberModel = activity.getViewModel()
                        val numberModelChanged = composer.h(numberModel)
                        var onMobileNumberChange = composer.P()
                        // Reuse pattern used for every callback below: the slot read by P() is
                        // kept unless h reports that the view model changed or the slot still
                        // holds the empty sentinel. In either of those cases a fresh bound
                        // reference is built and handed to l0, so later passes with the same model
                        // reuse the stored instance.
                        if (numberModelChanged || onMobileNumberChange === empty) {
                            onMobileNumberChange = numberModel::onMobileNumberChange
                            composer.l0(onMobileNumberChange)
                        }
                        val mobileNumberCallback = onMobileNumberChange as Function1<String, Unit>
                        val textCode = (activity.getViewModel().textCode as oec<*>).value as String
                        val codeModel = activity.getViewModel()
                        val codeModelChanged = composer.h(codeModel)
                        var onTextCodeChange = composer.P()
                        if (codeModelChanged || onTextCodeChange === empty) {
                            onTextCodeChange = codeModel::onTextCodeChange
                            composer.l0(onTextCodeChange)
                        }
                        val textCodeCallback = onTextCodeChange as Function1<String, Unit>
                        // countdown is read through h() on the view model's countdown object. It
                        // is the only input field not read through an oec cast.
                        val countdown = activity.getViewModel().countdown.h()
                        val requestModel = activity.getViewModel()
                        val requestModelChanged = composer.h(requestModel)
                        var requestTextCode = composer.P()
                        if (requestModelChanged || requestTextCode === empty) {
                            requestTextCode = requestModel::requestTextCode
                            composer.l0(requestTextCode)
                        }
                        val requestCallback = requestTextCode as Function0<Unit>
                        val submitModel = activity.getViewModel()
                        val submitModelChanged = composer.h(submitModel)
                        var submitMobileBinding = composer.P()
                        if (submitModelChanged || submitMobileBinding === empty) {
                            submitMobileBinding = submitModel::submitMobileBinding
                            composer.l0(submitMobileBinding)
                        }
                        val submitCallback = submitMobileBinding as Function0<Unit>
                        val resetModel = activity.getViewModel()
                        val resetModelChanged = composer.h(resetModel)
                        var resetMobileInput = composer.P()
                        if (resetModelChanged || resetMobileInput === empty) {
                            resetMobileInput = resetModel::resetMobileInput
                            composer.l0(resetMobileInput)
                        }
                        val resetCallback = resetMobileInput as Function0<Unit>
                        // Bundles the two text values, their change callbacks, the countdown and
                        // the request, submit and reset actions into one state object. The
                        // argument order must match MobileInputState's constructor.
                        val inputState = MobileInputState(
                            mobileNumber,
                            mobileNumberCallback,
                            textCode,
                            textCodeCallback,
                            countdown,
                            requestCallback,
                            submitCallback,
                            resetCallback
                        )
                        // Eight activity-bound callbacks follow, each cached the same way and each
                        // keyed only on the activity. The numeric ids (5, 6, 3, 7, 4, 0, 1 and
                        // then action id 1) select behaviour inside AuthFlowAction and
                        // AuthFlowCallback. Action and callback id 1 are separate objects of
                        // different classes.
                        val activityChanged5 = composer.h(activity)
                        var action5 = composer.P()
                        if (activityChanged5 || action5 === empty) {
                            action5 = AuthFlowAction(activity, 5)
                            composer.l0(action5)
                        }
                        val firstAction = action5 as Function0<Unit>
                        val activityChanged6 = composer.h(activity)
                        var action6 = composer.P()
                        if (activityChanged6 || action6 === empty) {
                            action6 = AuthFlowAction(activity, 6)
                            composer.l0(action6)
                        }
                        val secondAction = action6 as Function0<Unit>
                        val activityChanged3 = composer.h(activity)
                        var callback3 = composer.P()
                        if (activityChanged3 || callback3 === empty) {
                            callback3 = AuthFlowCallback(activity, 3)
                            composer.l0(callback3)
                        }
                        val firstCallback = callback3 as Function1<Any?, Unit>
                        val activityChanged7 = composer.h(activity)
                        var action7 = composer.P()
                        if (activityChanged7 || action7 === empty) {
                            action7 = AuthFlowAction(activity, 7)
                            composer.l0(action7)
                        }
                        val thirdAction = action7 as Function0<Unit>
                        val activityChanged4 = composer.h(activity)
                        var callback4 = composer.P()
                        if (activityChanged4 || callback4 === empty) {
                            callback4 = AuthFlowCallback(activity, 4)
                            composer.l0(callback4)
                        }
                        val secondCallback = callback4 as Function1<Any?, Unit>
                        val activityChanged0 = composer.h(activity)
                        var action0 = composer.P()
                        if (activityChanged0 || action0 === empty) {
                            action0 = AuthFlowAction(activity, 0)
                            composer.l0(action0)
                        }
                        val fourthAction = action0 as Function0<Unit>
                        val activityChanged1 = composer.h(activity)
                        var callback1 = composer.P()
                        if (activityChanged1 || callback1 === empty) {
                            callback1 = AuthFlowCallback(activity, 1)
                            composer.l0(callback1)
                        }
                        val thirdCallback = callback1 as Function1<Any?, Unit>
                        val activityChanged1b = composer.h(activity)
                        var action1 = composer.P()
                        if (activityChanged1b || action1 === empty) {
                            action1 = AuthFlowAction(activity, 1)
                            composer.l0(action1)
                        }
                        // Arguments are positional. Swapping any two Function0 values compiles but
                        // wires the wrong action to the wrong control, so the order here must
                        // follow MobileBindingScreen's parameter order.
                        MobileBindingViews.MobileBindingScreen(
                            bindingState,
                            inputState,
                            firstAction,
                            secondAction,
                            firstCallback,
                            thirdAction,
                            secondCallback,
                            fourthAction,
                            thirdCallback,
                            action1 as Function0<Unit>,
                            composer,
                            0
                        )
                        // The back button is emitted only when showsBackButton accepts the current
                        // state. Each branch opens its own b0 group with a different key, and the
                        // p(false) after the if/else closes whichever one was opened.
                        if (MobileBindingViews.showsBackButton(bindingState)) {
                            composer.b0(-585880913)
                            val step = bindingState.currentStep()
                            // The non-short-circuit or calls h for both the step and the activity
                            // on every pass. The cached PairedAction is rebuilt when either one
                            // changes, so the back action always carries the current step.
                            val stepChanged = composer.h(step) or composer.h(activity)
                            var onBack = composer.P()
                            if (stepChanged || onBack === empty) {
                                onBack = PairedAction(step, activity, 18)
                                composer.l0(onBack)
                            }
                            // Back button placed through box.b at the top-start alignment, with
                            // 4.0f passed as the first padding value and zeros for the rest. The
                            // constants 24576 and 12 are passed through unchanged.
                            csg.a(
                                onBack as Function0<Unit>,
                                egg.j(gpg.g(box.b(modifier, topStart)), 4.0f, 0.0f, 0.0f, 0.0f, 14),
                                false,
                                AuthFlowComposables.backIcon,
                                composer,
                                24576,
                                12
                            )
                        } else {
                            composer.b0(-594237800)
                        }
                        // Closing order: p(false) ends the back-button group, p(true) ends the
                        // layout node opened by f0, and the p(false) after the null check ends the
                        // outer b0(-1372753878) group.
                        composer.p(false)
                        composer.p(true)
                    } else {
                        composer.b0(-1379109033)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 1 draws one subtitle font tile: a preview image with a top-end badge that shows
            // download progress, a download icon or nothing.
            1 -> {
                val fontItem = target as SubtitleFontItem
                val fontId = fontItem.id
                val composer = p1 as cv3
                val flags = p2 as Int
                val topEnd = lpb.j
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val fillMax = jbc.c
                    val measurePolicy = lm2.c(lpb.b, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, fillMax)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, measurePolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, keyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    val defaultFont = SubtitleFont.DEFAULT
                    // The default font is recognised by id, not by identity. Any item whose id
                    // equals SubtitleFont.DEFAULT.id gets the bundled drawable instead of a remote
                    // preview.
                    val isDefault = fontId == defaultFont.id
                    val crop = w04.a
                    if (isDefault) {
                        composer.b0(-1357209843)
                        val painter = oeg.j(R.drawable.ic_subtitle_font_default, 6, composer)
                        val paddedModifier = egg.f(fillMax, 16.0f)
                        tsg.b(
                            R.drawable.ic_subtitle_font_default, paddedModifier, null, painter, null, null,
                            crop, composer, 33206, 15336
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-1356776153)
                        val previewUrl = fontItem.previewUrl
                        val placeholder = oeg.j(R.drawable.ic_subtitle_font_default, 6, composer)
                        val errorPainter = oeg.j(R.drawable.ic_subtitle_font_default, 6, composer)
                        tsg.b(
                            previewUrl, egg.f(fillMax, 16.0f), placeholder, errorPainter, null, null,
                            crop, composer, 37296, 15328
                        )
                        composer.p(false)
                    }
                    // Badge precedence: an in-progress download wins, then "not the default and
                    // not downloaded" shows the download icon. A downloaded or default font gets
                    // an empty group. For example, a non-default font that is both downloading and
                    // not yet downloaded shows only the progress indicator.
                    if ((fontItem.downloading as oec<*>).value as Boolean) {
                        composer.b0(-1356169049)
                        val progressColor = AppColors.progress
                        gga.b(
                            box.b(jbc.n(egg.f(modifier, 4.0f), 16.0f), topEnd), progressColor, 1.0f, 0L, 1,
                            composer, 384, 8
                        )
                        composer.p(false)
                    } else if (fontId != defaultFont.id && !fontItem.isDownloaded()) {
                        composer.b0(-320827187)
                        gz6.b(
                            oeg.j(R.drawable.ic_download_small, 6, composer), null,
                            box.b(jbc.n(egg.f(modifier, 4.0f), 16.0f), topEnd), AppColors.iconTint, composer,
                            56, 0
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-1355766732)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 2 draws the selection mark for one option, reading option.selected on every
            // pass so the mark follows that value.
            2 -> {
                val option = target as SelectableOption
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    SelectionViews.SelectionMark(
                        option.selected.value as Boolean, jbc.n(modifier, 18.0f), 0L, composer, 48
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 3 packs the two Int sizes into one Long as float bit patterns and passes it to
            // updateSize.
            3 -> {
                val sizeTarget = target as SizeTarget
                val width = p1 as Int
                val height = p2 as Int
                val widthBits = width.toFloat().toRawBits().toLong()
                // Width in the high 32 bits, height in the low 32 bits.
                sizeTarget.updateSize((height.toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32))
                Unit
            }
            // Kind 4 forwards the receipt to CommercialReceipt. p2 is only type-checked, and
            // mng.e(1) is passed where a flag value goes.
            4 -> {
                val receipt = target as AiAvatarVideoCommercialReceipt
                val composer = p1 as cv3
                p2 as Int
                CommercialReceiptViews.CommercialReceipt(receipt, composer, mng.e(1))
                Unit
            }
            // Kind 5 shows a full-width acknowledge button for a dialog state.
            5 -> {
                val dialogState = target as AcknowledgeDialogState
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val fillWidth = jbc.d(modifier, 1.0f)
                    val text = ikf.c(R.string.general_acknowledge, composer)
                    val stateChanged = composer.h(dialogState)
                    var onAcknowledge = composer.P()
                    // DialogAction id 1 is cached against the dialog state, so a new state object
                    // gets a new action and the same state keeps the old one.
                    if (stateChanged || onAcknowledge === empty) {
                        onAcknowledge = DialogAction(dialogState, 1)
                        composer.l0(onAcknowledge)
                    }
                    ButtonViews.FullWidthButton(6, 0, composer, fillWidth, text, onAcknowledge as Function0<Unit>)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 6 is not a composable: p1 is a w80 entry and p2 an index. Only the entry's c
            // field, the index and the owner are forwarded to wo8.z.
            6 -> {
                val owner = target as k70
                val entry = p1 as w80
                val index = p2 as Int
                wo8.z(owner, entry.c, index)
                Unit
            }
            // Kind 7 emits the AI cover header with two controller actions, ids 7 and 8. Each is
            // cached separately, keyed only on the controller.
            7 -> {
                val controller = target as AiCoverController
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val firstChanged = composer.h(controller)
                    var firstAction = composer.P()
                    if (firstChanged || firstAction === empty) {
                        firstAction = ControllerAction(7, controller)
                        composer.l0(firstAction)
                    }
                    val firstCallback = firstAction as Function0<Unit>
                    val secondChanged = composer.h(controller)
                    var secondAction = composer.P()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ControllerAction(8, controller)
                        composer.l0(secondAction)
                    }
                    AiCoverViews.AiCoverHeader(0, composer, null, firstCallback, secondAction as Function0<Unit>)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kinds 8 and 9 pass mng.e(9), while most other delegating kinds pass mng.e(1). The
            // incoming Int is checked but not used in either case.
            8 -> {
                val card = target as CardModel
                val composer = p1 as cv3
                p2 as Int
                CardViews.Card(card, composer, mng.e(9))
                Unit
            }
            9 -> {
                val list = target as ListModel
                val composer = p1 as cv3
                p2 as Int
                ListViews.ListPanel(list, composer, mng.e(9))
                Unit
            }
            10 -> {
                val sheet = target as SheetModel
                val composer = p1 as cv3
                p2 as Int
                SheetViews.Sheet(sheet, composer, mng.e(1))
                Unit
            }
            // Kind 11 compares two rectangles and returns a Boolean, not Unit.
            11 -> {
                val comparison = target as RectComparison
                val first = p1 as RectF
                val second = p2 as RectF
                val firstRegion = Regions.fromRect(first)
                val secondRegion = Regions.fromRect(second)
                // The test depends on the stored comparison's own kind. Kind 15 asks whether the
                // two regions overlap; any other value asks whether the second region contains the
                // centre of the first. The second test is not symmetric: swapping p1 and p2 can
                // change the answer.
                val result: Boolean = when (comparison.kind.toInt()) {
                    15 -> firstRegion.overlaps(secondRegion)
                    else -> secondRegion.contains(firstRegion.center())
                }
                result
            }
            12 -> {
                val section = target as SectionModel
                val composer = p1 as cv3
                p2 as Int
                SectionViews.Section(section, composer, mng.e(1))
                Unit
            }
            // Kind 13 handles choosing a voice timbre at a given speed: it publishes the choice,
            // applies it, and plays its preview when one exists.
            13 -> {
                val selector = target as TimbreSelector
                val option = p1 as TimbreOption
                val speed = p2 as Float
                val timbreId = option.id
                val info = AudioTimbreInfo(timbreId, option.name, speed)
                // The selection is published through C before applyTimbre runs. applyTimbre takes
                // speed first and id second, the reverse of AudioTimbreInfo's order.
                selector.selectedTimbre.C(info)
                selector.applyTimbre(speed, timbreId)
                val previewUrl = option.previewUrl
                // Options without a preview URL skip playback entirely. Otherwise the shared
                // player is stopped before play, so a previous preview does not keep running under
                // the new one.
                if (previewUrl != null) {
                    val player = TimbrePreviewPlayer.shared
                    player.stop()
                    player.play(previewUrl, speed)
                }
                Unit
            }
            // Kind 14 shows the selected avatar card, or nothing when the flow currently holds
            // null.
            14 -> {
                val section = target as AvatarSelectSection
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The flow is collected through c84.d with null as its second argument. Until
                    // the flow emits a value, the result can be null, which takes the empty
                    // branch.
                    val selected = c84.d(section.viewModel.selectedAvatarFlow(), null, null, composer, 48, 2)
                        .value as AiAvatarSelectInfo?
                    if (selected == null) {
                        // The two branches use adjacent but different b0 keys, so switching
                        // between "no avatar" and "avatar" replaces the group, and the p(false)
                        // after the if/else closes either one.
                        composer.b0(1860152281)
                    } else {
                        composer.b0(1860152282)
                        AvatarSelectViews.SelectedAvatarCard(
                            egg.j(aq8.a, 16.0f, 12.0f, 16.0f, 0.0f, 8), selected, section, composer, 0
                        )
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                Unit
            }
            15 -> {
                val region = target as Region
                val composer = p1 as cv3
                p2 as Int
                RegionOverlays.RegionOverlay(region, composer, mng.e(1))
                Unit
            }
            // Kind 16 draws a horizontal row made of an "off" option followed by one option per
            // EnhanceLevel entry.
            16 -> {
                val panel = target as EnhanceLevelPanel
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val centerVertically = lpb.l
                    // The row arrangement uses 12.0f spacing; the row modifier gets 24.0f from
                    // egg.h. The row node is opened and filled the same way as the layout nodes in
                    // kinds 0 and 1.
                    val arrangement = pk1(12.0f, true, q20(25))
                    val rowModifier = egg.h(0.0f, 24.0f, 1, modifier)
                    val rowPolicy = sdb.a(arrangement, centerVertically, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, rowModifier)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, rowPolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, keyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    val levelState = panel.selectedLevel
                    val currentLevelState = panel.selectedLevel
                    // The "off" option is marked selected only when the stored level is null. Its
                    // action is PanelAction id 3, cached against the panel.
                    val noneSelected = ((levelState as oec<*>).value as EnhanceLevel?) == null
                    val panelChanged = composer.h(panel)
                    var onNone = composer.P()
                    if (panelChanged || onNone === empty) {
                        onNone = PanelAction(panel, 3)
                        composer.l0(onNone)
                    }
                    EnhanceLevelViews.OffOption(0, 1, composer, null, onNone as Function0<Unit>, noneSelected)
                    // The loop is wrapped in its own b0 group. The p(false) after the loop closes
                    // it, before p(true) closes the row node.
                    composer.b0(-1165753759)
                    for (level in EnhanceLevel.entries) {
                        // A level is disabled exactly when it is already the selected one. For
                        // example, with the second level selected, only that option gets enabled =
                        // false, while the "off" option stays clickable.
                        val enabled = ((currentLevelState as oec<*>).value as EnhanceLevel?) != level
                        // or, not ||, so both h(panel) and d(ordinal) run on each iteration. The
                        // cached LevelSelectAction is rebuilt when either the panel or that
                        // entry's ordinal changes.
                        val levelChanged = composer.h(panel) or composer.d(level.ordinal)
                        var onSelect = composer.P()
                        if (levelChanged || onSelect === empty) {
                            onSelect = LevelSelectAction(panel, level, 2)
                            composer.l0(onSelect)
                        }
                        val optionModifier = dh3.b(modifier, enabled, null, onSelect as Function0<Unit>, 14)
                        val selected = level == ((currentLevelState as oec<*>).value as EnhanceLevel?)
                        // Badge and label are mapped by ordinal and cover exactly ordinals 0 to 2.
                        // Adding a fourth EnhanceLevel entry without extending both whens makes
                        // the loop throw NoWhenBranchMatchedException for that entry.
                        val badge = when (level.ordinal) {
                            0 -> "1"
                            1 -> "2"
                            2 -> "3"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val label = when (level.ordinal) {
                            0 -> "\u81ea\u7136"
                            1 -> "\u57fa\u7840"
                            2 -> "\u589e\u5f3a"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        EnhanceLevelViews.LevelOption(optionModifier, selected, label, badge, composer, 24576)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 17 forwards a PAG subtitle track with an Int and a Long to applyTrackTiming.
            // The casts require exactly those boxed types, so an Int passed as the second value
            // fails.
            17 -> {
                PagSubtitles.applyTrackTiming(target as PAGSubtitleTrack, p1 as Int, p2 as Long)
                Unit
            }
            // Kind 18 renders a dialog host's content lambda, if one is set, passing it the host's
            // dialog.
            18 -> {
                val host = target as ComposeDialogHost
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val content = host.content
                    if (content == null) {
                        composer.b0(-1930679353)
                    } else {
                        composer.b0(1184646010)
                        // The !! makes a non-null dialog a precondition whenever content is set.
                        // Content without a dialog throws NullPointerException here.
                        val dialog = host.dialog!!
                        content.invoke(dialog, composer, 0)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 19 dispatches on the runtime type of p2. These are separate ifs, not else-ifs,
            // so an object implementing several of the checked types is handled by each matching
            // branch, in this order.
            19 -> {
                val owner = target as q4b
                p1 as Int
                if (p2 is fu3) {
                    // owner.h is created lazily as a ku8 on the first fu3 seen and reused
                    // afterwards. The same fu3 is then also passed to owner.e's c, which assumes
                    // owner.e is always a vu8.
                    var set = owner.h as ku8?
                    if (set == null) {
                        set = ku8()
                        owner.h = set
                    }
                    set.k(p2)
                    (owner.e as vu8).c(p2)
                }
                if (p2 is s4b) {
                    owner.f(p2)
                }
                if (p2 is aza) {
                    p2.c()
                }
                Unit
            }
            // Kind 20 forwards the banner to Banner with mng.e(1), ignoring the Int's value.
            20 -> {
                val banner = target as BannerModel
                val composer = p1 as cv3
                p2 as Int
                BannerViews.Banner(banner, composer, mng.e(1))
                Unit
            }
            // Kind 21 is a touch listener for the customer-service bubble: pressing makes the
            // button fully opaque and stops fading, and releasing restarts the fade timer.
            21 -> {
                val bubble = target as CustomerServiceBubble
                p1 as View
                val event = p2 as MotionEvent
                // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Other actions, such as
                // moves or cancel, change nothing, so a cancelled gesture leaves the button opaque
                // with no fade task running.
                if (event.action == 0) {
                    (bubble.binding.serviceButton as MaterialButton).alpha = 1.0f
                    // idleSeconds is a static on CustomerServiceBubble, so it is shared by every
                    // bubble instance, not reset per bubble.
                    CustomerServiceBubble.idleSeconds = 0
                    bubble.fadeTask?.cancel()
                } else if (event.action == 1) {
                    // The old task is cancelled before the field is replaced, so only the latest
                    // BubbleFadeTask is referenced from the bubble. It is scheduled on
                    // bubble.timer with 1000L for both timing arguments.
                    bubble.fadeTask?.cancel()
                    val task = BubbleFadeTask(3, bubble)
                    bubble.fadeTask = task
                    bubble.timer.schedule(task, 1000L, 1000L)
                }
                Unit
            }
            // Kind 22 returns the item's label, not Unit. It opens and closes an empty b0 group
            // around the read, so the group structure stays balanced.
            22 -> {
                val item = target as LabeledItem
                val composer = p1 as cv3
                p2 as Int
                composer.b0(666084174)
                val label = item.label
                composer.p(false)
                label
            }
            // Kind 23 launches the pending route with the given context and fragment manager. A
            // null route does nothing, and null is passed as the last launch argument.
            23 -> {
                val pendingLaunch = target as PendingLaunch
                val context = p1 as Context
                val fragmentManager = p2 as androidx.fragment.app.u
                val route = pendingLaunch.route
                if (route != null) {
                    LaunchRoutes.launch(route, context, fragmentManager, null)
                }
                Unit
            }
            // Kind 24 calls a() on the k8a change and then stores the new Float into the shared
            // FloatRef, so code that captured the same ref sees the latest value.
            24 -> {
                val ref = target as Ref.FloatRef
                val change = p1 as k8a
                val value = p2 as Float
                change.a()
                ref.element = value
                Unit
            }
            // Kind 25 hit-tests a tap at (x, y) against the template's boxes and updates the
            // selection, style state and preview range for the subtitle, keyword or title that was
            // hit.
            25 -> {
                val handler = target as TemplateSelectionHandler
                val x = p1 as Float
                val y = p2 as Float
                val boxes = handler.hitBoxes()
                val selection = handler.selection
                val viewModel: VideoPlayerViewModel = handler.viewModel
                // hitTest runs with identical arguments as hit, typedHit and later startHit. The
                // code relies on all three returning the same box, for example by using hit.key
                // when storing a subtitle selection.
                val hit = HitTests.hitTest(boxes, x, y)
                val typedHit = HitTests.hitTest(boxes, x, y)
                // The hit type's ordinal picks the selection kind: 0 is a subtitle hit, 1 a
                // keyword and 2 a title. Any further ordinal throws NoWhenBranchMatchedException.
                val picked: Any? = if (typedHit != null) {
                    val key = typedHit.key
                    when (typedHit.type.ordinal) {
                        0 -> SubtitleHit.INSTANCE
                        1 -> KeywordSelection(typedHit.itemId(), key)
                        2 -> TitleSelection(typedHit.itemId(), key)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    null
                }
                // A miss (null) clears the view model's selection, so tapping empty space
                // deselects everything.
                if (picked != null) {
                    if (picked !is SubtitleSelection) {
                        if (picked is SubtitleHit) {
                            val startHit = HitTests.hitTest(boxes, x, y)
                            val subtitleId: String?
                            if (startHit != null) {
                                val startMs = startHit.startMs
                                val lines = viewModel.subtitleEditor.lines.d() as List<*>?
                                subtitleId = if (lines != null) {
                                    (lines.firstOrNull { (it as SubtitleLine).startMs == startMs } as SubtitleLine?)?.id
                                } else {
                                    null
                                }
                                // When no line matches, a warning is logged and subtitleId stays
                                // null. The condition below then fails, so the existing selection
                                // is left unchanged.
                                if (subtitleId == null) {
                                    Log.w(
                                        "packaging_template_selection",
                                        "画面上点中了起点 ${startMs}ms 的字幕 item，字幕列表里却找不到起点相同的行，这一下不改选中"
                                    )
                                }
                            } else {
                                subtitleId = null
                            }
                            var line: SubtitleLine? = null
                            val allLines = viewModel.subtitleEditor.lines.d() as List<*>?
                            if (allLines != null) {
                                line = allLines.firstOrNull { (it as SubtitleLine).id == subtitleId } as SubtitleLine?
                            }
                            // Selection, style and preview are updated only when an id, a matching
                            // line and a hit box all exist. The preview range is the line's own
                            // start and end.
                            if (subtitleId != null && line != null && hit != null) {
                                val key = hit.key
                                (selection as oec<Any?>).value = SubtitleSelection(subtitleId, key)
                                val subtitleStyle = handler.subtitleStyle
                                // The style is built from the new selection, the single matched
                                // line, the editor's style config and ViewModelAction id 7, and is
                                // stored in handler.subtitleStyle before the preview starts.
                                val style = OverlayStyles.forSubtitle(
                                    SubtitleSelection(subtitleId, key),
                                    listOf(line),
                                    viewModel.subtitleEditor.styleConfig,
                                    ViewModelAction(7, viewModel)
                                )
                                (subtitleStyle as oec<Any?>).value = style
                                viewModel.previewSelection(SubtitleTarget(subtitleId), TimeRange(line.startMs, line.endMs))
                            }
                        } else if (picked is KeywordSelection) {
                            (selection as oec<Any?>).value = picked
                            var keyword: KeywordItem? = null
                            val keywords = viewModel.keywordEditor.keywords.d() as List<*>?
                            if (keywords != null) {
                                keyword = keywords.firstOrNull { (it as KeywordItem).id == picked.id } as KeywordItem?
                            }
                            if (keyword != null) {
                                val keywordId = keyword.id
                                val keywordStyle = handler.keywordStyle
                                (keywordStyle as oec<Any?>).value = keyword.style
                                val previewTarget = KeywordTarget(keywordId)
                                val durationMs = viewModel.player.durationMs()
                                viewModel.previewSelection(
                                    previewTarget,
                                    if (keyword.fullLength) {
                                        TimeRange(0L, durationMs)
                                    } else {
                                        TimeRange(keyword.startMs, keyword.durationMs + keyword.startMs)
                                    }
                                )
                                Log.d(
                                    "packaging_template_selection",
                                    "预览选中关键词 id=" + keywordId + ", key=" + picked.key
                                )
                            }
                        } else {
                            // Only TitleSelection can reach this else, given how picked is built
                            // above. The throw makes any other type fail loudly if it ever
                            // arrives.
                            if (picked !is TitleSelection) {
                                throw NoWhenBranchMatchedException()
                            }
                            (selection as oec<Any?>).value = picked
                            var title: TitleItem? = null
                            val titles = viewModel.titleEditor.titles.d() as List<*>?
                            if (titles != null) {
                                title = titles.firstOrNull { (it as TitleItem).id == picked.id } as TitleItem?
                            }
                            if (title != null) {
                                val titleId = title.id
                                val titleStyle = handler.titleStyle
                                (titleStyle as oec<Any?>).value = title.style
                                val previewTarget = TitleTarget(titleId)
                                val durationMs = viewModel.player.durationMs()
                                viewModel.previewSelection(
                                    previewTarget,
                                    if (title.fullLength) {
                                        TimeRange(0L, durationMs)
                                    } else {
                                        TimeRange(title.startMs, title.durationMs + title.startMs)
                                    }
                                )
                                Log.d(
                                    "packaging_template_selection",
                                    "预览选中标题 id=" + titleId + ", key=" + picked.key
                                )
                            }
                        }
                    }
                } else {
                    viewModel.clearSelection()
                }
                Unit
            }
            // Kind 26 draws a feature tip: an icon, a 12.0f spacer, then a column of width 120.0f
            // holding a title and a description.
            26 -> {
                val tip = target as FeatureTip
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val rowModifier = egg.h(0.0f, 8.0f, 1, modifier)
                    val centerVertically = lpb.l
                    val rowPolicy = sdb.a(sk1.d, centerVertically, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, rowModifier)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    // The su3 setters are held in locals because they are used twice, once for the
                    // row node and once for the nested column node opened below.
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = su3.f
                    a5g.j(composer, localMap, setLocalMap)
                    val setKeyHash = su3.j
                    a5g.f(composer, keyHash, setKeyHash)
                    val setReuse = su3.k
                    a5g.i(composer, setReuse)
                    val setModifier = su3.d
                    a5g.j(composer, materialized, setModifier)
                    gz6.b(oeg.j(tip.iconRes, 0, composer), null, null, IconTints.neutral, composer, 3128, 4)
                    j97.e(composer, jbc.r(modifier, 12.0f))
                    val columnModifier = jbc.r(modifier, 120.0f)
                    val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = xbg.e(composer, columnModifier)
                    // The column node is opened inside the still-open row, so it becomes the row's
                    // child. Its key hash goes through y03.s where the row used a5g.f and a5g.i
                    // directly.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, columnPolicy, setMeasurePolicy)
                    a5g.j(composer, columnLocalMap, setLocalMap)
                    y03.s(columnKeyHash, composer, setKeyHash, composer, setReuse)
                    a5g.j(composer, columnMaterialized, setModifier)
                    val title = ikf.c(tip.titleRes, composer)
                    // The title is drawn with og.c(16) and the description below with og.c(12).
                    // Both calls pass the same 3072, 0, 131058 constants, so they differ only in
                    // text, colour and size.
                    val titleSize = og.c(16)
                    psd.b(
                        title,
                        null,
                        AppColors.textPrimary,
                        titleSize,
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
                        3072,
                        0,
                        131058
                    )
                    val description = ikf.c(tip.descriptionRes, composer)
                    val descriptionSize = og.c(12)
                    psd.b(
                        description,
                        null,
                        AppColors.textSecondary,
                        descriptionSize,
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
                        3072,
                        0,
                        131058
                    )
                    // Two p(true) calls: the first closes the column node and the second closes
                    // the row node, matching the two f0 calls in reverse order.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 27 forwards the user-rights info to UserRights with mng.e(1), ignoring the
            // Int's value.
            27 -> {
                val rightsInfo = target as AiAvatarCreateVideoUserRightsInfo
                val composer = p1 as cv3
                p2 as Int
                UserRightsViews.UserRights(rightsInfo, composer, mng.e(1))
                Unit
            }
            // Kind 28 is delegated to fteLayoutContent, which needs target to be an FteLayout.
            28 -> fteLayoutContent(p1, p2)
            else -> {
                (target as TextIndexCallback).invoke(p1 as String, p2 as Int)
                // Fallback for every unmatched kind: the target must be a TextIndexCallback and
                // receives a String and an Int.
                Unit
            }
        }
    }
}
