/*
 * Holds one reusable two-argument callback whose captured values and numeric `kind` decide which
 * of about twenty bodies runs on each call. Most kinds treat `p1` as a composer. Some only forward
 * the four captured values to another composable. Others build a column or row by hand, keep click
 * lambdas in the composer's slots and draw text, buttons or option rows. Kind 3 is a progress
 * listener (`p1` is a phase, `p2` a percentage) and kind 12 a pointer-event handler, so `p1` and
 * `p2` mean different things per kind. The four captured values are read-only after construction;
 * only the `Ref` holders and composer slots change.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import kotlin.jvm.internal.Ref

/**
 * Callback shared by several composables; [kind] selects which body runs with the captured values.
 */
class ComposeActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * The `flags` argument is accepted and dropped, so two instances that differ only in flags
     * behave the same.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, kind: Byte) :
        this(first, second, third, fourth, kind)

    /**
     * Same field mapping with `kind` first; `flags` is ignored here as well.
     */
    constructor(kind: Byte, flags: Int, first: dq8?, second: Any?, third: Any?, fourth: Function<*>?) :
        this(first, second, third, fourth, kind)

    /**
     * Always builds a kind 1 callback, and stores its first parameter (a `Function0`) in `second`
     * so that branch 1 can cast the fields back in the order `b2g.b` expects.
     */
    constructor(second: Function0<*>?, first: dq8?, third: ps7?, fourth: es7?, flags: Int) :
        this(first, second, third, fourth, 1.toByte())

    /**
     * Every cast below trusts that the constructor that made this instance matched `kind`. A value
     * of the wrong type throws `ClassCastException` at the first cast in the chosen branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared starting modifier that every hand-built layout below chains from.
        val baseModifier = aq8.a
        // Sentinel returned by `composer.P()` when a slot has not been filled yet. Each remember
        // pattern below compares against it by identity.
        val empty: wo8 = vu3.a
        // Every value outside 0..19 falls through to the `else` body, not only one specific kind.
        when (kind.toInt()) {
            // Kinds 0, 1, 2, 5, 7, 10, 13, 14, 16, 17, 18 and 19 only unpack the fields and
            // forward them with the composer. The integer passed to `mng.e` differs per target and
            // must stay as it is.
            0 -> {
                val composer = p1 as cv3
                erg.c(first as dq8, second as rp6, third as bi1, fourth as tkd, composer, mng.e(1))
            }

            // Field order here follows the kind-1 constructor, which put the lambda in `second`
            // and the `dq8` in `first`.
            1 -> {
                val composer = p1 as cv3
                b2g.b(second as Function0<Unit>, first as dq8, third as ps7, fourth as es7, composer, mng.e(1))
            }

            2 -> {
                val composer = p1 as cv3
                oeg.e(
                    first as List<Any?>,
                    second as String?,
                    third as Function1<Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    composer,
                    mng.e(385),
                )
            }

            3 -> {
                // Kind 3 is not a composable body. `p1` is a phase and `p2` an integer percentage,
                // and the two `Ref` holders carry state between calls on the same instance.
                val lastPhase = first as Ref.ObjectRef<Any?>
                val lastDecile = second as Ref.IntRef
                val template = third as wm9
                val templateSource = fourth as ms9
                val phase = p1 as kj1
                val percent = p2 as Int
                // Integer division groups percentages by tens, e.g. 47 and 49 both give 4, so the
                // second of those calls does not log unless the phase object changed.
                val decile = percent / 10
                // Log only when the phase or the tens digit of the percentage changes, and at completion
                if (phase !== lastPhase.element || decile != lastDecile.element || percent == 100) {
                    Log.d(
                        "packaging_template_apply",
                        "应用进度：templateId=" + template.a + " phase=" + phase + " percent=" + percent,
                    )
                    // Updated only inside the log branch, so the stored phase and decile always
                    // describe the last logged call, not the last call.
                    lastPhase.element = phase
                    lastDecile.element = decile
                }
                // A progress value is built only while `mq9.a()` returns non-null. Otherwise
                // `mq9.b` receives null.
                val progress: ao9?
                if (mq9.a() != null) {
                    val source = templateSource.a(template)
                    // The percentage is scaled by 0.95 and truncated, e.g. 50 gives 47 and 100
                    // gives 95, so this step never reports more than 95.
                    progress = ao9((percent * 0.95f).toInt(), source, phase)
                } else {
                    progress = null
                }
                mq9.b(progress)
            }

            4 -> {
                // Kind 4 draws one of two panels, chosen by the boolean held in `showTextInput`.
                // The list of categories arrives as resource ids.
                val showTextInput = first as qu8
                val onDismiss = second as Function0<Unit>
                val context = third as Context
                val categoryResIds = fourth as List<Any?>
                val composer = p1 as cv3
                val changed = p2 as Int
                val horizontalAlignment: kh2 = lpb.n
                // The body runs only when `composer.S` allows it, given bit 0 of `changed` and
                // whether the low two bits differ from 2. For example, `changed` = 2 passes 0 and
                // false. When the check fails, the `else` branch calls `composer.V()` and nothing
                // is emitted.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val showTextInputValue = showTextInput.value as Boolean
                    val verticalArrangement: nk1 = sk1.c
                    if (showTextInputValue) {
                        // The two panels open with different `b0` keys and each closes its own
                        // groups, so the composer keeps their slots apart when the boolean flips.
                        composer.b0(-413929917)
                        // The free-text state lives in a composer slot. It is created with an
                        // empty string only on the first pass, and that same holder is reused on
                        // every later pass.
                        var rememberedText = composer.P()
                        if (rememberedText === empty) {
                            rememberedText = androidx.compose.runtime.e.e("")
                            composer.l0(rememberedText)
                        }
                        val otherText = rememberedText as qu8
                        // Column chain: base modifier, then `alf.c` with `so3.e` and a 12-unit
                        // `gdb.b` value.
                        val columnModifier = alf.c(baseModifier, so3.e, gdb.b(12.0f))
                        val columnPolicy: jp3 = hp3.a(verticalArrangement, horizontalAlignment, composer, 0)
                        // Node setup used for every hand-built column and row in this file: read
                        // the key hash, locals and materialized modifier; then `f0()`; then either
                        // `k` with the node constructor (when `composer.S` is true) or `o0()`;
                        // then write policy, locals, key hash and modifier through the `su3`
                        // setters, in that order.
                        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                        val localMap: a3a = composer.l()
                        val columnNodeModifier = xbg.e(composer, columnModifier)
                        val nodeConstructor: nw3 = su3.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.o0()
                        }
                        val setMeasurePolicy: ra1 = su3.g
                        a5g.j(composer, columnPolicy, setMeasurePolicy)
                        val setLocalMap: ra1 = su3.f
                        a5g.j(composer, localMap, setLocalMap)
                        val setKeyHash: ra1 = su3.j
                        a5g.f(composer, compositeKeyHash, setKeyHash)
                        val applyKeyHash: ru3 = su3.k
                        a5g.i(composer, applyKeyHash)
                        val setModifier: ra1 = su3.d
                        a5g.j(composer, columnNodeModifier, setModifier)
                        // Question text drawn full width with 24 units of top padding and size 18
                        // text. The same layout appears in the category panel but with padding on
                        // all sides.
                        val question = ikf.c(com.rennovel.vlogger.R.string.popular_script_feedback_question, composer)
                        val questionModifier = egg.j(jbc.d(baseModifier, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13)
                        val questionAlign = ind(3)
                        val questionWeight: p46 = p46.j
                        val questionSize = og.c(18)
                        psd.b(
                            question, questionModifier, 0L, 0L, null, null, 0L, null, questionAlign, 0L, 0, false, 0,
                            0, null,
                            iud(0L, questionSize, questionWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777209),
                            composer, 48, 0, 65020,
                        )
                        val otherTextValue = otherText.value as String
                        // The change handler only captures `otherText`, so it is kept once in a
                        // slot and never rebuilt.
                        var onTextChange = composer.P()
                        if (onTextChange === empty) {
                            onTextChange = wr9(otherText, 5.toByte())
                            composer.l0(onTextChange)
                        }
                        // The text field shows the remembered string and passes every edit to the
                        // slot-held handler. The composable built by `sbg.g` also captures
                        // `otherText`.
                        vb2.b(
                            otherTextValue, onTextChange as Function1<Any?, Unit>, null, false, false, null, null, null,
                            false, 0, 0, null, null, null, null,
                            sbg.g(1002597889, u60(otherText, 17.toByte()), composer),
                            composer, 48, 196608, 32764,
                        )
                        zfg.a(0.0f, 0, 15, 0L, composer, null)
                        // The row uses `nb7.Min` through `gdg.b`, so the divider drawn between the
                        // two buttons can take its height from the row.
                        val rowModifier = gdg.b(baseModifier, nb7.Min)
                        val rowPolicy: tdb = sdb.a(sk1.a, lpb.k, composer, 0)
                        val rowKeyHash = java.lang.Long.hashCode(composer.T)
                        val rowLocalMap: a3a = composer.l()
                        val rowNodeModifier = xbg.e(composer, rowModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, rowPolicy, setMeasurePolicy)
                        a5g.j(composer, rowLocalMap, setLocalMap)
                        // `y03.s` takes the place of the separate key-hash and apply calls used in
                        // the column above, with the same setters.
                        y03.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        a5g.j(composer, rowNodeModifier, setModifier)
                        val cancelText = ikf.c(com.rennovel.vlogger.R.string.user_rating_cancel, composer)
                        // The cancel lambda is rebuilt when `composer.f(onDismiss)` reports a
                        // change or the slot still holds the sentinel. Otherwise the stored one is
                        // reused.
                        val cancelChanged = composer.f(onDismiss)
                        var onCancel = composer.P()
                        if (cancelChanged || onCancel === empty) {
                            onCancel = x2a(onDismiss, 8.toByte())
                            composer.l0(onCancel)
                        }
                        // Cancel and submit both use `dh3.b` with the remembered lambda and a
                        // weight of 1 through `zp7`, so the two buttons split the row evenly.
                        val cancelModifier = dh3.b(baseModifier, false, null, onCancel as Function0<Unit>, 15)
                        if (!(1.0f > 0.0)) {
                            e77.a("invalid weight; must be greater than zero")
                        }
                        psd.b(
                            cancelText,
                            egg.h(0.0f, 16.0f, 1, cancelModifier.i(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true))),
                            0L, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556,
                        )
                        // One-unit divider coloured from the colour scheme's `d()` value at 12
                        // percent alpha.
                        val dividerModifier = jbc.r(jbc.b(baseModifier, 1.0f), 1.0f)
                        val colorSchemeLocal: w35 = gp3.a
                        j97.e(
                            composer,
                            alf.c(dividerModifier, so3.b((composer.j(colorSchemeLocal) as fp3).d(), 0.12f), plg.a),
                        )
                        val submitText = ikf.c(com.rennovel.vlogger.R.string.user_rating_submit, composer)
                        val submitColor = (composer.j(colorSchemeLocal) as fp3).e()
                        // The submit lambda captures `onDismiss`, `context` and the text holder.
                        // It is rebuilt when the checks on `onDismiss` or `context` report a
                        // change; the text holder itself stays the same object.
                        val submitChanged = composer.f(onDismiss) or composer.h(context)
                        var onSubmit = composer.P()
                        if (submitChanged || onSubmit === empty) {
                            onSubmit = oa5(onDismiss, context, otherText, 20.toByte())
                            composer.l0(onSubmit)
                        }
                        val submitModifier = dh3.b(baseModifier, false, null, onSubmit as Function0<Unit>, 15)
                        if (!(1.0f > 0.0)) {
                            e77.a("invalid weight; must be greater than zero")
                        }
                        psd.b(
                            submitText,
                            egg.h(0.0f, 16.0f, 1, submitModifier.i(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true))),
                            submitColor, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 130552,
                        )
                        // Closes the row and the column opened in this panel, then the panel's
                        // `b0` group.
                        ml1.z(composer, true, true, false)
                    } else {
                        composer.b0(-410844115)
                        // Category panel: a column with the question, one clickable line per
                        // resource id, and a final "others" line.
                        val columnModifier = alf.c(baseModifier, so3.e, gdb.b(12.0f))
                        val columnPolicy: jp3 = hp3.a(verticalArrangement, horizontalAlignment, composer, 0)
                        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                        val localMap: a3a = composer.l()
                        val columnNodeModifier = xbg.e(composer, columnModifier)
                        val nodeConstructor: nw3 = su3.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, columnPolicy, su3.g)
                        a5g.j(composer, localMap, su3.f)
                        a5g.f(composer, compositeKeyHash, su3.j)
                        a5g.i(composer, su3.k)
                        a5g.j(composer, columnNodeModifier, su3.d)
                        val question = ikf.c(
                            com.rennovel.vlogger.R.string.popular_script_feedback_category_question,
                            composer,
                        )
                        val questionModifier = egg.f(jbc.d(baseModifier, 1.0f), 24.0f)
                        val questionAlign = ind(3)
                        val questionWeight: p46 = p46.j
                        val questionSize = og.c(18)
                        psd.b(
                            question, questionModifier, 0L, 0L, null, null, 0L, null, questionAlign, 0L, 0, false, 0,
                            0, null,
                            iud(0L, questionSize, questionWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777209),
                            composer, 48, 0, 65020,
                        )
                        // The loop is wrapped in its own group so a change in the number of
                        // categories stays inside it.
                        composer.b0(39891813)
                        for (number in categoryResIds as List<Number>) {
                            val resId = number.toInt()
                            val categoryText = ikf.c(resId, composer)
                            // Each category gets its own slot-held click lambda, rebuilt when
                            // `context`, that `resId` or `onDismiss` changes. An empty list draws
                            // only the question and the others line.
                            val categoryChanged = composer.h(context) or composer.d(resId) or composer.f(onDismiss)
                            var onCategoryClick = composer.P()
                            if (categoryChanged || onCategoryClick === empty) {
                                onCategoryClick = et4(context, resId, onDismiss)
                                composer.l0(onCategoryClick)
                            }
                            psd.b(
                                categoryText,
                                egg.h(
                                    0.0f, 12.0f, 1,
                                    jbc.d(dh3.b(baseModifier, false, null, onCategoryClick as Function0<Unit>, 15), 1.0f),
                                ),
                                (composer.j(gp3.a) as fp3).e(), 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 130552,
                            )
                        }
                        composer.p(false)
                        val othersText = ikf.c(com.rennovel.vlogger.R.string.feedback_others, composer)
                        // The others lambda only captures `showTextInput`, so it is created once
                        // per slot and never rebuilt.
                        var onOthersClick = composer.P()
                        if (onOthersClick === empty) {
                            onOthersClick = cl6(showTextInput, 24.toByte())
                            composer.l0(onOthersClick)
                        }
                        psd.b(
                            othersText,
                            egg.h(
                                0.0f, 12.0f, 1,
                                jbc.d(dh3.b(baseModifier, false, null, onOthersClick as Function0<Unit>, 15), 1.0f),
                            ),
                            (composer.j(gp3.a) as fp3).e(), 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 130552,
                        )
                        // Closes the column node, then the panel group opened by `b0`.
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }

            5 -> {
                val composer = p1 as cv3
                eca.i(first as dq8, second as gca, third as zq5, fourth as Function2<Any?, Any?, Unit>, composer, mng.e(1))
            }

            // Kind 6 is a mode picker: a header, the options from `k7b.f` in rows of two, a
            // description of the selected mode, and a submit button.
            6 -> {
                val onDismiss = first as Function0<Unit>
                val selectedMode = second as k7b
                val onSubmit = third as Function0<Unit>
                val onModeClick = fourth as Function1<Any?, Unit>
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The header gets `onDismiss`, so closing it runs the caller's dismiss.
                    lka.d(6, composer, null, "请选择替换方式", onDismiss)
                    val columnModifier = egg.j(jbc.d(baseModifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13)
                    // Column and rows share an 8-unit `pk1` spacing with the same `q20` argument.
                    val columnPolicy: jp3 = hp3.a(pk1(8.0f, true, q20(25.toByte())), lpb.n, composer, 6)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: a3a = composer.l()
                    val columnNodeModifier = xbg.e(composer, columnModifier)
                    val nodeConstructor: nw3 = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, columnPolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compositeKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, columnNodeModifier, su3.d)
                    composer.b0(1677879197)
                    // `chunked(2)` puts the options in pairs, e.g. five options give rows of 2, 2
                    // and 1, and the last row holds a single option.
                    for (rowOptions in (k7b.f as List<k7b>).chunked(2)) {
                        val rowArrangement = pk1(8.0f, true, q20(25.toByte()))
                        val rowModifier = jbc.d(baseModifier, 1.0f)
                        val rowPolicy: tdb = sdb.a(rowArrangement, lpb.k, composer, 6)
                        val rowKeyHash = java.lang.Long.hashCode(composer.T)
                        val rowLocalMap: a3a = composer.l()
                        val rowNodeModifier = xbg.e(composer, rowModifier)
                        val rowNodeConstructor: nw3 = su3.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(rowNodeConstructor)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, rowPolicy, su3.g)
                        a5g.j(composer, rowLocalMap, su3.f)
                        a5g.f(composer, rowKeyHash, su3.j)
                        a5g.i(composer, su3.k)
                        a5g.j(composer, rowNodeModifier, su3.d)
                        composer.b0(-45048061)
                        for (option in rowOptions) {
                            // Selection is by identity with `selectedMode`, so one option is drawn
                            // selected only if it is the same `k7b` instance.
                            val isSelected = option === selectedMode
                            val weight = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                            // The per-option lambda is rebuilt when `onModeClick` changes or the
                            // option's ordinal differs from the last pass at this slot, so each
                            // option keeps its own click target.
                            val optionChanged = composer.f(onModeClick) or composer.d(option.ordinal)
                            var onOptionClick = composer.P()
                            if (optionChanged || onOptionClick === empty) {
                                onOptionClick = t29(onModeClick, option, 12.toByte())
                                composer.l0(onOptionClick)
                            }
                            gka.g(option, isSelected, weight, onOptionClick as Function0<Unit>, composer, 0)
                        }
                        // Closes the per-row group, then the row node. The pair below closes the
                        // loop group and the column.
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                    // The selected mode's description is drawn under the option grid with 8 units
                    // of top padding.
                    gka.f(
                        selectedMode,
                        egg.j(jbc.d(baseModifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                        composer,
                        48,
                    )
                    // Submit button 40 units high that calls `onSubmit` directly, without a
                    // remembered wrapper.
                    lka.c(
                        "开始替换", true, egg.j(jbc.d(baseModifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13),
                        false, 40.0f, onSubmit, composer, 25014, 8,
                    )
                } else {
                    composer.V()
                }
            }

            7 -> {
                val composer = p1 as cv3
                ima.a(first as dq8, second as List<Any?>, third as Function0<Unit>, fourth as ol1, composer, mng.e(7))
            }

            8 -> {
                // Kind 8: an optional action slot, then a row with cancel and optimize buttons
                // sharing the width evenly.
                val actions = first as Function2<Any?, Any?, Unit>?
                val onCancel = second as Function0<Unit>
                val onOptimize = third as Function1<Any?, Unit>
                val inputText = fourth as qu8
                val composer = p1 as cv3
                val changed = p2 as Int
                // Same skip check as kind 4; when it fails, `composer.V()` runs and nothing is
                // drawn.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy: jp3 = hp3.a(pk1(8.0f, true, q20(25.toByte())), lpb.n, composer, 6)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: a3a = composer.l()
                    val columnNodeModifier = xbg.e(composer, baseModifier)
                    val nodeConstructor: nw3 = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy: ra1 = su3.g
                    a5g.j(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap: ra1 = su3.f
                    a5g.j(composer, localMap, setLocalMap)
                    val setKeyHash: ra1 = su3.j
                    a5g.f(composer, compositeKeyHash, setKeyHash)
                    val applyKeyHash: ru3 = su3.k
                    a5g.i(composer, applyKeyHash)
                    val setModifier: ra1 = su3.d
                    a5g.j(composer, columnNodeModifier, setModifier)
                    // When `actions` is null a group with a different key is still opened and
                    // closed, so the group structure is the same in both cases.
                    if (actions == null) {
                        composer.b0(-828510546)
                    } else {
                        composer.b0(1774389171)
                        // The nested composable receives the same composer and a changed value of
                        // 0.
                        actions.invoke(composer, 0)
                    }
                    composer.p(false)
                    // The row reuses the node constructor and setters taken for the column, since
                    // both come from the same `su3` fields.
                    val rowPolicy: tdb = sdb.a(pk1(8.0f, true, q20(25.toByte())), lpb.k, composer, 6)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap: a3a = composer.l()
                    val rowNodeModifier = xbg.e(composer, baseModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, rowPolicy, setMeasurePolicy)
                    a5g.j(composer, rowLocalMap, setLocalMap)
                    y03.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, rowNodeModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    // Cancel button with weight 1 that calls `onCancel` directly.
                    hbg.e(6, composer, zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), "取消", onCancel, false)
                    // Optimize is enabled only when the current input is not blank, so an empty or
                    // whitespace-only string disables it.
                    val enabled = !(inputText.value as String).isBlank()
                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    val weight = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // The optimize lambda captures both `onOptimize` and the input holder and is
                    // rebuilt when either check reports a change.
                    val optimizeChanged = composer.f(onOptimize) or composer.f(inputText)
                    var onOptimizeClick = composer.P()
                    if (optimizeChanged || onOptimizeClick === empty) {
                        onOptimizeClick = zd(onOptimize, inputText, 13.toByte())
                        composer.l0(onOptimizeClick)
                    }
                    hbg.d("开始优化", onOptimizeClick as Function0<Unit>, weight, enabled, null, composer, 6, 16)
                    // The first call closes the row, the second the column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            // Kind 9: a cancel / confirm button row. Confirm is enabled from `state.g`.
            9 -> {
                val onCancel = first as Function0<Unit>
                val state = second as q3b
                val selection = third as ub0
                val onConfirm = fourth as Function1<Any?, Unit>
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val rowPolicy: tdb = sdb.a(pk1(8.0f, true, q20(25.toByte())), lpb.k, composer, 6)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: a3a = composer.l()
                    val rowNodeModifier = xbg.e(composer, baseModifier)
                    val nodeConstructor: nw3 = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, rowPolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compositeKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, rowNodeModifier, su3.d)
                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    hbg.e(6, composer, zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), "取消", onCancel, false)
                    val enabled = state.g
                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    val weight = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // The confirm lambda is rebuilt when the checks on `selection` or `onConfirm`
                    // report a change.
                    val confirmChanged = composer.h(selection) or composer.f(onConfirm)
                    var onConfirmClick = composer.P()
                    if (confirmChanged || onConfirmClick === empty) {
                        onConfirmClick = t29(selection, onConfirm, 19.toByte())
                        composer.l0(onConfirmClick)
                    }
                    hbg.d("确认使用新版", onConfirmClick as Function0<Unit>, weight, enabled, null, composer, 6, 16)
                    // Closes the single row node opened above.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            10 -> {
                val composer = p1 as cv3
                // Kind 10 passes the fields to `jpg.b` in the order second, third, fourth, first,
                // which differs from the constructor's order.
                jpg.b(second as hib, third as Function0<Unit>, fourth as Function0<Unit>, first as dq8, composer, mng.e(1))
            }

            11 -> {
                val item = first as hib
                val onDescriptionChange = second as Function1<Any?, Unit>
                val onRegenerateClick = third as Function0<Unit>
                val onEnableClick = fourth as Function0<Unit>
                val composer = p1 as cv3
                val changed = p2 as Int
                // Kind 11 picks an editor from `item.o`: a text editor for
                // `CUSTOM_TEXT_DESCRIPTION`, an image editor for `CUSTOM_REFERENCE_IMAGE` or
                // `PRESET`, and nothing for any other type.
                if (composer.S(1 and changed, (changed and 3) != 2)) {
                    val type = item.o
                    if (type == emb.CUSTOM_TEXT_DESCRIPTION) {
                        composer.b0(-1428969034)
                        // The text editor gets `item.r` and reports edits through
                        // `onDescriptionChange`.
                        xlg.k(item.r, onDescriptionChange, composer, 0)
                        composer.p(false)
                    } else {
                        // Other types still open a group with their own key and close it below, so
                        // each branch has a balanced group.
                        if (type != emb.CUSTOM_REFERENCE_IMAGE && type != emb.PRESET) {
                            composer.b0(-1432955138)
                        } else {
                            composer.b0(-1428597406)
                            // Both regenerate and enable callbacks are handed through unchanged.
                            xlg.j(item, onRegenerateClick, onEnableClick, composer, 0)
                        }
                        // One `p(false)` serves both the empty branch and the image branch.
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }

            // Kind 12 handles a pointer event in `p1`; `p2` is not used.
            12 -> {
                val lastPosition = first as Ref.ObjectRef<Any?>
                val onPositionChange = second as Function2<Any?, Any?, Unit>
                val layout = third as erc
                val state = fourth as qu8
                val event = p1 as k8a
                // `event.a()` is called before the position is read from `event.c`.
                event.a()
                val position = event.c
                // The raw position, wrapped by `y79`, is kept in the shared `Ref` so code holding
                // the same holder can read the last position.
                lastPosition.element = y79(position)
                // The callback gets the position as converted by `zqc.a` with the layout and state
                // holder, plus `false` as its second argument.
                onPositionChange.invoke(zqc.a(layout, state, position), false)
            }

            13 -> {
                val composer = p1 as cv3
                // Kind 13 forwards to `ylf.a` with the fields in constructor order.
                ylf.a(first as dq8, second as g5d, third as o5d, fourth as Function0<Unit>, composer, mng.e(3079))
            }

            14 -> {
                val composer = p1 as cv3
                // Kind 14 renders the `c9d.b` dialog directly from its four captured values.
                c9d.b(
                    first as y8d,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    composer,
                    mng.e(49),
                )
            }

            // Kind 15 draws a screen through `grb.a` with a top bar and body built by `sbg.g`,
            // then overlays the `c9d.b` dialog while `showDialog` holds true.
            15 -> {
                val dialogState = first as y8d
                val controller = second as ikc
                val onAction = third as Function0<Unit>
                val showDialog = fourth as qu8
                val composer = p1 as cv3
                val changed = p2 as Int
                // Same skip check as the other inline bodies: `composer.V()` runs when it fails.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val containerColor = so3.e
                    // Top bar and body are wrapped by `sbg.g` with fixed integer keys. The body
                    // captures all four values, so it can reach the dialog flag.
                    val topBar: rs3 = sbg.g(-114432787, o7(controller, 12.toByte()), composer)
                    val content: rs3 = sbg.g(
                        -260247852,
                        vb7(dialogState, controller, onAction, showDialog, 12.toByte()),
                        composer,
                    )
                    // The container colour passed to `grb.a` is `so3.e`, the same value used as
                    // the panel background in kind 4.
                    grb.a(
                        aq8.a, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                        content, composer, 390, 12779520, 98298,
                    )
                    // The dialog branch and the empty branch use different `b0` keys and share the
                    // `p(false)` below.
                    if (showDialog.value as Boolean) {
                        composer.b0(-1596130217)
                        var onDismiss = composer.P()
                        // The dismiss lambda only captures `showDialog`, so it is created once and
                        // kept.
                        if (onDismiss === empty) {
                            onDismiss = hob(showDialog, 22.toByte())
                            composer.l0(onDismiss)
                        }
                        val dismissAction = onDismiss as Function0<Unit>
                        // The first dialog action, built by `z8d` with byte 1, is rebuilt when the
                        // checks on `controller` or `onAction` report a change.
                        val firstChanged = composer.f(controller) or composer.f(onAction)
                        var onFirstAction = composer.P()
                        if (firstChanged || onFirstAction === empty) {
                            onFirstAction = z8d(controller, onAction, showDialog, 1.toByte())
                            composer.l0(onFirstAction)
                        }
                        val firstAction = onFirstAction as Function0<Unit>
                        val secondChanged = composer.f(controller) or composer.f(onAction)
                        var onSecondAction = composer.P()
                        if (secondChanged || onSecondAction === empty) {
                            // The second action differs from the first only in the byte passed to
                            // `z8d` (2 instead of 1).
                            onSecondAction = z8d(controller, onAction, showDialog, 2.toByte())
                            composer.l0(onSecondAction)
                        }
                        // The dialog receives the same `dialogState` that the body lambda
                        // captured.
                        c9d.b(dialogState, dismissAction, firstAction, onSecondAction as Function0<Unit>, composer, 48)
                    } else {
                        composer.b0(-1635499504)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            16 -> {
                val composer = p1 as cv3
                // Kind 16 forwards to `aog.f`; `fourth` must be a non-null `String`.
                aog.f(first as dq8, second as cid, third as bi1, fourth as String, composer, mng.e(7))
            }

            17 -> {
                val composer = p1 as cv3
                // Kind 17 forwards a font-settings value with its change and close callbacks.
                dld.e(
                    first as dq8,
                    second as ScriptPromptSettings.FontSettings,
                    third as Function1<Any?, Unit>,
                    fourth as Function0<Unit>,
                    composer,
                    mng.e(1),
                )
            }

            18 -> {
                val items = second as List<Any?>
                val selected = third as String
                val onSelect = fourth as Function1<Any?, Unit>
                val modifier = first as dq8
                val composer = p1 as cv3
                // `imd.c` takes the flags and composer first, then modifier, selected value, items
                // and handler, which is not the order the fields are stored in.
                imd.c(mng.e(3457), composer, modifier, selected, items, onSelect)
            }

            19 -> {
                val target = second as vp5
                val title = third as String
                val onBack = fourth as Function0<Unit>
                val composer = p1 as cv3
                val flags = mng.e(1)
                // `first` is passed on uncast, so any type accepted by `sog.f` may be stored
                // there.
                sog.f(first, target, title, onBack, composer, flags)
            }

            else -> {
                // Fallback body for every kind not listed above: it expects a title, subtitle,
                // back action and a `FragmentActivity` subclass.
                val title = first as String
                val subtitle = second as String
                val onBack = third as Function0<Unit>
                val activity = fourth as androidx.fragment.app.u
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The target is fixed to `vp5.VideoFrame`, unlike kind 19, which takes it from
                    // `second`.
                    val target = vp5.VideoFrame
                    var onFirstCallback = composer.P()
                    // Both callbacks come from `roe` with bytes 7 and 8, capture nothing, and are
                    // each stored once in their own slot.
                    if (onFirstCallback === empty) {
                        onFirstCallback = roe(7.toByte())
                        composer.l0(onFirstCallback)
                    }
                    val firstCallback = onFirstCallback as Function0<Unit>
                    var onSecondCallback = composer.P()
                    if (onSecondCallback === empty) {
                        onSecondCallback = roe(8.toByte())
                        composer.l0(onSecondCallback)
                    }
                    // `title` is passed twice, once before and once after the subtitle. The
                    // trailing composable built by `sbg.g` captures the title and the activity.
                    sog.h(
                        title, target, subtitle, title, firstCallback, onSecondCallback as Function0<Unit>, onBack,
                        sbg.g(2029866190, x50(title, activity, 4.toByte()), composer), null, null, false, null,
                        composer, 12804144, 0, 3840,
                    )
                } else {
                    composer.V()
                }
            }
        }
        // Every kind returns `Unit`, including the progress listener and the event handler, so
        // callers get nothing back from either.
        return Unit
    }
}
