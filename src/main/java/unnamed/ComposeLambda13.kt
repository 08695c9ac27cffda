/*
 * Collects many Compose content bodies in one Function3 object: a constructor stores three
 * captured values and a kind byte, and invoke picks a body by that kind, either inline or through
 * a private method. Most bodies cast p1 to a scope, p2 to the composer cv3 and p3 to an Int of
 * change flags, then either emit UI or call composer.V() when composer.S(...) returns false. The
 * kind 18 body is the exception: it reads a Long, a Boolean and a qwa and only starts a coroutine
 * job. Inside the bodies, callbacks are built lazily: a value from composer.P() is compared with
 * the vu3.a sentinel and replaced through composer.l0 when it is missing or its inputs were
 * reported as changed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.util.Constant
import kotlin.jvm.internal.Ref

/**
 * Composable content blocks shared in one class; [kind] selects which block [invoke] renders.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda13 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once by a constructor and read only by invoke: values 0 to 18 select a named branch, and
     * any other value falls through to the default branch that renders a step screen.
     */
    @JvmField
    val kind: Byte

    /**
     * The three captures are stored untyped, and each branch casts them to the types it expects,
     * so pairing a kind with values of the wrong types fails with a ClassCastException only when
     * invoke runs; a null value passes only where that branch's cast is nullable.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, third: Any?, second: Function1<*, *>?, kind: Byte) {
        // This overload takes its parameters in the order first, third, second, and `second` must
        // be a Function1 or null; the stored fields end up the same as with the other
        // constructors.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Same result as the other constructors, with the parameters in the order second, first,
     * third; `second` is again limited to a Function1 or null.
     */
    constructor(second: Function1<*, *>?, first: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * General overload that places no type limit on `second`; the branch chosen by `kind` still
     * decides which casts must succeed.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Body for kind 10: it shows `first` as a title through psd.b with typography.d, and adds
     * `second` as a tag styled with typography.n and shaped by `third` when it is present. The
     * captured values are cast as String?, String? and yx7?.
     */
    private fun titleWithTag(p1: Any?, p2: Any?, p3: Any?): Any {
        val filterName = first as String?
        val tag = second as String?
        val tagShape = third as yx7?
        val rowScope = p1 as w06
        val composer = p2 as cv3
        var changed = p3 as Int
        // When bits 2 and 4 of `changed` are both clear, one of them is added from
        // composer.f(rowScope): for example, an incoming 0 becomes 4 if that call returns true, or
        // 2 if it returns false. The test on the next line then sees the updated value.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(rowScope)) 4 else 2
        }
        // Only when composer.S(...) returns true is anything emitted; otherwise the whole body is
        // replaced by composer.V().
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val typography = b2f.a
            val titleStyle = typography.d
            b2f.a(composer)
            psd.b(filterName, null, to3.e, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 3072, 57338)
            // Both arms open a group with a different key, and the single composer.p(false) after
            // the if/else closes whichever one was opened, so the open and close calls stay
            // balanced whether or not a tag exists.
            if (tag == null) {
                composer.b0(-2103551086)
            } else {
                composer.b0(-2103551085)
                // The tag modifier starts from a fresh mle(), is shaped by `tagShape` with
                // gdb.a(), and is then passed through egg.g with the values 8.0f and 2.0f.
                val tagModifier = egg.g(alf.b(mle(), tagShape, gdb.a(), 4), 8.0f, 2.0f)
                val tagStyle = typography.n
                psd.b(tag, tagModifier, so3.e, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, tagStyle, composer, 384, 3120, 55288)
            }
            composer.p(false)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for kind 11: it renders a title from screen.b, then one entry per template in state.b,
     * then an optional footer when screen.g is true. `selectedTemplate` is both read, to mark the
     * current entry, and handed to the click callbacks.
     */
    private fun templateList(p1: Any?, p2: Any?, p3: Any?): Any {
        val screen = first as kva
        val state = second as fo5
        val selectedTemplate = third as qu8
        p1 as dxb
        val composer = p2 as cv3
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            kp5.b(hkf.e(screen.b, composer), composer, 0)
            composer.b0(1106450295)
            // Every template gets its own keyed group inside the outer group opened just above,
            // and each iteration closes its own group before the next one starts.
            for (template in state.b as List<q7c>) {
                // Templates whose `a` equals s85.TREND_TEMPLATE skip the selection logic entirely
                // and go to kp5.l together with screen.h.
                if (template.a == s85.TREND_TEMPLATE) {
                    composer.b0(-2028273961)
                    kp5.l(template, screen.h, composer, 0)
                    composer.p(false)
                    continue
                }
                composer.b0(-2028179039)
                // An entry is marked selected when the value in `selectedTemplate` equals the
                // template's `a`; while that value is null, no entry is selected.
                val selected = (selectedTemplate.value as s85?) == template.a
                val invalid = composer.h(template)
                var onSelect = composer.P()
                val empty = vu3.a
                // The select callback is rebuilt when composer.h(template) reports a change or the
                // slot still holds the sentinel, so it always closes over the current template and
                // the shared selection holder.
                if (invalid || onSelect === empty) {
                    onSelect = zb2(template, selectedTemplate, 29)
                    composer.l0(onSelect)
                }
                val onClick = onSelect as Function0<*>
                // The preview callback depends only on `selectedTemplate`, which is not checked
                // for changes, so it is created once and reused on every later pass.
                var onPreview = composer.P()
                if (onPreview === empty) {
                    onPreview = us3(selectedTemplate, 13)
                    composer.l0(onPreview)
                }
                kp5.j(template, selected, onClick, onPreview as Function0<*>, composer, 3072)
                composer.p(false)
            }
            composer.p(false)
            // The footer gets its two strings from tnc.q0 and tnc.p0 through hkf.e; when screen.g
            // is false, only an empty keyed group is opened, so the group structure stays the
            // same.
            if (screen.g) {
                composer.b0(1106465315)
                kp5.h(hkf.e(tnc.q0.value as moc, composer), hkf.e(tnc.p0.value as moc, composer), composer, 0)
            } else {
                composer.b0(-74839796)
            }
            composer.p(false)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for kind 13: it lays out `startPane` and `endPane` side by side, and both receive the
     * same `onAction`. The end pane's width comes from the scope: (scope.d() - 8) * 0.4 with a
     * floor of 139. For example, 408 gives 160, while 300 gives 116.8, which is raised to 139.
     */
    private fun twoPaneRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val startPane = first as ej6?
        val onAction = second as Function1<*, *>?
        val endPane = third as ej6?
        val scope = p1 as rm2
        val composer = p2 as cv3
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(scope)) 4 else 2
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val preferredWidth = (scope.d() - 8.0f) * 0.4f
            val endWidth = maxOf(oz4(preferredWidth), oz4(139.0f)).a
            val row = sdb.a(pk1(8.0f, true, q20(25)), lpb.k, composer, 6)
            // The node is set up in a fixed order: f0(), then k(factory) or o0() depending on
            // composer.S, then five a5g writes. The children follow, and composer.p(true) closes
            // the node. Kinds 3, 7 and 9 repeat this same order.
            val hash = composer.T.hashCode()
            val locals = composer.l()
            val modifier = aq8.a
            val materialized = xbg.e(composer, modifier)
            val factory = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            a5g.j(composer, row, su3.g)
            a5g.j(composer, locals, su3.f)
            a5g.f(composer, hash, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, materialized, su3.d)
            // The start pane gets a zp7 modifier with weight 1.0 and fill set to true, so it takes
            // whatever space the fixed-width end pane leaves over.
            vcg.g(startPane, zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), onAction, composer, 0)
            vcg.g(endPane, jbc.r(modifier, endWidth), onAction, composer, 0)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for kind 14: once the skip check passes, it forwards the three captures unchanged to
     * vcg.e and ignores the gr7 scope.
     */
    private fun panelContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val onAction = second as Function1<*, *>?
        val items = first as co6?
        val config = third as tm6?
        p1 as gr7
        val composer = p2 as cv3
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            vcg.e(onAction, items, config, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for kind 15: it shows one selectable option labelled with option.b, and marks it
     * selected when `selectedId` equals option.a.
     */
    private fun optionRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val option = first as bna
        val selectedId = third as String?
        val onSelect = second as Function1<*, *>?
        p1 as gr7
        val composer = p2 as cv3
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val label = option.b
            val selected = selectedId == option.a
            // Because the click callback captures both `onSelect` and `option`, it is rebuilt when
            // either of them is reported as changed.
            val invalid = composer.f(onSelect) or composer.h(option)
            var onClick = composer.P()
            if (invalid || onClick === vu3.a) {
                onClick = wq5(onSelect, option, 25)
                composer.l0(onClick)
            }
            oeg.d(label, selected, onClick as Function0<*>, null, composer, 0, 8)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for kind 16: it reads the current option list and the current selection from two state
     * holders, passes the selected id to oeg.e, and gives it a change callback bound to the
     * selection holder.
     */
    private fun optionList(p1: Any?, p2: Any?, p3: Any?): Any {
        val onSelect = second as Function1<*, *>?
        val options: ikc = first as qu8
        val selection = third as qu8
        p1 as gr7
        val composer = p2 as cv3
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val values = options.value as List<*>
            val current = selection.value as bna?
            val selectedId = current?.a ?: ""
            var onChange = composer.P()
            // This callback closes only over the `selection` holder, which never changes for this
            // instance, so it is created once and kept.
            if (onChange === vu3.a) {
                onChange = jt1(selection, 27)
                composer.l0(onChange)
            }
            oeg.e(values, selectedId, onChange as Function1<*, *>, onSelect, composer, 384)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for kind 17: it shows the text held in queryState as an mfc, with a change callback
     * that receives the coroutine scope, the state holder and the controller.
     */
    private fun queryField(p1: Any?, p2: Any?, p3: Any?): Any {
        val coroutineScope = first as c44?
        val controller = second as un8?
        val queryState: ikc = third as qu8
        p1 as kp3
        val composer = p2 as cv3
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val text = (queryState.value as mfc).text
            // Only the coroutine scope and the controller are checked; queryState is the same
            // holder for the whole life of this instance, so it is captured without a change
            // check.
            val invalid = composer.h(coroutineScope) or composer.h(controller)
            var onChange = composer.P()
            if (invalid || onChange === vu3.a) {
                onChange = ov0(coroutineScope, queryState, controller, 3)
                composer.l0(onChange)
            }
            hlg.h(null, text, onChange as Function1<*, *>, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for kind 18, which does no composition: it unpacks a Long, a Boolean and a qwa from the
     * arguments and launches a v33 job on `coroutineScope` through fp2.c.
     */
    private fun launchOnFragmentActivity(p1: Any?, p2: Any?, p3: Any?): Any {
        val activity = first as Activity?
        val coroutineScope = third as c44?
        val onResult = second as Function1<*, *>?
        val timestamp = p1 as Long
        val enabled = p2 as Boolean
        val request = p3 as qwa
        // If the captured activity is null or not a FragmentActivity, nothing is launched and the
        // call still returns Unit.
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity != null) {
            // The job receives `onResult`, the activity, the timestamp, the flag and the request;
            // the null and the 3 are passed to fp2.c unchanged.
            fp2.c(coroutineScope, null, v33(onResult, fragmentActivity, timestamp, enabled, request, null), 3)
        }
        return Unit
    }

    /**
     * Kinds 10, 11 and 13 to 18 are delegated to the private methods above, while the remaining
     * kinds are written inline. Whatever the branch, the result is Unit, returned as Any?.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = aq8.a
        val empty = vu3.a
        return when (kind.toInt()) {
            // Kind 0 draws a slider with a background track, a filled bar, a thumb and an input
            // layer: `first` supplies the progress value, and the two Function1 captures receive
            // change and finish events.
            0 -> {
                val progress = first as hec
                val onValueChange = second as Function1<*, *>?
                val onValueChangeFinished = third as Function1<*, *>?
                val scope = p1 as rm2
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(scope)) 2 else 4
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // The usable track is 20 shorter than scope.d(), and the filled part scales
                    // with progress.h(). For example, a width of 220 at 0.5 gives a trackWidth of
                    // 200 and a filledWidth of 100.
                    val trackWidth = scope.d() - 20.0f
                    val filledWidth = progress.h() * trackWidth
                    val alignment = lpb.e
                    val track = jbc.f(jbc.d(scope.b(modifier, alignment), 1.0f), 4.0f)
                    val trackColor = to3.w
                    val shape = plg.a
                    lm2.a(alf.c(track, trackColor, shape), composer, 0)
                    // The filled bar is 10 + filledWidth wide, so in the example above it measures
                    // 110, and even at progress 0 it is still 10 wide. Its colour comes from the
                    // theme read through gp3.a.
                    lm2.a(alf.c(jbc.f(jbc.r(scope.b(modifier, alignment), 10.0f + filledWidth), 4.0f), (composer.j(gp3.a) as fp3).e(), shape), composer, 0)
                    val thumb = jbc.n(scope.b(modifier, alignment), 12.0f)
                    // The thumb offset callback captures filledWidth, so it is rebuilt whenever
                    // composer.c(filledWidth) reports that the value has changed.
                    val widthChanged = composer.c(filledWidth)
                    var thumbOffset = composer.P()
                    if (widthChanged || thumbOffset === empty) {
                        thumbOffset = be(filledWidth, 1)
                        composer.l0(thumbOffset)
                    }
                    lm2.a(alf.c(ffg.d(thumb, thumbOffset as Function1<*, *>), so3.e, gdb.a), composer, 0)
                    val fill = jbc.c
                    val value = progress.h()
                    // The slider receives progress.h() together with the fixed range 0 to 1, so
                    // progress is expected to stay inside that range.
                    val range: ClosedFloatingPointRange<Float> = 0.0f..1.0f
                    // The change callback is rebuilt when either progress or onValueChange
                    // changes, and the finish callback below follows the same rule with
                    // onValueChangeFinished.
                    val changeInvalid = composer.f(progress) or composer.f(onValueChange)
                    var onChange = composer.P()
                    if (changeInvalid || onChange === empty) {
                        onChange = k50(onValueChange, progress, 1)
                        composer.l0(onChange)
                    }
                    val onSliderChange = onChange as Function1<*, *>
                    val finishInvalid = composer.f(onValueChangeFinished) or composer.f(progress)
                    var onFinish = composer.P()
                    if (finishInvalid || onFinish === empty) {
                        onFinish = xx0(onValueChangeFinished, progress, 0)
                        composer.l0(onFinish)
                    }
                    c7g.a(fill, value, range, onSliderChange, onFinish as Function0<*>, composer, 390)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 1 shows the captured ExoPlayer and writes the available size into `sizeState`
            // on every pass that is not skipped.
            1 -> {
                val player = first as ExoPlayer?
                val sizeState = second as qu8
                val ref = third as Ref.ObjectRef<*>?
                val scope = p1 as rm2
                val composer = p2 as cv3
                var changed = p3 as Int
                // The constraints are read from the scope before the change-flag update, which
                // does not modify the scope itself.
                val constraints = scope.b
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(scope)) 2 else 4
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val width = fz3.h(constraints)
                    val height = fz3.g(constraints)
                    // width in the high 32 bits, height in the low 32 bits
                    val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
                    // The packed size is wrapped in cbc and written on each pass, so readers of
                    // sizeState always see the latest constraint width and height.
                    sizeState.value = cbc(packed)
                    // The f50 built around `ref` goes to hy0.b together with the player; `ref` may
                    // be null, because its cast allows it.
                    hy0.b(jbc.c, player, f50(ref, 1), composer, 6)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 2 draws an editable overlay for the ex0 editor: it records the canvas size,
            // shows the current selection rectangle, and adds a guide when the editor's key is
            // FTE_AI_REMOVAL_WATERMARK_STYLE.
            2 -> {
                val editor = first as ex0
                val canvasSize = second as qu8
                val coroutineScope = third as c44?
                val scope = p1 as rm2
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val width = scope.d()
                    val height = scope.c()
                    // The width goes in the high 32 bits and the height in the low 32 bits, the
                    // same layout kind 1 uses, and the same packed value also feeds d8g.d below.
                    val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    canvasSize.value = cbc(size)
                    // With no selection, `rect` stays null and the list of rectangles passed on is
                    // empty; otherwise the list holds just the one RectF returned by editor.v.
                    val selection = (editor.i as oec).value as u6b?
                    val scale = editor.w
                    val rect: RectF? = if (selection != null) editor.v(selection.a) else null
                    val fill = jbc.c
                    val rects: List<RectF> = if (rect == null) emptyList() else listOf(rect)
                    val currentKey = (editor.E as oec).value as Constant.Key?
                    val key = Constant.Key.FTE_AI_REMOVAL_WATERMARK_STYLE
                    // The guide is shown only while the editor's current Constant.Key is exactly
                    // this key; a null key hides it.
                    val showGuide = currentKey == key
                    val zoom = scale.h()
                    val matrix = d8g.d(size, editor.j(), zoom)
                    // The scale is raised to at least 1 before packing 96 × scale as the width and
                    // 48 × scale as the height. So a scale of 0.5 still gives 96 by 48, while a
                    // scale of 2 gives 192 by 96.
                    val coercedScale = scale.h().coerceAtLeast(1.0f)
                    val guideSize = ((96.0f * coercedScale).toRawBits().toLong() shl 32) or
                        ((coercedScale * 48.0f).toRawBits().toLong() and 0xffffffffL)
                    // A single overlay is passed, built by sbg.g from an rt0 that captures the
                    // editor and the coroutine scope.
                    val overlays = arrayOf<Function4<*, *, *, *, *>>(sbg.g(294135323, rt0(editor, coroutineScope, 6), composer))
                    val invalidRect = composer.h(editor)
                    var onRectChange = composer.P()
                    // Both editor callbacks are rebuilt when composer.h(editor) reports a change.
                    // The vm0 event callback captures nothing from this instance, so it is created
                    // only once.
                    if (invalidRect || onRectChange === empty) {
                        onRectChange = dy0(editor, 4)
                        composer.l0(onRectChange)
                    }
                    val onRectChanged = onRectChange as Function1<*, *>
                    val invalidDismiss = composer.h(editor)
                    var onDismiss = composer.P()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = hz0(editor, 3)
                        composer.l0(onDismiss)
                    }
                    val onDismissed = onDismiss as Function0<*>
                    var onEvent = composer.P()
                    if (onEvent === empty) {
                        onEvent = vm0(22)
                        composer.l0(onEvent)
                    }
                    olg.e(
                        fill, rects, showGuide, true, null, matrix, 0, onRectChanged, onDismissed, onEvent as Function1<*, *>, overlays,
                        R.string.ai_watermark_removal_style_fte, key, guideSize, composer, 806882310,
                        432, 16
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 3 builds a column with an optional plan card and an optional usage line.
            // `usage` is read from state.d before the skip check, so it is read even on passes
            // that skip.
            3 -> {
                val plan = first as wm9?
                val state = second as hq9
                val usage = state.d
                val onClick = third as Function0<*>?
                p1 as rm2
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fill = jbc.c
                    val column = hp3.a(sk1.c, lpb.n, composer, 0)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = xbg.e(composer, fill)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, column, su3.g)
                    a5g.j(composer, locals, su3.f)
                    a5g.f(composer, hash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    val base = aq8.a
                    // Without a plan, only an empty keyed group is opened; the composer.p(false)
                    // that follows closes either of the two groups.
                    if (plan != null) {
                        composer.b0(-1477858638)
                        wfg.a(
                            plan, state.c, onClick,
                            egg.h(16.0f, 0.0f, 2, egg.j(base, 0.0f, 10.0f, 0.0f, 0.0f, 13))
                                .i(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)), composer, 8
                        )
                    } else {
                        composer.b0(-1490895750)
                    }
                    composer.p(false)
                    // The usage line is skipped when usage equals n5e.a. Otherwise text can only
                    // come from an m5e or p5e value for which bng.b returns a resource; every
                    // other case leaves the text null.
                    if (usage != n5e.a) {
                        composer.b0(-1477201562)
                        composer.b0(1926005455)
                        val text: String?
                        if (usage !is m5e && usage !is p5e) {
                            composer.p(false)
                            text = null
                        } else {
                            // The resource's `a` is the format, and its `b` collection of Int
                            // becomes the vararg arguments for hkf.f. A null resource produces no
                            // text.
                            val resource = bng.b(usage)
                            if (resource != null) {
                                val format = resource.a
                                val args = (resource.b as Collection<Int>).toTypedArray()
                                text = hkf.f(format, args.copyOf(), composer)
                                composer.p(false)
                            } else {
                                composer.p(false)
                                text = null
                            }
                        }
                        // A missing text is turned into an empty label, so psd.b still runs and
                        // the tagged element "packaging_detail_usage" stays in the layout.
                        val label = text ?: ""
                        val style = vu9.x.invoke(12, 18) as iud
                        val color = vu9.d
                        psd.b(
                            label,
                            eog.i(egg.j(jbc.d(base, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), "packaging_detail_usage"),
                            color, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, style, composer, 432,
                            0, 65016
                        )
                    } else {
                        composer.b0(-1490895750)
                    }
                    // The first close matches the usage group, or the empty group from the else
                    // branch; the p(true) then closes the column node opened with f0().
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 4 lays out the oyd panel at full size, uses a jyd placement callback, and then
            // calls v2g.c with the value in `position` read as a Long.
            4 -> {
                val panel = first as oyd
                val position = second as ikc
                val style = third as iud?
                val scope = p1 as rm2
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val constraintWidth = fz3.h(scope.b)
                    val width = scope.d()
                    val fill = jbc.c
                    // The placement callback captures four values (the panel, the scope width, the
                    // constraint width and the position holder) and is rebuilt when any one of
                    // them is reported as changed.
                    val invalid = composer.h(panel) or composer.c(width) or composer.f(position) or composer.c(constraintWidth)
                    var onPlaced = composer.P()
                    if (invalid || onPlaced === empty) {
                        onPlaced = jyd(panel, width, constraintWidth, position)
                        composer.l0(onPlaced)
                    }
                    t6g.a(6, composer, fill, onPlaced as Function1<*, *>)
                    v2g.c(panel, (position.value as Number).toLong(), width, style, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 5 places an rkd.a grid over the scope, with its size and position coming from
            // width and height state that the jc5.e effect updates when the selection index, the
            // width or the height changes.
            5 -> {
                val editor: gwb = first as r7
                val selection = editor.J
                val items: ikc = second as qu8
                val selectedIndex = third as ikc
                val scope = p1 as rm2
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // The width and height holders are created only while their slot holds the
                    // sentinel, so they start from the scope size at that first pass and are not
                    // reset later, even if the scope grows.
                    var widthHolder = composer.P()
                    if (widthHolder === empty) {
                        val initialWidth = scope.d()
                        widthHolder = androidx.compose.runtime.e.e(oz4(initialWidth))
                        composer.l0(widthHolder)
                    }
                    val widthState: ikc = widthHolder as qu8
                    var heightHolder = composer.P()
                    if (heightHolder === empty) {
                        val initialHeight = scope.c()
                        heightHolder = androidx.compose.runtime.e.e(oz4(initialHeight))
                        composer.l0(heightHolder)
                    }
                    val heightState: ikc = heightHolder as qu8
                    val index: Int? = selection.h()
                    val width = scope.d()
                    val widthDp = oz4(width)
                    val height = scope.c()
                    val heightDp = oz4(height)
                    // Besides the editor, the effect is rebuilt when bits 2 to 8 of `changed`
                    // equal exactly 4, which includes the case where the flag update at the top
                    // added 4 for this scope.
                    val invalid = composer.h(editor) or ((changed and 0xe) == 4)
                    var effect = composer.P()
                    if (invalid || effect === empty) {
                        val block = q7(editor, scope, heightState, widthState, null, 0)
                        composer.l0(block)
                        effect = block
                    }
                    jc5.e(index, widthDp, heightDp, effect as Function2<*, *, *>, composer)
                    // The grid modifier is aligned with lpb.f and sized from the values currently
                    // in the two holders, not from the present scope size; sog.l then applies the
                    // selection index.
                    val layout = sog.l(
                        jbc.i(jbc.m(scope.b(modifier, lpb.f), (widthState.value as oz4).a),
                            (heightState.value as oz4).a), selection.h()
                    )
                    val values = items.value as List<*>
                    val columns = editor.L.h()
                    val color = wag.b(editor.K.h())
                    val size = tqg.b(editor.M.h())
                    // Columns, colour and size are read through editor.L, editor.K and editor.M,
                    // while the selected position comes from selectedIndex. The three gesture
                    // callbacks capture nothing, so each is created only once.
                    val selected = (selectedIndex.value as Int).toInt()
                    var onMove = composer.P()
                    if (onMove === empty) {
                        onMove = bt3(11)
                        composer.l0(onMove)
                    }
                    val onMoved = onMove as Function2<*, *, *>
                    var onClick = composer.P()
                    if (onClick === empty) {
                        onClick = q3(7)
                        composer.l0(onClick)
                    }
                    val onClicked = onClick as Function1<*, *>
                    var onLongClick = composer.P()
                    if (onLongClick === empty) {
                        onLongClick = q3(8)
                        composer.l0(onLongClick)
                    }
                    rkd.a(
                        layout, values, columns, color, size, false, selected, false, false, 0.0f, onMoved, onClicked,
                        onLongClick as Function1<*, *>, null, composer, 12779520, 438, 8960
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 6 emits one s71.b entry for each number in af.a, converting each number to a
            // Float speed.
            6 -> {
                val controller = first as ze
                val onSelect = second as Function1<*, *>?
                val selectedState = third as qu8?
                p1 as kp3
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    for (number in af.a as List<Number>) {
                        val speed = number.toFloat()
                        // Each entry's callback is rebuilt when the controller, that entry's speed
                        // or onSelect is reported as changed; selectedState is captured but not
                        // checked.
                        val invalid = composer.h(controller) or composer.c(speed) or composer.f(onSelect)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = xd(controller, speed, onSelect, selectedState)
                            composer.l0(onClick)
                        }
                        // The label content is built by sbg.g from id(speed, 1), so each entry's
                        // label depends on its own speed.
                        s71.b(
                            onClick as Function0<*>, null, false, null, sbg.g(327459125, id(speed, 1), composer),
                            composer, 196608
                        )
                    }
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 7 draws a padded row with two equal-weight th0.c buttons: the first is wired to
            // onScrollToBottom and the second to onScrollToTop.
            7 -> {
                val mode = first as jec
                val onScrollToBottom = second as Function0<*>?
                val onScrollToTop = third as Function0<*>?
                p1 as gr7
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = jbc.d(modifier, 1.0f)
                    // The layout callback captures only `mode` and is created once; later passes
                    // reuse it, even when a different mode is captured.
                    var onLayout = composer.P()
                    if (onLayout === empty) {
                        onLayout = jh0(mode, 3)
                        composer.l0(onLayout)
                    }
                    val padded = egg.g(nfg.n(fillWidth, onLayout as Function1<*, *>), 16.0f, 12.0f)
                    val row = sdb.a(pk1(8.0f, true, q20(25)), lpb.k, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = xbg.e(composer, padded)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, row, su3.g)
                    a5g.j(composer, locals, su3.f)
                    a5g.f(composer, hash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    // Both buttons get a weight of 1.0 with fill set to true, so they split the
                    // row width evenly around the 8-unit gap from pk1.
                    val bottomWeight = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    th0.c(
                        e25.b.value as j25, hkf.e(onc.V.value as moc, composer),
                        hkf.e(onc.U.value as moc, composer), bottomWeight, onScrollToBottom, composer, 0
                    )
                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    val topWeight = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    th0.c(
                        e25.a.value as j25, hkf.e(onc.O.value as moc, composer),
                        hkf.e(onc.N.value as moc, composer), topWeight, onScrollToTop, composer, 0
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // Kind 8 does no skip check: on every call it forwards the path, the gm0 handler and
            // the close callback to im0.b.
            8 -> {
                val path = first as String?
                val onNavigation = second as gm0?
                val onClose = third as Function0<*>?
                p1 as rc1
                val composer = p2 as cv3
                p3 as Int
                im0.b(path, onNavigation, onClose, composer, 0)
                Unit
            }
            // Kind 9 builds a row with an optional leading slot, a title that fills the remaining
            // width and a trailing slot, each drawn with a content alpha chosen by the theme test
            // below.
            9 -> {
                val leading = first as Function2<*, *, *>?
                val title = second as Function2<*, *, *>?
                val trailing = third as Function3<*, *, *, *>?
                val rowScope = p1 as udb
                val composer = p2 as cv3
                var changed = p3 as Int
                val centerVertically = lpb.l
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(rowScope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val start = sk1.a
                    // When there is no leading content, j97.e is called with jf1.a instead of
                    // opening a node. When there is, it goes inside its own row node with alpha
                    // 1.0 or 0.87.
                    if (leading == null) {
                        composer.b0(-1394361313)
                        j97.e(composer, jf1.a)
                        composer.p(false)
                    } else {
                        composer.b0(-1394295686)
                        val iconModifier = jf1.b
                        val iconRow = sdb.a(start, centerVertically, composer, 48)
                        val hash = ubg.d(composer)
                        val locals = composer.l()
                        val materialized = xbg.e(composer, iconModifier)
                        val factory = su3.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, iconRow, su3.g)
                        a5g.j(composer, locals, su3.f)
                        val setHash = su3.j
                        // The hash is written only while composer.S is true or when composer.P()
                        // returns a different value, so an unchanged hash is not written again.
                        if (composer.S || composer.P() != hash) {
                            vw2.t(hash, composer, hash, setHash)
                        }
                        a5g.j(composer, materialized, su3.d)
                        val alpha = qz3.a
                        val contentColor = (composer.j(tz3.a) as so3).a
                        // stronger alpha when the content colour contrasts with the theme
                        val highContrast = if ((composer.j(gp3.a) as fp3).h()) wag.g(contentColor) > 0.5 else wag.g(contentColor) < 0.5
                        acg.a(alpha.a(if (highContrast) 1.0f else 0.87f), leading, composer, 8)
                        composer.p(true)
                        composer.p(false)
                    }
                    // The title area gets weight 1.0 from the row scope, which pushes the trailing
                    // content to the end.
                    val content = rowScope.a(jbc.b(modifier, 1.0f), 1.0f)
                    val titleRow = sdb.a(start, centerVertically, composer, 48)
                    val hash = ubg.d(composer)
                    val locals = composer.l()
                    val materialized = xbg.e(composer, content)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, titleRow, su3.g)
                    a5g.j(composer, locals, su3.f)
                    val setHash = su3.j
                    if (composer.S || composer.P() != hash) {
                        vw2.t(hash, composer, hash, setHash)
                    }
                    a5g.j(composer, materialized, su3.d)
                    // The title is drawn with the f style read through h9e.b, and its node is
                    // closed before the trailing slot is emitted.
                    psd.a((composer.j(h9e.b) as g9e).f, sbg.g(1206983395, a01(title, 4), composer), composer, 48)
                    composer.p(true)
                    val alpha = qz3.a
                    val contentColor = (composer.j(tz3.a) as so3).a
                    // For the trailing slot, the same contrast test chooses a lower alpha than for
                    // the leading slot: 0.74 instead of 1.0, or 0.6 instead of 0.87.
                    val highContrast = if ((composer.j(gp3.a) as fp3).h()) wag.g(contentColor) > 0.5 else wag.g(contentColor) < 0.5
                    acg.a(
                        alpha.a(if (highContrast) 0.74f else 0.6f),
                        sbg.g(-1033635954, hf1(trailing, 0), composer), composer, 56
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            10 -> titleWithTag(p1, p2, p3)
            11 -> templateList(p1, p2, p3)
            // Kind 12 does no skip check: it always calls e2g.c with content built from the column
            // scope, the kz8 state and both holders.
            12 -> {
                val state = first as kz8?
                val firstValue = second as qu8?
                val secondValue = third as qu8?
                val columnScope = p1 as py8
                val composer = p2 as cv3
                p3 as Int
                e2g.c(3510, sbg.g(-1166255449, os(columnScope, state, firstValue, secondValue, 21), composer), composer, true)
                Unit
            }
            13 -> twoPaneRow(p1, p2, p3)
            14 -> panelContent(p1, p2, p3)
            15 -> optionRow(p1, p2, p3)
            16 -> optionList(p1, p2, p3)
            17 -> queryField(p1, p2, p3)
            18 -> launchOnFragmentActivity(p1, p2, p3)
            else -> {
                // The default branch shows the screen that matches the auc value in `step`. Almost
                // every callback is a ckd bound to `step`, which never changes, so each is created
                // only once.
                val session = first as lge?
                val context = second as Context?
                val step = third as qu8
                val transitionScope = p1 as PaddingProvider
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(transitionScope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // The enum ordinal picks the screen, and ordinals 0 to 8 each open their own
                    // keyed group. Any other ordinal reaches the throw at the end.
                    val ordinal = (step.value as auc).ordinal
                    // "??" is used as the name whenever no user name can be found.
                    var userName = "??"
                    when (ordinal) {
                        // Ordinal 0 passes along whether `session` is null, plus five callbacks.
                        // Only the hee callback captures session and context, so it is the only
                        // one rebuilt when they change.
                        0 -> {
                            composer.b0(2107102015)
                            val content = gpg.d(egg.e(modifier, transitionScope))
                            val signedOut = session == null
                            var first = composer.P()
                            if (first === empty) {
                                first = ckd(step, 18)
                                composer.l0(first)
                            }
                            val onFirst = first as Function0<*>
                            var second = composer.P()
                            if (second === empty) {
                                second = ckd(step, 9)
                                composer.l0(second)
                            }
                            val onSecond = second as Function0<*>
                            val invalid = composer.h(session) or composer.h(context)
                            var account = composer.P()
                            if (invalid || account === empty) {
                                account = hee(session, context, 0)
                                composer.l0(account)
                            }
                            val onAccount = account as Function0<*>
                            var third = composer.P()
                            if (third === empty) {
                                third = ckd(step, 10)
                                composer.l0(third)
                            }
                            val onThird = third as Function0<*>
                            var fourth = composer.P()
                            if (fourth === empty) {
                                fourth = ckd(step, 11)
                                composer.l0(fourth)
                            }
                            tog.l(content, signedOut, onFirst, onSecond, onAccount, onThird, fourth as Function0<*>, composer, 1772928)
                            composer.p(false)
                        }
                        // Ordinal 1 draws nothing when there is no session; an empty keyed group
                        // is still opened and closed, so the structure matches.
                        1 -> {
                            composer.b0(2108062829)
                            if (session == null) {
                                composer.b0(2108093983)
                                composer.p(false)
                            } else {
                                composer.b0(2108093984)
                                val content = gpg.d(egg.e(modifier, transitionScope))
                                var onClose = composer.P()
                                if (onClose === empty) {
                                    onClose = ckd(step, 12)
                                    composer.l0(onClose)
                                }
                                tog.i(content, session, onClose as Function0<*>, composer, 384)
                                composer.p(false)
                            }
                            composer.p(false)
                        }
                        // Without a session, a null user or a null name, the name shown stays
                        // "??". Otherwise it is the user's `b` field read from qfe.c.
                        2 -> {
                            composer.b0(-1733099728)
                            val content = gpg.d(egg.e(modifier, transitionScope))
                            if (session != null) {
                                val user: User? = qfe.c
                                if (user != null) {
                                    val name = user.b
                                    if (name != null) {
                                        userName = name
                                    }
                                }
                            }
                            var onClose = composer.P()
                            if (onClose === empty) {
                                onClose = ckd(step, 13)
                                composer.l0(onClose)
                            }
                            tog.j(384, composer, content, userName, onClose as Function0<*>)
                            composer.p(false)
                        }
                        3 -> {
                            composer.b0(-1733089008)
                            val content = gpg.d(egg.e(modifier, transitionScope))
                            var onConfirm = composer.P()
                            if (onConfirm === empty) {
                                onConfirm = ckd(step, 14)
                                composer.l0(onConfirm)
                            }
                            val onConfirmed = onConfirm as Function0<*>
                            var onCancel = composer.P()
                            if (onCancel === empty) {
                                onCancel = ckd(step, 15)
                                composer.l0(onCancel)
                            }
                            tog.a(432, composer, content, onConfirmed, onCancel as Function0<*>)
                            composer.p(false)
                        }
                        // Ordinal 4 calls tog.e with only its two callbacks and, unlike most
                        // steps, no transition modifier.
                        4 -> {
                            composer.b0(-1733075288)
                            var onConfirm = composer.P()
                            if (onConfirm === empty) {
                                onConfirm = ckd(step, 16)
                                composer.l0(onConfirm)
                            }
                            val onConfirmed = onConfirm as Function0<*>
                            var onCancel = composer.P()
                            if (onCancel === empty) {
                                onCancel = ckd(step, 19)
                                composer.l0(onCancel)
                            }
                            tog.e(onConfirmed, onCancel as Function0<*>, composer, 54)
                            composer.p(false)
                        }
                        // Ordinal 5 passes a null name when there is no session. Otherwise it uses
                        // the user's `b`, then `f` when `b` is null or empty, and then "??".
                        5 -> {
                            composer.b0(-1733063157)
                            var displayName: String?
                            if (session != null) {
                                val user: User? = qfe.c
                                displayName = user?.b
                                if (displayName == null || displayName.isEmpty()) {
                                    val current: User? = qfe.c
                                    displayName = if (current != null) current.f ?: "??" else "??"
                                }
                            } else {
                                displayName = null
                            }
                            val invalid = composer.h(session) or composer.h(context)
                            var onAccount = composer.P()
                            if (invalid || onAccount === empty) {
                                onAccount = hee(session, context, 1)
                                composer.l0(onAccount)
                            }
                            val onAccountAction = onAccount as Function0<*>
                            var onBack = composer.P()
                            if (onBack === empty) {
                                onBack = ckd(step, 21)
                                composer.l0(onBack)
                            }
                            tog.f(displayName, onAccountAction, onBack as Function0<*>, composer, 384)
                            composer.p(false)
                        }
                        // Ordinals 6 and 7 each take a single close callback bound to `step`, and
                        // draw through tog.h and tog.c respectively.
                        6 -> {
                            composer.b0(-1733036775)
                            val content = gpg.d(egg.e(modifier, transitionScope))
                            var onClose = composer.P()
                            if (onClose === empty) {
                                onClose = ckd(step, 22)
                                composer.l0(onClose)
                            }
                            tog.h(48, composer, content, onClose as Function0<*>)
                            composer.p(false)
                        }
                        7 -> {
                            composer.b0(-1733028837)
                            val content = gpg.d(egg.e(modifier, transitionScope))
                            var onClose = composer.P()
                            if (onClose === empty) {
                                onClose = ckd(step, 7)
                                composer.l0(onClose)
                            }
                            tog.c(48, composer, content, onClose as Function0<*>)
                            composer.p(false)
                        }
                        // Ordinal 8 emits two elements in order: b2g.a with a dismiss callback,
                        // and then dpg.a carrying the transition modifier.
                        8 -> {
                            composer.b0(2110928283)
                            var onDismiss = composer.P()
                            if (onDismiss === empty) {
                                onDismiss = ckd(step, 8)
                                composer.l0(onDismiss)
                            }
                            b2g.a(false, onDismiss as Function0<*>, composer, 48, 1)
                            dpg.a(gpg.d(egg.e(modifier, transitionScope)), false, null, composer, 48, 4)
                            composer.p(false)
                        }
                        else -> throw vw2.s(-1733143479, composer, false)
                    }
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
