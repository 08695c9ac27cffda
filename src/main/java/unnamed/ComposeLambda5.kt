/*
 * Implements one two-argument function object whose behaviour is chosen by the byte in kind. Most
 * kinds draw UI through the composer that arrives as p1. Kinds 7, 19, 24 and 27 instead act on
 * plain values passed as p1 and p2. The constructor captures two values as first and second, and
 * invoke casts them to the types its branch expects, so a kind paired with the wrong captured
 * values fails with ClassCastException only when invoked. The branches that build layout nodes
 * share a fixed order: open the node, apply policy, locals, key hash, updater and modifier, emit
 * children, then close it with p(true).
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.TabListItem
import com.rennovel.vlogger.android.aiavatar.videosavesuccess.view.AiAvatarVideoSaveSuccessActivity
import com.rennovel.vlogger.android.aicopy.AiCopyActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import kotlin.jvm.internal.Ref

/**
 * Several two-argument bodies grouped in one class; [kind] selects the body that [invoke] runs
 * with the captured [first] and [second] values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda5(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * marker is accepted but not stored: only first, second and kind reach the primary
     * constructor, so two instances differing only in marker behave identically.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Byte) : this(first, second, kind)

    /**
     * The parameter order is reversed relative to the fields, and the kind is fixed at 2, the
     * branch that casts first to ScriptSource and second to a one-argument function.
     */
    constructor(second: Function1<*, *>, first: ScriptSource) : this(first, second, 2.toByte())

    /**
     * Fixes kind at 0, the branch that casts first to BannerState and second to the action
     * callback.
     */
    constructor(first: BannerState, second: Function1<*, *>) : this(first, second, 0.toByte())

    /**
     * The meaning of p1 and p2 depends on kind. In the drawing branches they are the composer and
     * an Int of change bits. In kinds 7, 19, 24 and 27 they are ordinary arguments such as a tab
     * item, a scope, or two floats.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read once per call. rectangleShape is shared by the background modifiers
        // in kinds 3 and 22, and empty is the sentinel that each remembered-slot check compares
        // against by identity.
        val rectangleShape = plg.a
        val empty = vu3.a
        // Any kind outside 0 to 28 falls through to the final else branch, which expects a
        // three-argument content function and a ql2 holder.
        when (kind.toInt()) {
            0 -> {
                val state = first as BannerState
                val onAction = second as Function1<Any?, Any?>
                val composer = p1 as cv3
                val changed = p2 as Int
                // The bit test passes changed and 1 plus whether the low two bits differ from 2.
                // For example, changed = 2 gives (0, false), while changed = 3 gives (1, true) and
                // changed = 0 gives (0, true). Only when S returns true is anything emitted;
                // otherwise V is called and the branch draws nothing.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillModifier = jbc.c
                    // The outer box uses the lpb.b alignment and fills via jbc.c; the key hash,
                    // locals and materialized modifier are all read before f0 opens the node.
                    val outerPolicy = lm2.c(lpb.b, false)
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.l()
                    val outerModifier = xbg.e(composer, fillModifier)
                    val nodeFactory = su3.b
                    // f0 opens the node, then k with the factory runs when the composer's S flag
                    // is set, otherwise o0 runs. Every node below repeats this exact sequence, and
                    // the setters that follow depend on a node being open.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val measurePolicySetter = su3.g
                    // The five setters run in a fixed order: measure policy, locals, key hash,
                    // updater, modifier. The later boxes reuse the same setter objects, so they
                    // are kept in locals here.
                    a5g.j(composer, outerPolicy, measurePolicySetter)
                    val localsSetter = su3.f
                    a5g.j(composer, outerLocals, localsSetter)
                    val keyHashSetter = su3.j
                    a5g.f(composer, outerKeyHash, keyHashSetter)
                    val nodeUpdater = su3.k
                    a5g.i(composer, nodeUpdater)
                    val modifierSetter = su3.d
                    a5g.j(composer, outerModifier, modifierSetter)
                    // Emitted inside the outer box before the inner box is opened, so it becomes
                    // the first child of the outer node.
                    sbg.b(null, composer, 0)
                    // Keeps the banner below the status bar.
                    val innerModifier = egg.j(fillModifier, 0f, epg.a(dbg.b(composer).g, composer).d(), 0f, 0f, 13)
                    // The inner box aligns its content with lpb.i, unlike the outer box's lpb.b,
                    // and takes the status-bar offset modifier built just above.
                    val innerPolicy = lm2.c(lpb.i, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val materializedInner = xbg.e(composer, innerModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, innerPolicy, measurePolicySetter)
                    a5g.j(composer, innerLocals, localsSetter)
                    // y03.s takes the key hash, its setter and the node updater together, standing
                    // in for the separate a5g.f and a5g.i calls used for the outer box.
                    y03.s(innerKeyHash, composer, keyHashSetter, composer, nodeUpdater)
                    a5g.j(composer, materializedInner, modifierSetter)
                    // The runtime subtype of state picks which banner is drawn, each inside its
                    // own group with a distinct key. Any other BannerState subtype opens and
                    // closes an empty group, so the inner box stays empty.
                    if (state is PrimaryBannerState) {
                        composer.b0(1263185146)
                        BannerKt.PrimaryBanner(state, onAction, composer, 0)
                        composer.p(false)
                    } else if (state is SecondaryBannerState) {
                        composer.b0(1263187982)
                        BannerKt.SecondaryBanner(state, onAction, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(1263190464)
                        composer.p(false)
                    }
                    // The two p(true) calls close the inner box and then the outer box, matching
                    // the two f0 calls above; dropping either would leave a node open.
                    composer.p(true)
                    composer.p(true)
                } else {
                    // The skip path emits no nodes and creates no callbacks.
                    composer.V()
                }
            }
            1 -> {
                val viewModel = first as SubmitViewModel
                val stateValue = second as ikc
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The ordinal of the step drives the screen: 0 shows the form with four
                    // callbacks and 1 shows ResultScreen. Any other ordinal throws whatever vw2.s
                    // builds, so adding a step value requires a new branch here.
                    val step = (stateValue.value as SubmitUiState).step.ordinal
                    if (step != 0) {
                        if (step != 1) {
                            throw vw2.s(64642564, composer, false)
                        }
                        composer.b0(64654706)
                        val state = stateValue.value as SubmitUiState
                        // Each callback is looked up with P and rebuilt only when h reports the
                        // viewModel changed or the slot holds empty, then stored with l0. Across
                        // recompositions with the same viewModel, the same lambda instance is
                        // reused.
                        val firstChanged = composer.h(viewModel)
                        var firstAction = composer.P()
                        if (firstChanged || firstAction === empty) {
                            // ViewModelAction takes a byte code plus the viewModel. Codes 12 and
                            // 13 here, and 9, 10 and 11 below, each stand for a different action,
                            // so swapping them swaps which viewModel call a button triggers.
                            firstAction = ViewModelAction(12.toByte(), viewModel)
                            composer.l0(firstAction)
                        }
                        val onFirst = firstAction as Function0<Any?>
                        val secondChanged = composer.h(viewModel)
                        var secondAction = composer.P()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ViewModelAction(13.toByte(), viewModel)
                            composer.l0(secondAction)
                        }
                        // The result screen receives the freshly read state and the two remembered
                        // callbacks, in the order code 12 and then code 13.
                        ResultKt.ResultScreen(state, onFirst, secondAction as Function0<Any?>, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(64644114)
                        val state = stateValue.value as SubmitUiState
                        val firstChanged = composer.h(viewModel)
                        var firstAction = composer.P()
                        if (firstChanged || firstAction === empty) {
                            firstAction = ViewModelAction(9.toByte(), viewModel)
                            composer.l0(firstAction)
                        }
                        val onFirst = firstAction as Function0<Any?>
                        // This is the only one of the four form callbacks that takes an argument;
                        // it is a ViewModelValueAction with code 20 rather than a no-argument
                        // action.
                        val valueChanged = composer.h(viewModel)
                        var valueAction = composer.P()
                        if (valueChanged || valueAction === empty) {
                            valueAction = ViewModelValueAction(20.toByte(), viewModel)
                            composer.l0(valueAction)
                        }
                        val onValue = valueAction as Function1<Any?, Any?>
                        val secondChanged = composer.h(viewModel)
                        var secondAction = composer.P()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ViewModelAction(10.toByte(), viewModel)
                            composer.l0(secondAction)
                        }
                        val onSecond = secondAction as Function0<Any?>
                        val thirdChanged = composer.h(viewModel)
                        var thirdAction = composer.P()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = ViewModelAction(11.toByte(), viewModel)
                            composer.l0(thirdAction)
                        }
                        // Argument order matters: state, then callbacks 9, 20, 10 and 11. xbg.a's
                        // parameters are positional, so reordering these would rewire the form's
                        // handlers.
                        xbg.a(state, onFirst, onValue, onSecond, thirdAction as Function0<Any?>, composer, 0)
                        composer.p(false)
                    }
                    // The dialog overlay is handled after the step content, so it is emitted on
                    // top of it. Both the null and non-null paths open a group with different
                    // keys, and the single p(false) after the if closes whichever was opened.
                    val dialog = (stateValue.value as SubmitUiState).dialog
                    if (dialog == null) {
                        composer.b0(2004505819)
                    } else {
                        composer.b0(2004505820)
                        val dialogKey = dialog.key
                        // The effect is keyed on both the viewModel (via h) and the dialog (via
                        // f). A new dialog object with the same key still rebuilds the effect
                        // lambda, while jc5.d itself is keyed on dialog.key.
                        val effectChanged = composer.h(viewModel) or composer.f(dialog)
                        var effect = composer.P()
                        if (effectChanged || effect === empty) {
                            // DialogEffect is built with a null third argument and code 9. It
                            // captures both the viewModel and the current dialog.
                            effect = DialogEffect(viewModel, dialog, null, 9.toByte())
                            composer.l0(effect)
                        }
                        jc5.d(composer, dialogKey, effect as Function2<Any?, Any?, Any?>)
                        val fillModifier = jbc.c
                        val boxPolicy = lm2.c(lpb.f, false)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.l()
                        val boxModifier = xbg.e(composer, fillModifier)
                        val nodeFactory = su3.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, boxPolicy, su3.g)
                        a5g.j(composer, locals, su3.f)
                        a5g.f(composer, keyHash, su3.j)
                        a5g.i(composer, su3.k)
                        a5g.j(composer, boxModifier, su3.d)
                        // Only the SUBMIT_FAILED arm runs here. It reads the message string
                        // through hkf.e, draws a Toast, and then closes the box opened above with
                        // p(true).
                        when (SubmitDialogType.SUBMIT_FAILED) {
                            SubmitDialogType.SUBMIT_FAILED -> {
                                composer.b0(708830656)
                                val message = hkf.e(AppStrings.dialogMessage.value as moc, composer)
                                composer.p(false)
                                ToastKt.Toast(0, composer, null, message)
                                composer.p(true)
                            }
                            else -> throw vw2.s(708828229, composer, false)
                        }
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val onTabSelected = second as Function1<Any?, Any?>
                val scriptSource = first as ScriptSource
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The row is built from the fill modifier with egg.j adjusted by 68 in its
                    // third position; sdb.a receives sk1.d, the vertical alignment, and 54 as its
                    // flags.
                    val rowModifier = egg.j(jbc.c, 0f, 0f, 68f, 0f, 11)
                    val verticalAlignment = lpb.l
                    val rowPolicy = sdb.a(sk1.d, verticalAlignment, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materializedRow = xbg.e(composer, rowModifier)
                    val nodeFactory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, rowPolicy, su3.g)
                    a5g.j(composer, locals, su3.f)
                    a5g.f(composer, keyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materializedRow, su3.d)
                    // Both tab callbacks are keyed on onTabSelected using f rather than h. They
                    // are rebuilt whenever a different callback is passed in.
                    val userChanged = composer.f(onTabSelected)
                    var userClick = composer.P()
                    if (userChanged || userClick === empty) {
                        // TabClickAction codes 15 and 16 distinguish the user-project tab from the
                        // popular tab; both forward to the same onTabSelected.
                        userClick = TabClickAction(onTabSelected, 15.toByte())
                        composer.l0(userClick)
                    }
                    val onUserClick = userClick as Function0<Any?>
                    val modifier = aq8.a
                    // A tab is drawn as selected only when scriptSource matches its own value. For
                    // UserProject only the first tab is marked, and for PopularProject only the
                    // second. For any other value, neither tab is marked.
                    ScriptTabKt.ScriptTab(
                        R.string.project_edit_activity_script_edit, 384, composer,
                        dh3.b(modifier, false, null, onUserClick, 15), scriptSource == ScriptSource.UserProject,
                    )
                    // This group wraps the spacer and the popular tab and is closed by p(false)
                    // after it; the following p(true) then closes the row.
                    composer.b0(-1148323570)
                    // An 8-unit offset spacer separates the two tabs.
                    j97.e(composer, egg.j(modifier, 8f, 0f, 0f, 0f, 14))
                    val popularChanged = composer.f(onTabSelected)
                    var popularClick = composer.P()
                    if (popularChanged || popularClick === empty) {
                        popularClick = TabClickAction(onTabSelected, 16.toByte())
                        composer.l0(popularClick)
                    }
                    ScriptTabKt.ScriptTab(
                        R.string.popular_script, 384, composer,
                        dh3.b(modifier, false, null, popularClick as Function0<Any?>, 15),
                        scriptSource == ScriptSource.PopularProject,
                    )
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val onClose = first as Function0<Any?>
                val video = second as TutorialVideo
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The player state is remembered with no key. It is created only while the
                    // slot holds empty, so one TutorialPlayerState survives every later
                    // recomposition of this branch.
                    var rememberedPlayer = composer.P()
                    if (rememberedPlayer === empty) {
                        rememberedPlayer = TutorialPlayerState()
                        composer.l0(rememberedPlayer)
                    }
                    val player = rememberedPlayer as TutorialPlayerState
                    val playerChanged = composer.h(player)
                    var playerEffect = composer.P()
                    if (playerChanged || playerEffect === empty) {
                        // The effect is rebuilt only when h reports a different player, and jc5.d
                        // is keyed on the same player. It therefore relaunches only if the
                        // remembered player instance is replaced.
                        playerEffect = PlayerEffect(player, null, 26.toByte())
                        composer.l0(playerEffect)
                    }
                    jc5.d(composer, player, playerEffect as Function2<Any?, Any?, Any?>)
                    val fillModifier = jbc.c
                    val backgroundModifier = alf.c(fillModifier, so3.b, rectangleShape)
                    // The root column gets a background from so3.b with the shared rectangle
                    // shape, then dbg-based adjustments and the test tag
                    // packaging_tutorial_player.
                    val rootModifier = eog.i(zyf.d(fpg.g(backgroundModifier, dbg.b(composer).l)), "packaging_tutorial_player")
                    val horizontalAlignment = lpb.n
                    val verticalArrangement = sk1.c
                    val columnPolicy = hp3.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = xbg.e(composer, rootModifier)
                    val nodeFactory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val measurePolicySetter = su3.g
                    a5g.j(composer, columnPolicy, measurePolicySetter)
                    val localsSetter = su3.f
                    a5g.j(composer, columnLocals, localsSetter)
                    val keyHashSetter = su3.j
                    a5g.f(composer, columnKeyHash, keyHashSetter)
                    val nodeUpdater = su3.k
                    a5g.i(composer, nodeUpdater)
                    val modifierSetter = su3.d
                    a5g.j(composer, columnModifier, modifierSetter)
                    val modifier = aq8.a
                    // The close box carries its own test tag and attaches onClose through qp9.e;
                    // the 24-unit icon inside it is drawn with a content description read from
                    // closeDescription.
                    val closeModifier = qp9.e(
                        eog.i(jbc.n(egg.j(modifier, 4f, 0f, 0f, 0f, 14), 48f), "packaging_tutorial_player_close"),
                        onClose, composer,
                    )
                    val center = lpb.f
                    val closePolicy = lm2.c(center, false)
                    val closeKeyHash = composer.T.hashCode()
                    val closeLocals = composer.l()
                    val materializedClose = xbg.e(composer, closeModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, closePolicy, measurePolicySetter)
                    a5g.j(composer, closeLocals, localsSetter)
                    y03.s(closeKeyHash, composer, keyHashSetter, composer, nodeUpdater)
                    a5g.j(composer, materializedClose, modifierSetter)
                    jlf.a(
                        TutorialIcons.close.value as u27, hkf.e(AppStrings.closeDescription.value as moc, composer),
                        jbc.n(modifier, 24f), 0f, null, composer, 384, 120,
                    )
                    // Closes the close-button box before the video box is opened, so the two are
                    // siblings in the column.
                    composer.p(true)
                    val videoModifier = eog.i(
                        jbc.d(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), 1f),
                        "packaging_tutorial_player_video",
                    )
                    val toggleChanged = composer.h(player)
                    var onTogglePlay = composer.P()
                    if (toggleChanged || onTogglePlay === empty) {
                        // A bound reference to player.togglePlay, so a tap anywhere on the video
                        // box toggles playback. It is remembered keyed on the player like the
                        // other player callbacks.
                        onTogglePlay = NoArgMethodRef(0, player, TutorialPlayerState::class.java, "togglePlay", "togglePlay()V", 0, 5.toByte())
                        composer.l0(onTogglePlay)
                    }
                    val videoBoxModifier = qp9.e(videoModifier, onTogglePlay as Function0<Any?>, composer)
                    val videoPolicy = lm2.c(center, false)
                    val videoKeyHash = composer.T.hashCode()
                    val videoLocals = composer.l()
                    val materializedVideo = xbg.e(composer, videoBoxModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, videoPolicy, measurePolicySetter)
                    a5g.j(composer, videoLocals, localsSetter)
                    y03.s(videoKeyHash, composer, keyHashSetter, composer, nodeUpdater)
                    a5g.j(composer, materializedVideo, modifierSetter)
                    val url = video.url
                    val chapters = video.chapters
                    // The video view gets the fill modifier, so it occupies the whole video box;
                    // overlays drawn after it sit on top.
                    TutorialVideoKt.TutorialVideoView(url, player, fillModifier, composer, 384)
                    // position is read once and reused for both the chapter list and the seek bar,
                    // so both see the same state object.
                    val position = player.position
                    // An ended video takes priority and shows the replay button. Otherwise a
                    // 56-unit play icon appears only while playing is false, and nothing is
                    // overlaid during playback. Each of the three cases uses its own group key.
                    if ((player.ended as oec).value as Boolean) {
                        composer.b0(-493555194)
                        val replayChanged = composer.h(player)
                        var onReplay = composer.P()
                        if (replayChanged || onReplay === empty) {
                            val replayReference = NoArgMethodRef(0, player, TutorialPlayerState::class.java, "replay", "replay()V", 0, 6.toByte())
                            composer.l0(replayReference)
                            onReplay = replayReference
                        }
                        TutorialControlsKt.ReplayButton(onReplay as Function0<Any?>, composer, 0)
                        composer.p(false)
                    } else {
                        if (!((player.playing as oec).value as Boolean)) {
                            composer.b0(-493552211)
                            jlf.a(TutorialIcons.play.value as u27, null, jbc.n(modifier, 56f), 0f, null, composer, 432, 120)
                        } else {
                            composer.b0(1863067654)
                        }
                        composer.p(false)
                    }
                    // Closes the video box; the controls column that follows is a sibling below it
                    // in the root column.
                    composer.p(true)
                    val controlsModifier = egg.f(modifier, 16f)
                    val controlsPolicy = hp3.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val controlsKeyHash = composer.T.hashCode()
                    val controlsLocals = composer.l()
                    val materializedControls = xbg.e(composer, controlsModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, controlsPolicy, measurePolicySetter)
                    a5g.j(composer, controlsLocals, localsSetter)
                    y03.s(controlsKeyHash, composer, keyHashSetter, composer, nodeUpdater)
                    a5g.j(composer, materializedControls, modifierSetter)
                    // The chapter list is drawn only for a non-empty chapters list. An empty list
                    // opens and closes an empty group, while the seek bar below still receives the
                    // list unchanged.
                    if (!chapters.isEmpty()) {
                        composer.b0(994820352)
                        val chapterPosition = ((position as oec).value as Number).toLong()
                        val chapterChanged = composer.h(player)
                        var onChapterClick = composer.P()
                        if (chapterChanged || onChapterClick === empty) {
                            // PlayerValueAction with code 7 receives the tapped chapter, and is
                            // keyed on the player like the other callbacks.
                            onChapterClick = PlayerValueAction(7.toByte(), player)
                            composer.l0(onChapterClick)
                        }
                        TutorialControlsKt.ChapterList(chapters, chapterPosition, onChapterClick as Function1<Any?, Any?>, composer, 0)
                    } else {
                        composer.b0(977789293)
                    }
                    composer.p(false)
                    // The position and duration values are converted to Long via Number, so any
                    // numeric type stored in the state objects is accepted.
                    val currentPosition = ((position as oec).value as Number).toLong()
                    val duration = ((player.duration as oec).value as Number).toLong()
                    val seekChanged = composer.h(player)
                    var onSeek = composer.P()
                    if (seekChanged || onSeek === empty) {
                        // A bound reference to player.seekTo taking a Long, so seek-bar drags call
                        // seekTo directly.
                        val seekReference = LongArgMethodRef(1, player, TutorialPlayerState::class.java, "seekTo", "seekTo(J)V", 0, 17.toByte())
                        composer.l0(seekReference)
                        onSeek = seekReference
                    }
                    TutorialControlsKt.SeekBar(currentPosition, duration, chapters, onSeek as Function1<Any?, Any?>, composer, 0)
                    val caption = hkf.e(AppStrings.tutorialCaption.value as moc, composer)
                    // The caption style is requested as size 12 with 18 as the second value, and
                    // it is drawn with colour y7e.k across the full width.
                    val captionStyle = TextStyles.sized.invoke(12, 18) as iud
                    val captionColor = y7e.k
                    psd.b(
                        caption, jbc.d(modifier, 1f), captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 432, 0, 65528,
                    )
                    // These close the controls column and then the root column, matching the two
                    // outer f0 calls; the inner boxes were closed earlier.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val items = first as List<*>
                val scaleState = second as ScaleState
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The scale is read from the state on every pass. The change callback is
                    // remembered keyed on scaleState, so it survives recomposition while the same
                    // state object is used.
                    val scale = (scaleState.scale.value as Number).toFloat()
                    val stateChanged = composer.h(scaleState)
                    var onScaleChange = composer.P()
                    if (stateChanged || onScaleChange === empty) {
                        onScaleChange = ScaleChangeAction(scaleState, 0.toByte())
                        composer.l0(onScaleChange)
                    }
                    ScaleListKt.ScaleList(items, scale, onScaleChange as Function1<Any?, Any?>, null, composer, 0)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val modifier = first as dq8
                val uri = second as Uri
                val composer = p1 as cv3
                p2 as Int
                // This branch ignores the value of p2 and forwards directly to UriImage, with
                // mng.e(1) as the last argument. The small forwarding branches below follow the
                // same shape with different mng.e values.
                UriImageKt.UriImage(modifier, uri, composer, mng.e(1))
            }
            6 -> {
                val promptState = first as PromptState
                val onDismiss = second as Function0<Any?>
                val composer = p1 as cv3
                p2 as Int
                // Same forwarding shape as kind 5, but with mng.e(49) as the final argument.
                PromptKt.Prompt(promptState, onDismiss, composer, mng.e(49))
            }
            7 -> {
                val router = first as AvatarRouter
                val context = second as Context
                val item = p1 as TabListItem
                val detail = p2 as AiAvatarDetail
                // Not a drawing branch: p1 and p2 are the tapped tab item and its detail, and the
                // call always passes the fixed page name AIAvatarVideoPage.
                router.openAvatar(context, item, detail, "AIAvatarVideoPage")
            }
            8 -> {
                val activity: FragmentActivity = first as AiAvatarVideoSaveSuccessActivity
                val videoUrl = second as String
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The fragment manager is taken from the captured activity at each non-skipped
                    // pass, rather than being captured.
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    SaveSuccessKt.SaveSuccessContent(supportFragmentManager, videoUrl, composer, 0)
                } else {
                    composer.V()
                }
            }
            9 -> {
                val dialog = first as DialogInterface
                val aiCopyActivity = second as AiCopyActivity
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The callback is rebuilt when h reports either the dialog or the activity
                    // changed; or combines both checks, so neither is short-circuited.
                    val callbackChanged = composer.h(dialog) or composer.h(aiCopyActivity)
                    var callback = composer.P()
                    if (callbackChanged || callback === empty) {
                        callback = DialogCallback(dialog, aiCopyActivity, 12.toByte())
                        composer.l0(callback)
                    }
                    // mng.a receives the remembered callback cast to a one-argument function, with
                    // 0 and a null third argument.
                    mng.a(0, composer, null, callback as Function1<Any?, Any?>)
                } else {
                    composer.V()
                }
            }
            10 -> {
                val cardState = first as CardState
                val onClick = second as Function0<Any?>
                val composer = p1 as cv3
                p2 as Int
                // Forwards the card state and click handler with mng.e(7) as the final argument.
                CardKt.InfoCard(cardState, onClick, composer, mng.e(7))
            }
            11 -> {
                val colors = first as u80
                val content = second as rs3
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Fields of colors fill the gp3.c slots. colors.g is passed twice, into two
                    // adjacent slots, and the trailing 2318 is the mask for the slots left at
                    // their defaults. The result is combined with a g9e built from null and 16382
                    // around content.
                    p5g.a(
                        gp3.c(colors.j, 0L, 0L, colors.a, colors.b, colors.u, colors.m, 0L, colors.g, colors.g, 2318),
                        g9e(null, 16382), null, content, composer, 0, 4,
                    )
                } else {
                    composer.V()
                }
            }
            12 -> {
                val count = first as Int
                val modifier = second as dq8
                val composer = p1 as cv3
                p2 as Int
                // Forwards count and modifier; count is cast from Any? to Int, so a boxed non-Int
                // fails here.
                LabelKt.CountLabel(count, modifier, composer, mng.e(49))
            }
            13 -> {
                val labelState = first as LabelState
                val modifier = second as dq8
                val composer = p1 as cv3
                p2 as Int
                // Forwards the label state and modifier with mng.e(9).
                LabelKt.StateLabel(labelState, modifier, composer, mng.e(9))
            }
            14 -> {
                val buttonState = first as ButtonState
                val onClick = second as Function0<Any?>
                val composer = p1 as cv3
                p2 as Int
                // Forwards the button state and click handler with mng.e(1).
                ButtonKt.StateButton(buttonState, onClick, composer, mng.e(1))
            }
            15 -> {
                val modifier = first as dq8
                val imageState = second as ImageState
                val composer = p1 as cv3
                p2 as Int
                // Forwards the modifier and image state with mng.e(7).
                ImageKt.StateImage(modifier, imageState, composer, mng.e(7))
            }
            16 -> {
                val profile = first as ProfileState
                val text = second as String
                val composer = p1 as cv3
                p2 as Int
                // Forwards the profile state and text with mng.e(9).
                ProfileKt.ProfileRow(profile, text, composer, mng.e(9))
            }
            17 -> {
                val icon = first as u27
                val text = second as String
                val composer = p1 as cv3
                p2 as Int
                // Forwards the icon and text with mng.e(1).
                ProfileKt.IconLabel(icon, text, composer, mng.e(1))
            }
            18 -> {
                val actionState = first as ActionState
                val onClick = second as Function0<Any?>
                val composer = p1 as cv3
                p2 as Int
                // Forwards the action state and click handler with mng.e(1).
                ProfileKt.ActionRow(actionState, onClick, composer, mng.e(1))
            }
            19 -> {
                val onSuccess = first as Function2<Any?, Any?, Any?>
                val onFailure = second as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as kk7
                val input = p2 as y01
                // The result's a field picks the path. Ordinal 0 passes input.a() to onSuccess;
                // ordinal 1 passes scope, input and result.c to onFailure. Any other ordinal calls
                // hk5.b and returns null, the only path in invoke that does not return Unit.
                val result = fxf.f(gjd.f(), input)
                val ordinal = result.a.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        hk5.b()
                        return null
                    }
                    onFailure.invoke(scope, input, result.c)
                } else {
                    onSuccess.invoke(scope, input.a())
                }
            }
            20 -> {
                val modifier = first as dq8
                val videoItem = second as VideoItem
                val composer = p1 as cv3
                p2 as Int
                // Forwards the modifier and video item with mng.e(7).
                VideoItemKt.VideoCard(modifier, videoItem, composer, mng.e(7))
            }
            21 -> {
                val modifier = first as dq8
                val previewState = second as PreviewState
                val composer = p1 as cv3
                p2 as Int
                // Forwards the modifier and preview state with mng.e(1).
                PreviewKt.Preview(modifier, previewState, composer, mng.e(1))
            }
            22 -> {
                val videoItem = first as VideoItem
                val player = second as ExoPlayer
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The size is queried once, and its height, width and rotation drive the
                    // aspect ratio below.
                    val size = videoItem.videoSize()
                    val height = size.height
                    val width = size.width
                    val rotation = size.rotation
                    // A rotation of 90 or 270 degrees swaps width and height.
                    val aspectRatio = (if (rotation != 90 && rotation != 270) width else height).toFloat() /
                        (if (rotation == 90 || rotation == 270) width else height)
                    // For 1920 by 1080 at rotation 0 the ratio is 1920/1080 ≈ 1.778; at rotation
                    // 90 it becomes 1080/1920 = 0.5625. The division is floating-point, so a zero
                    // divisor gives Infinity, or NaN when both sides are zero, rather than an
                    // exception.
                    c4g.a(
                        alf.c(jkf.a(aq8.a, aspectRatio), so3.b, rectangleShape), null,
                        sbg.g(-639912020, PlayerSurfaceContent(videoItem, player, 0.toByte()), composer), composer, 3072, 6,
                    )
                } else {
                    composer.V()
                }
            }
            23 -> {
                val firstSlot = first as Function2<Any?, Any?, Any?>
                val secondSlot = second as Function2<Any?, Any?, Any?>
                val composer = p1 as cv3
                p2 as Int
                // Forwards the two slot functions unchanged with mng.e(7).
                SlotKt.Slots(firstSlot, secondSlot, composer, mng.e(7))
            }
            24 -> {
                val holder = first as j31
                val lastValue = second as Ref.FloatRef
                val x = p1 as Float
                val y = p2 as Float
                // Not a drawing branch: x and y go into the target's i and j holders through their
                // i method, and x is also recorded in lastValue for the caller that shares that
                // FloatRef.
                val target = holder.a
                target.i.i(x)
                target.j.i(y)
                lastValue.element = x
            }
            25 -> {
                val optionState = first as OptionState
                val onSelect = second as Function1<Any?, Any?>
                val composer = p1 as cv3
                p2 as Int
                // Forwards the option state and selection callback with mng.e(1).
                OptionKt.OptionRow(optionState, onSelect, composer, mng.e(1))
            }
            26 -> {
                val noticeState = first as NoticeState
                val onClick = second as Function0<Any?>
                val composer = p1 as cv3
                p2 as Int
                // Forwards the notice state and click handler with mng.e(1).
                NoticeKt.Notice(noticeState, onClick, composer, mng.e(1))
            }
            27 -> {
                val action = first as DialogAction?
                val config = second as AvatarDialogConfig
                // context and fragmentManager are nullable here and are passed through unchanged
                // to ActionHandler.handle.
                val context = p1 as Context?
                val fragmentManager = p2 as FragmentManager?
                if (action == null) {
                    // When action is null, nothing is handled and only the config is logged under
                    // the Popup tag.
                    AppLog.log(LogTag.Popup, "[AiAvatarDialog] \u914d\u7f6e\u6ca1\u6709 action: %s", config.toString())
                } else {
                    // The membership source is always passed as Unknown from this branch.
                    ActionHandler.handle(action, context, fragmentManager, MembershipCenterPageVisit.Source.Unknown)
                }
            }
            28 -> {
                val selectionState = first as SelectionState
                val onSelect = second as Function1<Any?, Any?>
                val composer = p1 as cv3
                p2 as Int
                // Forwards the selection state and callback with mng.e(49).
                SelectionKt.SelectionList(selectionState, onSelect, composer, mng.e(49))
            }
            else -> {
                // The fallback for every kind above 28 or below 0. It runs the captured content
                // with holder.b, the composer and 0, or skips through V.
                val content = first as Function3<Any?, Any?, Any?, Any?>
                val holder = second as ql2
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(holder.b, composer, 0)
                } else {
                    composer.V()
                }
            }
        }
        // Reached by every branch except the unexpected-ordinal path of kind 19. Callers that
        // ignore the result see Unit from all drawing and action branches.
        return Unit
    }
}
