/*
 * Renders one of many UI fragments from a single callable. Each instance holds a kind byte and
 * three untyped captured values. invoke(p1, p2) switches on kind, casts the captured values to the
 * types that branch expects, treats p1 as a cv3 and p2 as an Int, and drives the cv3 through a
 * fixed sequence of calls. The constructors differ only in which argument lands in which captured
 * field and whether kind is fixed or passed in. Kind 19 and kinds 21 to 28 delegate to private
 * helpers, and every branch returns Unit.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams
import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity

/**
 * Composable content lambda shared by several screens; [kind] selects which content is rendered
 * from the three captured values.
 */
class ComposeContentLambda4 : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 28 pick a branch in invoke. Any other value, negative bytes included, falls into
     * the final else branch, which expects captured1 as qu8?, captured2 as PaddingProvider? and captured3 as
     * Function3.
     */
    @JvmField
    val kind: Byte

    /**
     * captured1, captured2 and captured3 are assigned once by a constructor and read only by
     * invoke and its helpers. Their types depend on kind. captured1, for instance, is a String in
     * kinds 1, 4, 6 and 19, a Function0 callback in kinds 0, 2, 3, 5, 11, 12, 14, 16, 27 and 28, a
     * dq8 in kinds 18, 20, 21, 23 and 24, and a qu8 in the else branch.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    constructor(makeupModel: mg2?, onLipstickClick: Function0<*>?, onEyebrowClick: Function0<*>?) {
        // Kind 28 reads the model from captured3 and the two callbacks from captured1 and
        // captured2, so this constructor stores them in those slots rather than in parameter
        // order.
        this.kind = 28
        this.captured3 = makeupModel
        this.captured1 = onLipstickClick
        this.captured2 = onEyebrowClick
    }

    /**
     * Kind 3 casts captured2 to qu8, captured3 to f1b and captured1 to Function0, so the arguments
     * are spread over the fields in that layout. A null anchor is accepted here and fails only
     * later, at the !! in branch 3, and only once a root position value exists.
     */
    constructor(guideState: qu8?, anchor: f1b?, onConfirm: Function0<*>?) {
        this.kind = 3
        this.captured2 = guideState
        this.captured3 = anchor
        this.captured1 = onConfirm
    }

    /**
     * Stores the values in parameter order with no check that their types match the casts the
     * chosen kind will apply; a mismatch shows up as a ClassCastException only when invoke runs.
     * Any byte is accepted, so a kind such as 29 or -1 routes to the else branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.captured1 = first
        this.captured2 = second
        this.captured3 = third
    }

    /**
     * First, second and third go to captured1, captured2 and captured3 in order, with the given
     * kind, exactly as in the four-argument form.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Byte) {
        this.kind = kind
        this.captured1 = first
        this.captured2 = second
        this.captured3 = third
    }

    /**
     * Here the Function0 argument comes last but is stored in captured1, the slot that kinds 12,
     * 16 and 27 read their click callback from; second and third keep their own slots.
     */
    constructor(second: Any?, third: Any?, first: Function0<*>?, changed: Int, kind: Byte) {
        this.kind = kind
        this.captured2 = second
        this.captured3 = third
        this.captured1 = first
    }

    /**
     * Suits the branches that read two callbacks from captured1 and captured2 and one other value
     * from captured3, such as kind 0 (close, retry, process state), kind 2 (dismiss, action,
     * visibility state) and kind 5 (confirm, change, identity).
     */
    constructor(first: Function0<*>?, third: Any?, second: Function0<*>?, kind: Byte) {
        this.kind = kind
        this.captured1 = first
        this.captured3 = third
        this.captured2 = second
    }

    /**
     * Kind 14 casts captured3 to vf0 and passes it first to eg0.b, followed by captured1 and
     * captured2, so state is stored in captured3 although it is the first parameter here.
     */
    constructor(state: vf0?, onFirst: Function0<*>?, onSecond: Function0<*>?, changed: Int) {
        this.kind = 14
        this.captured3 = state
        this.captured1 = onFirst
        this.captured2 = onSecond
    }

    /**
     * Backs kind 19: casts captured1 and captured2 to String and captured3 to
     * AiRemovalResultActivity, builds three xw0 handlers over that activity tagged 1, 2 and 3, and
     * passes null, both strings and the three handlers in tag order to gte.a.
     */
    private fun renderButtons(p1: Any?, p2: Any?): Any? {
        val resultId = captured1 as String?
        val resultTitle = captured2 as String?
        val activity = captured3 as AiRemovalResultActivity?
        val composer = p1 as cv3
        val changed = p2 as Int
        // S receives the low bit of changed and whether its two low bits differ from 2: changed =
        // 2 gives S(0, false), changed = 3 gives S(1, true), changed = 0 gives S(0, true). When S
        // returns false only V is called and nothing else in the body runs; the same gate opens
        // every branch and helper that reads p2.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // Each handler block reads P() and keeps that object unless h(activity) returns true
            // or the object is the vu3.a marker, in which case a fresh xw0 is built and passed to
            // l0. The three blocks differ only in the tag, and all three capture the same
            // activity.
            val firstChanged = composer.h(activity)
            var firstHandler = composer.P()
            val empty = vu3.a
            if (firstChanged || firstHandler === empty) {
                firstHandler = xw0(activity, 1.toByte())
                composer.l0(firstHandler)
            }
            val onPrimary = firstHandler as Function0<*>
            val secondChanged = composer.h(activity)
            var secondHandler = composer.P()
            if (secondChanged || secondHandler === empty) {
                secondHandler = xw0(activity, 2.toByte())
                composer.l0(secondHandler)
            }
            val onSecondary = secondHandler as Function0<*>
            val thirdChanged = composer.h(activity)
            var thirdHandler = composer.P()
            if (thirdChanged || thirdHandler === empty) {
                thirdHandler = xw0(activity, 3.toByte())
                composer.l0(thirdHandler)
            }
            gte.a(null, resultId, resultTitle, onPrimary, onSecondary, thirdHandler as Function0<*>, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Backs kind 21: forwards modifier, player and a Function1 to hy0.b with mng.e(7) and no S
     * gate; kind 20 differs by passing an ex0 from captured3 to hy0.d instead.
     */
    private fun renderPlayer(p1: Any?, p2: Any?): Any? {
        val modifier = captured1 as dq8?
        val player = captured2 as ExoPlayer?
        val onEvent = captured3 as Function1<*, *>?
        val composer = p1 as cv3
        hy0.b(modifier, player, onEvent, composer, mng.e(7))
        return Unit
    }

    /**
     * Backs kind 22: opens a node with the hp3.a(sk1.c, lpb.n) policy, places the optional leading
     * and trailing lambdas through f01.a, then hands content, which may be null, to lw5.r with 0
     * and true.
     */
    private fun renderOptionalContent(p1: Any?, p2: Any?): Any? {
        val leading = captured1 as Function2<*, *, *>?
        val trailing = captured2 as Function2<*, *, *>?
        val content = captured3 as rs3?
        val composer = p1 as cv3
        val changed = p2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
            val keyHash = ubg.d(composer)
            val locals = composer.l()
            val materialized = xbg.e(composer, aq8.a)
            val constructor = su3.b
            // Node setup order used throughout this class: f0, then k(su3.b) when the S property
            // is true or o0 otherwise, then a5g setters pairing su3.g with the policy, su3.f with
            // locals, su3.j with the key hash and su3.d with the materialized modifier. The S
            // property read here is separate from the S(Int, Boolean) call that gates the body.
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            a5g.j(composer, columnPolicy, su3.g)
            a5g.j(composer, locals, su3.f)
            val setKeyHash = su3.j
            // Only this helper guards the key-hash write: vw2.t runs when the S property is true
            // or P() differs from keyHash. Here keyHash comes from ubg.d, whereas renderContainer
            // and the inline branches take composer.T.hashCode() and write it with a5g.f or y03.s
            // without this check.
            if (composer.S || composer.P() != keyHash) {
                vw2.t(keyHash, composer, keyHash, setKeyHash)
            }
            a5g.j(composer, materialized, su3.d)
            var trailingSlot: rs3? = null
            val leadingSlot: rs3?
            if (leading == null) {
                composer.b0(-97968969)
                composer.p(false)
                leadingSlot = null
            } else {
                composer.b0(-97968968)
                // A non-null lambda is wrapped in a01 (tag 2 here, tag 3 for trailing) and passed
                // with a fixed key to sbg.g; the result is the slot f01.a receives, while a null
                // lambda leaves that slot null.
                leadingSlot = sbg.g(1737550099, a01(leading, 2.toByte()), composer)
                composer.p(false)
            }
            // The trailing group opens in either arm but is closed by the single p(false) after
            // the if/else, so both arms end with one b0 and one p(false) even though the layout
            // differs from the leading block.
            if (trailing == null) {
                composer.b0(-97547524)
            } else {
                composer.b0(-97547523)
                trailingSlot = sbg.g(1265552690, a01(trailing, 3.toByte()), composer)
            }
            composer.p(false)
            f01.a(leadingSlot, trailingSlot, composer, 6)
            lw5.r(0, content, composer, true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Backs kind 23: wraps modifier with hfg.e and a de callback over state, opens a node with
     * lm2.c(lpb.b, true), and passes content to lw5.r with 0 and true.
     */
    private fun renderContainer(p1: Any?, p2: Any?): Any? {
        val modifier = captured1 as dq8?
        val state = captured2 as qu8?
        val content = captured3 as rs3?
        val composer = p1 as cv3
        val changed = p2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The de callback (tag 28) is built only when P() yields vu3.a; there is no change
            // check, so a different state object in captured2 on a later call does not cause a new
            // de to be built.
            var onPositioned = composer.P()
            if (onPositioned === vu3.a) {
                onPositioned = de(state, 28.toByte())
                composer.l0(onPositioned)
            }
            val boxModifier = hfg.e(modifier, onPositioned as Function1<*, *>)
            val boxPolicy = lm2.c(lpb.b, true)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = xbg.e(composer, boxModifier)
            val constructor = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            a5g.j(composer, boxPolicy, su3.g)
            a5g.j(composer, locals, su3.f)
            a5g.f(composer, keyHash, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, materialized, su3.d)
            lw5.r(0, content, composer, true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Backs kind 24: forwards modifier, icon and text to fkf.c with mng.e(385) and no S gate, the
     * same flag value used by kinds 6 and 7.
     */
    private fun renderTitle(p1: Any?, p2: Any?): Any? {
        val modifier = captured1 as dq8?
        val icon = captured2 as u27?
        val text = captured3 as String?
        val composer = p1 as cv3
        fkf.c(modifier, icon, text, composer, mng.e(385))
        return Unit
    }

    /**
     * Backs kind 25: builds a pt1 style from cob.b and two pi1 actions (tags 23 and 24) that are
     * created only when P() yields vu3.a. It then builds two xt1 callbacks (tags 0 and 1) over
     * target, context and onResult, and passes style and both callbacks to ot1.a.
     */
    private fun renderSheet(p1: Any?, p2: Any?): Any? {
        val target = captured1 as ljb?
        val context = captured2 as Context?
        val onResult = captured3 as Function1<*, *>?
        val composer = p1 as cv3
        val changed = p2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val sheetColor = cob.b
            var leadingHandler = composer.P()
            val empty = vu3.a
            if (leadingHandler === empty) {
                leadingHandler = pi1(23.toByte())
                composer.l0(leadingHandler)
            }
            val leadingAction = leadingHandler as Function0<*>
            var trailingHandler = composer.P()
            if (trailingHandler === empty) {
                trailingHandler = pi1(24.toByte())
                composer.l0(trailingHandler)
            }
            val trailingAction = trailingHandler as Function0<*>
            val sheetStyle = pt1(sheetColor, null, null, leadingAction, trailingAction, 30)
            // Kotlin's Boolean or evaluates both sides, so h(target), h(context) and f(onResult)
            // all run on each pass; with || the later checks would be skipped once one returns
            // true. The same three checks are repeated for the second callback rather than reusing
            // startChanged.
            val startChanged = composer.h(target) or composer.h(context) or composer.f(onResult)
            var startHandler = composer.P()
            if (startChanged || startHandler === empty) {
                startHandler = xt1(target, context, onResult, 0.toByte())
                composer.l0(startHandler)
            }
            val startCallback = startHandler as Function1<*, *>
            val endChanged = composer.h(target) or composer.h(context) or composer.f(onResult)
            var endHandler = composer.P()
            if (endChanged || endHandler === empty) {
                endHandler = xt1(target, context, onResult, 1.toByte())
                composer.l0(endHandler)
            }
            ot1.a(null, sheetStyle, startCallback, endHandler as Function1<*, *>, composer, 0, 1)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Backs kind 26: forwards the three captured values unchanged, in order, to v1g.a with
     * mng.e(1) and no S gate.
     */
    private fun renderAvatarSelect(p1: Any?, p2: Any?): Any? {
        val selectInfo = captured1 as AiAvatarSelectInfo?
        val creationParams = captured2 as AiAvatarBgCreationParams?
        val options = captured3 as q40?
        val composer = p1 as cv3
        v1g.a(selectInfo, creationParams, options, composer, mng.e(1))
        return Unit
    }

    /**
     * Backs kind 27: items and item content come from captured2 and captured3 and the click
     * callback from captured1, and u92.c receives them in the order items, content, click.
     */
    private fun renderList(p1: Any?, p2: Any?): Any? {
        val items = captured2 as List<*>?
        val itemContent = captured3 as Function2<*, *, *>?
        val onClick = captured1 as Function0<*>?
        val composer = p1 as cv3
        u92.c(items, itemContent, onClick, composer, mng.e(1))
        return Unit
    }

    /**
     * Backs kind 28: opens a node from egg.h(0, 24, 1) and an sdb.a policy with pk1(16, true, q20
     * tag 25). It then places a reset entry via clf.d followed by lipstick and eyebrow entries via
     * clf.a, each label being a string resource joined with ">" by y03.j.
     */
    private fun renderMakeupOptions(p1: Any?, p2: Any?): Any? {
        val makeupModel = captured3 as mg2?
        val onLipstickClick = captured1 as Function0<*>?
        val onEyebrowClick = captured2 as Function0<*>?
        val composer = p1 as cv3
        val changed = p2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val companion = aq8.a
            val rowModifier = egg.h(0.0f, 24.0f, 1, companion)
            val rowPolicy = sdb.a(pk1(16.0f, true, q20(25.toByte())), lpb.k, composer, 6)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = xbg.e(composer, rowModifier)
            val constructor = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            a5g.j(composer, rowPolicy, su3.g)
            a5g.j(composer, locals, su3.f)
            a5g.f(composer, keyHash, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, materialized, su3.d)
            val resetModifier = egg.j(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14)
            // makeupModel is dereferenced with !!, so a null captured3 throws NullPointerException
            // after the node has been opened. nothingSelected is true only when the values read
            // through both m and n, after the casts to oec and rg2?, are null; if either holds an
            // rg2 it is false, and it goes to clf.d as the last argument.
            val nothingSelected = ((makeupModel!!.m as oec).value as rg2?) == null &&
                ((makeupModel.n as oec).value as rg2?) == null
            // The af2 reset handler (tag 5) is rebuilt when h(makeupModel) returns true or P()
            // yields vu3.a; otherwise the object from P() is passed to clf.d.
            val modelChanged = composer.h(makeupModel)
            var resetHandler = composer.P()
            val empty = vu3.a
            if (modelChanged || resetHandler === empty) {
                resetHandler = af2(makeupModel, 5.toByte())
                composer.l0(resetHandler)
            }
            clf.d(6, 0, composer, resetModifier, resetHandler as Function0<*>, nothingSelected)
            // Lipstick and eyebrow callbacks are wrapped in im1 with tags 8 and 9 and rebuilt only
            // when f on the raw callback returns true; dh3.b receives the im1 wrapper, not the raw
            // callback, together with the literal 15.
            val lipstickChanged = composer.f(onLipstickClick)
            var lipstickHandler = composer.P()
            if (lipstickChanged || lipstickHandler === empty) {
                lipstickHandler = im1(onLipstickClick, 8.toByte())
                composer.l0(lipstickHandler)
            }
            val lipstickModifier = dh3.b(companion, false, null, lipstickHandler as Function0<*>, 15)
            val lipstickIcon = ns8.j()
            clf.a(
                lipstickModifier, false, y03.j(ikf.c(R.string.face_beauty_makeup_lipstick, composer), ">"), lipstickIcon,
                false, composer, 24624
            )
            val eyebrowChanged = composer.f(onEyebrowClick)
            var eyebrowHandler = composer.P()
            if (eyebrowChanged || eyebrowHandler === empty) {
                eyebrowHandler = im1(onEyebrowClick, 9.toByte())
                composer.l0(eyebrowHandler)
            }
            val eyebrowModifier = dh3.b(companion, false, null, eyebrowHandler as Function0<*>, 15)
            val eyebrowIcon = bm2.j()
            clf.a(
                eyebrowModifier, false, y03.j(ikf.c(R.string.face_beauty_makeup_eyebrow, composer), ">"), eyebrowIcon,
                false, composer, 24624
            )
            // This p(true) pairs with the f0 that opened the node near the top of this body.
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Reads kind once and hoists shared values (sk1.c, plg.a, aq8.a, vu3.a, false) and the three
     * captured values into locals; each branch then casts those locals to its own types.
     * kind.toInt() keeps the sign, so a byte of -1 maps to -1 and reaches the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val columnArrangement = sk1.c
        val rectangleShape = plg.a
        val modifierCompanion = aq8.a
        val empty = vu3.a
        val defaultFlag = false
        val third = captured3
        val second = captured2
        val first = captured1
        when (kind.toInt()) {
            0 -> {
                // Kind 0 reads captured1 as a close callback, captured2 as retry and captured3 as
                // an iqe process state. It then lays out an outer node holding a csg.a control and
                // a centred column whose content depends on the state's subtype.
                val onClose = first as Function0<*>?
                val processState = third as iqe?
                val onRetry = second as Function0<*>?
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The value read through AndroidCompositionLocals_androidKt.f is cast to View
                    // and its parent to ss4, and setDimAmount(1.0f) is called on getWindow_2()
                    // each time the body runs; a parent of any other type throws
                    // ClassCastException.
                    val parent: ViewParent = (composer.j(AndroidCompositionLocals_androidKt.f) as View).parent
                    (parent as ss4).getWindow_2().setDimAmount(1.0f)
                    // textIndex is the jec from androidx.compose.runtime.e.b(0), and an s4 effect
                    // (tag 15) over it is handed to jc5.d with Unit. Both are created only when
                    // P() yields vu3.a, with no input check that could rebuild them, and
                    // textIndex.h() is later passed to jm1.a_4.get to pick the label.
                    var indexHolder = composer.P()
                    if (indexHolder === empty) {
                        indexHolder = androidx.compose.runtime.e.b(0)
                        composer.l0(indexHolder)
                    }
                    val textIndex = indexHolder as jec
                    var effect = composer.P()
                    if (effect === empty) {
                        effect = s4(textIndex, null, 15.toByte())
                        composer.l0(effect)
                    }
                    jc5.d(composer, Unit, effect as Function2<*, *, *>)
                    val rootModifier = alf.c(jbc.c, so3.b, rectangleShape)
                    val topStart = lpb.b
                    val rootPolicy = lm2.c(topStart, false)
                    // The outer node takes its key hash from composer.T.hashCode() and writes it
                    // with a5g.f followed by a5g.i with su3.k, the pattern every inline branch
                    // uses for its outermost node.
                    val rootKeyHash = composer.T.hashCode()
                    val rootLocals = composer.l()
                    val rootMaterialized = xbg.e(composer, rootModifier)
                    val constructor = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = su3.f
                    a5g.j(composer, rootLocals, setLocals)
                    val setKeyHash = su3.j
                    a5g.f(composer, rootKeyHash, setKeyHash)
                    val applyKeyHash = su3.k
                    a5g.i(composer, applyKeyHash)
                    val setModifier = su3.d
                    a5g.j(composer, rootMaterialized, setModifier)
                    val boxScope = pm2.a
                    // csg.a is placed with boxScope.b and lpb.b, the same alignment value the
                    // outer lm2.c policy was built from; the column below is placed with lpb.f
                    // instead.
                    csg.a(onClose, boxScope.b(modifierCompanion, topStart), false, z0g.a, composer, 24576, 12)
                    val centerModifier = boxScope.b(modifierCompanion, lpb.f)
                    val centerHorizontally = lpb.o
                    val columnPolicy = hp3.a(sk1.d, centerHorizontally, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = xbg.e(composer, centerModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, columnPolicy, setMeasurePolicy)
                    a5g.j(composer, columnLocals, setLocals)
                    // Nested nodes call y03.s with the key hash, both setters and the composer
                    // twice, in place of the separate a5g.f and a5g.i calls used for the outer
                    // node.
                    y03.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, columnMaterialized, setModifier)
                    // processState selects one of three cases, each opening a b0 group with its
                    // own key. gqe shows 21 drawable frames via bmf.a plus a text label, fqe shows
                    // an attention icon, a failure message and a retry node, and any other value,
                    // null included, opens group 810486337 with no content.
                    if (processState is gqe) {
                        composer.b0(814255038)
                        bmf.a(
                            null,
                            listOf(
                                R.drawable.clipp_animation_1,
                                R.drawable.clipp_animation_2,
                                R.drawable.clipp_animation_3,
                                R.drawable.clipp_animation_4,
                                R.drawable.clipp_animation_5,
                                R.drawable.clipp_animation_6,
                                R.drawable.clipp_animation_7,
                                R.drawable.clipp_animation_8,
                                R.drawable.clipp_animation_9,
                                R.drawable.clipp_animation_10,
                                R.drawable.clipp_animation_11,
                                R.drawable.clipp_animation_12,
                                R.drawable.clipp_animation_13,
                                R.drawable.clipp_animation_14,
                                R.drawable.clipp_animation_15,
                                R.drawable.clipp_animation_16,
                                R.drawable.clipp_animation_17,
                                R.drawable.clipp_animation_18,
                                R.drawable.clipp_animation_19,
                                R.drawable.clipp_animation_20,
                                R.drawable.clipp_animation_21
                            ), 33, composer, 432,
                            1
                        )
                        // After an 8-unit spacer, the label text is jm1.a_4 indexed by
                        // textIndex.h(), and the vh1 handler (tag 4) is created once and passed to
                        // dkf.c together with the literal "textAnimation".
                        j97.e(composer, jbc.f(modifierCompanion, 8.0f))
                        val loadingText = jm1.a_4.get(textIndex.h())
                        var labelHandler = composer.P()
                        if (labelHandler === empty) {
                            labelHandler = vh1(4.toByte())
                            composer.l0(labelHandler)
                        }
                        dkf.c(
                            loadingText, null, labelHandler as Function1<*, *>, null, "textAnimation", null, z0g.b,
                            composer, 1597824, 42
                        )
                        // Closes the gqe group; the fqe and empty cases share the p(false) after
                        // the inner if/else.
                        composer.p(false)
                    } else {
                        if (processState is fqe) {
                            composer.b0(816458549)
                            val attentionIcon = oeg.j(R.drawable.ic_attention, 6, composer)
                            val white = so3.e
                            gz6.b(attentionIcon, null, null, white, composer, 3128, 4)
                            e1g.a(
                                vw2.k(16.0f, R.string.asr_message_fail, composer, composer, modifierCompanion), null, 0,
                                white,
                                iud(0L, og.c(14), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213),
                                null, composer, 27648, 102
                            )
                            j97.e(composer, jbc.f(modifierCompanion, 16.0f))
                            val theme = b2f.a
                            // b2f.a(composer).e() is read twice, once for x3g.a around the retry
                            // area and again as the retry text colour, while the failure message
                            // above uses so3.e.
                            val retryModifier = egg.g(
                                x3g.a(modifierCompanion, 1.0f, b2f.a(composer).e(), gdb.b(16.0f)), 24.0f, 5.0f
                            )
                            // onRetry is wrapped in im1 with tag 0 and rebuilt when f(onRetry)
                            // returns true; dh3.b attaches that wrapper to the retry modifier.
                            val retryChanged = composer.f(onRetry)
                            var retryHandler = composer.P()
                            if (retryChanged || retryHandler === empty) {
                                retryHandler = im1(onRetry, 0.toByte())
                                composer.l0(retryHandler)
                            }
                            val retryButtonModifier = dh3.b(retryModifier, false, null, retryHandler as Function0<*>, 15)
                            val retryPolicy = lm2.c(topStart, false)
                            val retryKeyHash = composer.T.hashCode()
                            val retryLocals = composer.l()
                            val retryMaterialized = xbg.e(composer, retryButtonModifier)
                            composer.f0()
                            if (composer.S) {
                                composer.k(constructor)
                            } else {
                                composer.o0()
                            }
                            a5g.j(composer, retryPolicy, setMeasurePolicy)
                            a5g.j(composer, retryLocals, setLocals)
                            y03.s(retryKeyHash, composer, setKeyHash, composer, applyKeyHash)
                            a5g.j(composer, retryMaterialized, setModifier)
                            val retryText = ikf.c(R.string.general_retry, composer)
                            val retryStyle = iud(
                                0L, og.c(14), null, null, null, 0L, null, null, 0, 0L, null, null,
                                16777213
                            )
                            e1g.a(retryText, null, 0, b2f.a(composer).e(), retryStyle, null, composer, 24576, 102)
                            // Pairs with the retry node's f0; it sits inside the fqe case, so only
                            // that case opens and closes the retry node.
                            composer.p(true)
                        } else {
                            composer.b0(810486337)
                        }
                        composer.p(false)
                    }
                    // These two p(true) calls pair with the column and outer node f0 calls and run
                    // for every processState, after that case's own group has been closed.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            1 -> {
                // Kind 1 stacks several pieces. There is a full-size node painted with xt4.b and
                // aligned by lpb.f, and an inner column sized by jbc.s(0, 300) and jbc.d(1.0) and
                // painted so3.e. Inside it come a title text, a column that hosts content, and an
                // sdb.a node with 12-unit pk1 spacing that hosts actions.
                val title = first as String?
                val content = second as rs3?
                val actions = third as rs3?
                val composer = p1 as cv3
                val changed = p2 as Int
                // The same value 6 is passed when invoking both content and actions.
                val slotFlags = 6
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val scrimModifier = alf.c(jbc.c, xt4.b, rectangleShape)
                    val scrimPolicy = lm2.c(lpb.f, false)
                    val scrimKeyHash = composer.T.hashCode()
                    val scrimLocals = composer.l()
                    val scrimMaterialized = xbg.e(composer, scrimModifier)
                    val constructor = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, scrimPolicy, setMeasurePolicy)
                    val setLocals = su3.f
                    a5g.j(composer, scrimLocals, setLocals)
                    val setKeyHash = su3.j
                    a5g.f(composer, scrimKeyHash, setKeyHash)
                    val applyKeyHash = su3.k
                    a5g.i(composer, applyKeyHash)
                    val setModifier = su3.d
                    a5g.j(composer, scrimMaterialized, setModifier)
                    val cardModifier = alf.c(
                        iag.b(jbc.d(jbc.s(0.0f, 300.0f, 1, egg.h(24.0f, 0.0f, 2, modifierCompanion)), 1.0f), he0.a_4),
                        so3.e, rectangleShape
                    )
                    val centerHorizontally = lpb.o
                    val cardPolicy = hp3.a(columnArrangement, centerHorizontally, composer, 48)
                    val cardKeyHash = composer.T.hashCode()
                    val cardLocals = composer.l()
                    val cardMaterialized = xbg.e(composer, cardModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, cardPolicy, setMeasurePolicy)
                    a5g.j(composer, cardLocals, setLocals)
                    y03.s(cardKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, cardMaterialized, setModifier)
                    val titleFont = cjd.a()
                    val semiBold = p46.j
                    val titleSize = og.c(18)
                    val titleLineHeight = og.c(26)
                    // The title style combines og.c(18), p46.j, cjd.a() and og.c(26), and psd.b
                    // receives it along with djd.a and ind(3).
                    val titleStyle = iud(
                        0L, titleSize, semiBold, null, titleFont, 0L, null, null, 0, titleLineHeight, null, null,
                        16646105
                    )
                    val titleColor = djd.a
                    psd.b(
                        title, egg.i(jbc.d(modifierCompanion, 1.0f), 24.0f, 20.0f, 24.0f, 12.0f), titleColor, 0L, null,
                        null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65016
                    )
                    val contentModifier = egg.h(24.0f, 0.0f, 2, jbc.d(modifierCompanion, 1.0f))
                    val contentPolicy = hp3.a(columnArrangement, centerHorizontally, composer, 48)
                    val contentKeyHash = composer.T.hashCode()
                    val contentLocals = composer.l()
                    val contentMaterialized = xbg.e(composer, contentModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, contentPolicy, setMeasurePolicy)
                    a5g.j(composer, contentLocals, setLocals)
                    y03.s(contentKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, contentMaterialized, setModifier)
                    // content is dereferenced with !!, as is actions below, so a null captured2 or
                    // captured3 throws NullPointerException only after the enclosing nodes have
                    // been opened; content receives kp3.a and actions vdb.a, each with the
                    // composer and slotFlags.
                    content!!.invoke(kp3.a, composer, slotFlags)
                    composer.p(true)
                    val actionsModifier = egg.g(jbc.d(modifierCompanion, 1.0f), 24.0f, 20.0f)
                    val actionsPolicy = sdb.a(pk1(12.0f, true, q20(25.toByte())), lpb.l, composer, 54)
                    val actionsKeyHash = composer.T.hashCode()
                    val actionsLocals = composer.l()
                    val actionsMaterialized = xbg.e(composer, actionsModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, actionsPolicy, setMeasurePolicy)
                    a5g.j(composer, actionsLocals, setLocals)
                    y03.s(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, actionsMaterialized, setModifier)
                    actions!!.invoke(vdb.a, composer, slotFlags)
                    // Four f0 calls open in this branch; one p(true) follows the content column,
                    // and ml1.z receives three true values after the actions node.
                    ml1.z(composer, true, true, true)
                } else {
                    composer.V()
                }
                return Unit
            }

            2 -> {
                // Kind 2: a full-size node built by dh3.a with onDismiss and aligned by lpb.i
                // contains an emf.c. Its first argument is visibleState's Boolean value, and its
                // content is an ys4 over onDismiss and onAction (tag 5) wrapped by sbg.g.
                val onDismiss = first as Function0<*>?
                val visibleState = third as qu8?
                val onAction = second as Function0<*>?
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize = jbc.c
                    // When P() returns vu3.a, y03.d(composer) supplies the value instead; this
                    // branch makes no l0 call for it, and the result is cast to rt8 either way.
                    val remembered = composer.P()
                    val backgroundModifier = dh3.a(
                        fillMaxSize, (if (remembered === empty) y03.d(composer) else remembered) as rt8, null, false,
                        null, onDismiss, 28
                    )
                    val boxPolicy = lm2.c(lpb.i, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = xbg.e(composer, backgroundModifier)
                    val constructor = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, boxPolicy, su3.g)
                    a5g.j(composer, locals, su3.f)
                    a5g.f(composer, keyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    // visibleState is dereferenced with !! and its value cast to Boolean; a null
                    // state or a non-Boolean value throws here, inside the node already opened.
                    val visible = visibleState!!.value as Boolean
                    var transitionHandler = composer.P()
                    if (transitionHandler === empty) {
                        // The h89 handler (tag 1) is created only when P() yields vu3.a and is
                        // wrapped by qg5.g on each pass before reaching emf.c.
                        transitionHandler = h89(1.toByte())
                        composer.l0(transitionHandler)
                    }
                    emf.c(
                        visible, null, qg5.g(transitionHandler as Function1<*, *>), null, null,
                        sbg.g(1566517478, ys4(onDismiss, onAction, 5.toByte()), composer), composer, 196992, 26
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            3 -> {
                // Kind 3 builds the root node from three pieces: a wr9 callback (tag 2) over
                // rootPosition attached through hfg.e, the y7e.b fill with the
                // "packaging_tutorial_guide" tag, and an ie handler over guideState passed to
                // yzc.b with Unit as a PointerInputEventHandler. Arrow and bubble children appear
                // only once rootPosition holds a y79.
                val guideState = second as qu8?
                val anchor = third as f1b?
                val onConfirm = first as Function0<*>?
                val composer = p1 as cv3
                val changed = p2 as Int
                val lineHeight = 22
                val fontSize = 14
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // rootPosition comes from androidx.compose.runtime.e.e(null) and bubbleHeight
                    // from e.b(0), each created once; while rootPosition.value is null only the
                    // b0(1675666885) group opens and closes, with no children.
                    var positionHolder = composer.P()
                    if (positionHolder === empty) {
                        positionHolder = androidx.compose.runtime.e.e(null)
                        composer.l0(positionHolder)
                    }
                    val rootPosition = positionHolder as qu8
                    var heightHolder = composer.P()
                    if (heightHolder === empty) {
                        heightHolder = androidx.compose.runtime.e.b(0)
                        composer.l0(heightHolder)
                    }
                    val bubbleHeight = heightHolder as jec
                    val density = composer.j(ow3.h) as om4
                    val fillMaxSize = jbc.c
                    var positionHandler = composer.P()
                    if (positionHandler === empty) {
                        positionHandler = wr9(rootPosition, 2.toByte())
                        composer.l0(positionHandler)
                    }
                    val positionedModifier = hfg.e(fillMaxSize, positionHandler as Function1<*, *>)
                    val taggedModifier = eog.i(zyf.d(alf.c(positionedModifier, y7e.b, rectangleShape)), "packaging_tutorial_guide")
                    // The ie handler is rebuilt when f(guideState) returns true, while wr9 and the
                    // jh0 size handler below are created only when P() yields vu3.a.
                    val guideChanged = composer.f(guideState)
                    var pointerHandler = composer.P()
                    if (guideChanged || pointerHandler === empty) {
                        pointerHandler = ie(guideState, 3.toByte())
                        composer.l0(pointerHandler)
                    }
                    val rootModifier = yzc.b(taggedModifier, Unit, pointerHandler as PointerInputEventHandler)
                    val rootPolicy = lm2.c(lpb.b, false)
                    val rootKeyHash = composer.T.hashCode()
                    val rootLocals = composer.l()
                    val rootMaterialized = xbg.e(composer, rootModifier)
                    val constructor = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = su3.f
                    a5g.j(composer, rootLocals, setLocals)
                    val setKeyHash = su3.j
                    a5g.f(composer, rootKeyHash, setKeyHash)
                    val applyKeyHash = su3.k
                    a5g.i(composer, applyKeyHash)
                    val setModifier = su3.d
                    a5g.j(composer, rootMaterialized, setModifier)
                    composer.b0(1675666885)
                    val position = rootPosition.value as y79?
                    if (position != null) {
                        // Worked example: with anchor at (300.0, 500.0) and a packed value whose
                        // high half holds 20.0 and low half 100.5, offsetX is 280 and offsetY is
                        // 399, because toInt truncates 399.5 toward zero. anchor is dereferenced
                        // with !! only on this path.
                        val packed = position.a
                        // Offset of the anchor relative to the root, unpacked from the packed x/y floats
                        val offsetX = (anchor!!.a - Float.fromBits((packed shr 32).toInt())).toInt()
                        val offsetY = (anchor.b - Float.fromBits((packed and 0xffffffffL).toInt())).toInt()
                        // Both d checks run because Boolean or does not short-circuit; ov9 is
                        // rebuilt when either returns true, and the c01 bubble handler below
                        // additionally checks density through f.
                        val arrowChanged = composer.d(offsetX) or composer.d(offsetY)
                        var arrowHandler = composer.P()
                        if (arrowChanged || arrowHandler === empty) {
                            arrowHandler = ov9(offsetX, offsetY)
                            composer.l0(arrowHandler)
                        }
                        val arrowOffset = arrowHandler as Function1<*, *>
                        val companion = aq8.a
                        feg.k(ffg.d(companion, arrowOffset), composer, 0)
                        val bubbleChanged = composer.d(offsetX) or composer.d(offsetY) or composer.f(density)
                        var bubbleHandler = composer.P()
                        if (bubbleChanged || bubbleHandler === empty) {
                            // c01 and the jh0 size handler (tag 7) both capture the same
                            // bubbleHeight jec, so the bubble's offset handler and its size
                            // callback share one value.
                            bubbleHandler = c01(offsetX, offsetY, density, bubbleHeight)
                            composer.l0(bubbleHandler)
                        }
                        val bubbleModifier = jbc.r(ffg.d(companion, bubbleHandler as Function1<*, *>), 208.0f)
                        var sizeHandler = composer.P()
                        if (sizeHandler === empty) {
                            sizeHandler = jh0(bubbleHeight, 7.toByte())
                            composer.l0(sizeHandler)
                        }
                        val measuredBubble = nfg.n(bubbleModifier, sizeHandler as Function1<*, *>)
                        val bubblePolicy = hp3.a(columnArrangement, lpb.n, composer, 0)
                        val bubbleKeyHash = composer.T.hashCode()
                        val bubbleLocals = composer.l()
                        val bubbleMaterialized = xbg.e(composer, measuredBubble)
                        composer.f0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, bubblePolicy, setMeasurePolicy)
                        a5g.j(composer, bubbleLocals, setLocals)
                        y03.s(bubbleKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        a5g.j(composer, bubbleMaterialized, setModifier)
                        // The title, message and confirm strings come from hkf.e over wnc.W, wnc.V
                        // and wnc.U; the title style merges vu9.w.invoke(16, 24) with ci3.t(14)
                        // over a two-element list built from y7e.l and y7e.m.
                        val titleText = hkf.e(wnc.W.value as moc, composer)
                        val titleBase = vu9.w.invoke(16, 24) as iud
                        val gradient = arrayOfNulls<so3>(2)
                        val gradientStart = y7e.l
                        gradient[0] = so3(gradientStart)
                        val gradientEnd = y7e.m
                        gradient[1] = so3(gradientEnd)
                        psd.b(
                            titleText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            iud.a(titleBase, ci3.t(14, listOf(*gradient))), composer, 0, 0, 65534
                        )
                        val messageText = hkf.e(wnc.V.value as moc, composer)
                        val styleFactory = vu9.x
                        // vu9.x is invoked twice with fontSize 14 and lineHeight 22, once for the
                        // message and once for the confirm text, and each result is cast to iud.
                        val messageStyle = styleFactory.invoke(fontSize, lineHeight) as iud
                        val messageColor = y7e.n
                        psd.b(
                            messageText, egg.j(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), messageColor, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 432, 0, 65528
                        )
                        val confirmText = hkf.e(wnc.U.value as moc, composer)
                        val confirmStyle = styleFactory.invoke(fontSize, lineHeight) as iud
                        val confirmColor = y7e.p
                        // The confirm modifier is built innermost first: egg.j, iag.b with
                        // gdb.b(100), alf.c with y7e.o, eog.i with the confirm tag, qp9.e with
                        // onConfirm, and egg.g(16, 5) outermost; reordering these calls changes
                        // which wrapper applies to which.
                        psd.b(
                            confirmText,
                            egg.g(
                                qp9.e(
                                    eog.i(
                                        alf.c(
                                            iag.b(egg.j(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), gdb.b(100.0f)),
                                            y7e.o, rectangleShape
                                        ), "packaging_tutorial_guide_confirm"
                                    ), onConfirm, composer
                                ), 16.0f, 5.0f
                            ), confirmColor, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, confirmStyle, composer, 384, 0, 65528
                        )
                        // The last child is feg.a with a jbc.o(7, 41) modifier, moved by ffg.f(0,
                        // -2) and offset 32 units by egg.j.
                        feg.a(
                            jbc.o(ffg.f(0.0f, -2.0f, 1, egg.j(companion, 32.0f, 0.0f, 0.0f, 0.0f, 14)), 7.0f, 41.0f),
                            composer, 6
                        )
                        // p(true) ends the bubble node and p(false) the position group; the null
                        // path needs only its p(false). Both paths then reach the final p(true),
                        // which pairs with the root node's f0.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            4 -> {
                // Kind 4 lays out a column built from jbc.d(1.0), gdb.b(16) and so3.e, passed
                // through x3g.a with xh2.h and egg.g(17, 12). It holds the title, a subtitle, a
                // zfg.a call with xh2.h and three bm2.a rows from string resources spaced 16, 8
                // and 8.
                val title = first as String?
                val accountId = second as String?
                val accountName = third as String?
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val cardBackground = alf.c(iag.b(jbc.d(modifierCompanion, 1.0f), gdb.b(16.0f)), so3.e, rectangleShape)
                    val borderColor = xh2.h
                    val cardModifier = egg.g(x3g.a(cardBackground, 1.0f, borderColor, gdb.b(16.0f)), 17.0f, 12.0f)
                    val columnPolicy = hp3.a(columnArrangement, lpb.n, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = xbg.e(composer, cardModifier)
                    val constructor = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, columnPolicy, su3.g)
                    a5g.j(composer, locals, su3.f)
                    a5g.f(composer, keyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    val titleSize = og.c(16)
                    val semiBold = p46.j
                    psd.b(
                        title, null, xh2.a, titleSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131026
                    )
                    j97.e(composer, jbc.f(modifierCompanion, 4.0f))
                    // accountId is dereferenced with !!. When it is non-empty the subtitle is
                    // sve.b(accountName, the separator literal, accountId); otherwise it is
                    // accountName alone, which may be null. Example: accountName "A" with
                    // accountId "42" passes three pieces to sve.b, while accountId "" yields "A".
                    val subtitle = if (accountId!!.length != 0) sve.b(accountName, " \u00b7 ID ", accountId) else accountName
                    val subtitleSize = og.c(12)
                    psd.b(
                        subtitle, null, xh2.b, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058
                    )
                    j97.e(composer, jbc.f(modifierCompanion, 16.0f))
                    zfg.a(0.0f, 48, 13, borderColor, composer, null)
                    bm2.a(
                        vw2.k(16.0f, R.string.login_bind_exists_benefit_works, composer, composer, modifierCompanion),
                        composer, 0
                    )
                    bm2.a(
                        vw2.k(8.0f, R.string.login_bind_exists_benefit_vip, composer, composer, modifierCompanion),
                        composer, 0
                    )
                    bm2.a(
                        vw2.k(8.0f, R.string.login_bind_exists_benefit_login, composer, composer, modifierCompanion),
                        composer, 0
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            5 -> {
                // Kind 5: bm2.f shows the confirm text with onConfirm, then a 9-unit gap and a
                // text whose dh3.b modifier takes onChange. The text is
                // login_bind_exists_wechat_change only when identity is WeChat; any other
                // identity, null included, gives login_bind_exists_change_mobile.
                val onConfirm = first as Function0<*>?
                val identity = third as AuthFlowAccountIdentity?
                val onChange = second as Function0<*>?
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    bm2.f(ikf.c(R.string.login_bind_exists_confirm, composer), onConfirm, composer, 0)
                    j97.e(composer, jbc.f(modifierCompanion, 9.0f))
                    val changeText = ikf.c(
                        if (identity != AuthFlowAccountIdentity.WeChat)
                            R.string.login_bind_exists_change_mobile
                        else
                            R.string.login_bind_exists_wechat_change, composer
                    )
                    val textSize = og.c(16)
                    val textColor = xh2.d
                    psd.b(
                        changeText, egg.f(dh3.b(modifierCompanion, false, null, onChange, 15), 8.0f), textColor, textSize,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            6 -> {
                // Kinds 6 and 7 forward their three values in captured order to er.h and er.e with
                // mng.e(385), without the S gate.
                val text = first as String?
                val content = second as ir?
                val modifier = third as dq8?
                val composer = p1 as cv3
                er.h(text, content, modifier, composer, mng.e(385))
                return Unit
            }

            7 -> {
                val item = first as kq?
                val onClick = second as Function1<*, *>?
                val modifier = third as dq8?
                val composer = p1 as cv3
                er.e(item, onClick, modifier, composer, mng.e(385))
                return Unit
            }

            8 -> {
                // Kind 8: a7g.f gets think-again as the dismiss text and confirm-return as the
                // confirm text. The gc dismiss handler (tag 22) over dialogState is created once.
                // The wp confirm handler (tag 5) is rebuilt when h(model) or h(context) returns
                // true, and a change of dialogState alone does not rebuild it.
                val model = first as kw?
                val context = second as Context?
                val dialogState = third as qu8?
                val composer = p1 as cv3
                val changed = p2 as Int
                // Since defaultFlag is false, the conditional yields the same value as the plain
                // comparison in other branches: changed = 2 gives false, 3 gives true.
                if (composer.S(changed and 1, if ((changed and 3) != 2) true else defaultFlag)) {
                    val confirmColor = to3.o
                    val dismissText = ikf.c(R.string.general_think_again, composer)
                    val confirmText = ikf.c(R.string.general_confirm_return, composer)
                    var dismissHandler = composer.P()
                    if (dismissHandler === empty) {
                        dismissHandler = gc(dialogState, 22.toByte())
                        composer.l0(dismissHandler)
                    }
                    val onDismiss = dismissHandler as Function0<*>
                    val confirmChanged = composer.h(model) or composer.h(context)
                    var confirmHandler = composer.P()
                    if (confirmChanged || confirmHandler === empty) {
                        confirmHandler = wp(model, context, dialogState, 5.toByte())
                        composer.l0(confirmHandler)
                    }
                    a7g.f(
                        null, dismissText, onDismiss, confirmText, confirmHandler as Function0<*>, false, so3(confirmColor),
                        null, null, composer, 384, 417
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            9 -> {
                // Kind 9 orders a7g.f's arguments the other way round from kind 8. The confirm
                // text and the wp handler (tag 8, rebuilt on h(target) or h(item)) come second and
                // third. The cancel text and the once-created uy handler (tag 5) come fourth and
                // fifth.
                val target = first as x00?
                val item = second as w50?
                val dialogState = third as qu8?
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, if ((changed and 3) != 2) true else defaultFlag)) {
                    val confirmColor = to3.o
                    val confirmText = ikf.c(R.string.general_confirm, composer)
                    val cancelText = ikf.c(R.string.general_cancel, composer)
                    val confirmChanged = composer.h(target) or composer.h(item)
                    var confirmHandler = composer.P()
                    if (confirmChanged || confirmHandler === empty) {
                        confirmHandler = wp(target, item, dialogState, 8.toByte())
                        composer.l0(confirmHandler)
                    }
                    val onConfirm = confirmHandler as Function0<*>
                    var cancelHandler = composer.P()
                    if (cancelHandler === empty) {
                        cancelHandler = uy(dialogState, 5.toByte())
                        composer.l0(cancelHandler)
                    }
                    a7g.f(
                        null, confirmText, onConfirm, cancelText, cancelHandler as Function0<*>, false, so3(confirmColor),
                        null, null, composer, 24576, 417
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            10 -> {
                // Kind 10 forwards item and two Function1 callbacks in captured order to i47.a
                // with mng.e(1).
                val item = first as w50?
                val onFirst = second as Function1<*, *>?
                val onSecond = third as Function1<*, *>?
                val composer = p1 as cv3
                i47.a(item, onFirst, onSecond, composer, mng.e(1))
                return Unit
            }

            11 -> {
                // Kind 11: v60 (tag 1) captures onAgree and both states and is rebuilt when
                // f(onAgree) returns true, while uy (tag 15) over dialogState is created once.
                // Unlike kinds 8 and 9 it passes null where they pass so3(confirmColor), and ends
                // with 481.
                val onAgree = first as Function0<*>?
                val dialogState = second as qu8?
                val agreedState = third as qu8?
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, if ((changed and 3) != 2) true else defaultFlag)) {
                    val agreeText = ikf.c(R.string.general_agree1, composer)
                    val dismissText = ikf.c(R.string.general_think_again, composer)
                    val agreeChanged = composer.f(onAgree)
                    var agreeHandler = composer.P()
                    if (agreeChanged || agreeHandler === empty) {
                        agreeHandler = v60(onAgree, dialogState, agreedState, 1.toByte())
                        composer.l0(agreeHandler)
                    }
                    val onConfirm = agreeHandler as Function0<*>
                    var dismissHandler = composer.P()
                    if (dismissHandler === empty) {
                        dismissHandler = uy(dialogState, 15.toByte())
                        composer.l0(dismissHandler)
                    }
                    a7g.f(
                        null, agreeText, onConfirm, dismissText, dismissHandler as Function0<*>, false, null, null, null,
                        composer, 24576, 481
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            12 -> {
                // Kinds 12 to 18 cast the three values in a branch-specific order and forward them
                // straight to one call without the S gate; kind 12 passes captured2, captured3,
                // then captured1.
                val item = second as fm6?
                val text = third as String?
                val onClick = first as Function0<*>?
                val composer = p1 as cv3
                i98.c(item, text, onClick, composer, mng.e(1))
                return Unit
            }

            13 -> {
                val item = first as kdd?
                val text = second as String?
                val modifier = third as dq8?
                val composer = p1 as cv3
                xrg.a(item, text, modifier, composer, mng.e(1))
                return Unit
            }

            14 -> {
                // Kind 14 reads captured3 first, matching its dedicated constructor, which stores
                // state there.
                val state = third as vf0?
                val onFirst = first as Function0<*>?
                val onSecond = second as Function0<*>?
                val composer = p1 as cv3
                eg0.b(state, onFirst, onSecond, composer, mng.e(1))
                return Unit
            }

            15 -> {
                val item = first as wh0?
                val onFirst = second as Function1<*, *>?
                val onSecond = third as Function1<*, *>?
                val composer = p1 as cv3
                th0.i(item, onFirst, onSecond, composer, mng.e(1))
                return Unit
            }

            16 -> {
                // Kind 16 uses the same slot order as kind 12: captured2, captured3, then the
                // callback from captured1.
                val text = second as String?
                val item = third as gm0?
                val onClick = first as Function0<*>?
                val composer = p1 as cv3
                im0.b(text, item, onClick, composer, mng.e(1))
                return Unit
            }

            17 -> {
                // Kind 17 is the only branch that uses mng.e(49); kinds 18, 20 and 21 use
                // mng.e(7).
                val icon = first as u27?
                val title = second as String?
                val subtitle = third as String?
                val composer = p1 as cv3
                dkf.f(icon, title, subtitle, composer, mng.e(49))
                return Unit
            }

            18 -> {
                val modifier = first as dq8?
                val item = second as p6b?
                val onChange = third as Function1<*, *>?
                val composer = p1 as cv3
                gv0.b(modifier, item, onChange, composer, mng.e(7))
                return Unit
            }

            // Kind 19 and kinds 21 to 28 delegate to the private helpers, while kind 20 stays
            // inline.
            19 -> return renderButtons(p1, p2)
            20 -> {
                // Kind 20 passes an ex0 from captured3 to hy0.d, where kind 21 passes a Function1
                // to hy0.b; both use mng.e(7).
                val modifier = first as dq8?
                val player = second as ExoPlayer?
                val playerState = third as ex0?
                val composer = p1 as cv3
                hy0.d(modifier, player, playerState, composer, mng.e(7))
                return Unit
            }

            21 -> return renderPlayer(p1, p2)
            22 -> return renderOptionalContent(p1, p2)
            23 -> return renderContainer(p1, p2)
            24 -> return renderTitle(p1, p2)
            25 -> return renderSheet(p1, p2)
            26 -> return renderAvatarSelect(p1, p2)
            27 -> return renderList(p1, p2)
            28 -> return renderMakeupOptions(p1, p2)
            else -> {
                // Reached for kinds 29 to 127 and for every negative byte. colorState is
                // dereferenced with !!, its value cast to so3, and that so3's a passed through
                // so3.c and qz3.a.a. sp2 (tag 0) over item and content is wrapped by sbg.g with a
                // fixed key, and both results go to acg.a.
                val colorState = first as qu8?
                val item = second as PaddingProvider?
                val content = third as Function3<*, *, *>?
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    acg.a(
                        qz3.a.a(so3.c((colorState!!.value as so3).a)),
                        sbg.g(-869936862, sp2(item, content, 0.toByte()), composer), composer, 56
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
