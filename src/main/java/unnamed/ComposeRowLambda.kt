/*
 * Implements a two-argument function of a composer and a `changed` bit mask that draws one of
 * three bodies, chosen by `kind`. Each secondary constructor fixes `kind` and packs its own
 * arguments into the shared `first`, `second` and `third` slots. `invoke` casts those slots back
 * to the types that constructor put there. Kinds 0 and 2 open layout containers through the same
 * `f0`/`k`/`o0`/`a5g` sequence and close each one with `composer.p(true)`. Kind 1 hands everything
 * to `OptionRows.optionRow`.
 */
package unnamed

class ComposeRowLambda private constructor(
    val kind: Byte,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val secondFlag: Boolean,
    val onClick: () -> Unit,
    val third: Any?
) : Function2<cv3, Int, Unit> {

    /**
     * Stores kind 2 with modifier in `first`, indication in `second` and content in `third`; any
     * kind other than 0 or 1 reaches the same `else` branch in `invoke`.
     */
    constructor(
        modifier: dq8,
        flag: Boolean,
        indication: scb,
        secondFlag: Boolean,
        onClick: () -> Unit,
        content: rs3
    ) : this(2, modifier, flag, indication, secondFlag, onClick, content)

    /**
     * Stores kind 0 with state in `first`, `onSubmit` in `second` and text in `third`; `onClick`
     * becomes the action of the first dialog button.
     */
    constructor(
        state: qu8,
        flag: Boolean,
        onClick: () -> Unit,
        secondFlag: Boolean,
        onSubmit: (String) -> Unit,
        text: String
    ) : this(0, state, flag, onSubmit, secondFlag, onClick, text)

    /**
     * Stores kind 1 with item in `first`, `onChange` in `second` and modifier in `third`, so the
     * slot order differs from the parameter order.
     */
    constructor(
        item: OptionItem,
        modifier: dq8,
        flag: Boolean,
        secondFlag: Boolean,
        onChange: (Int) -> Unit,
        onClick: () -> Unit,
        changed: Int
    ) : this(1, item, flag, onChange, secondFlag, onClick, modifier)

    // kind 0: text input dialog, 1: option row, else: clickable column around the content
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: cv3, changed: Int) {
        // Every modifier chain built in the branches below starts from this same `base` value.
        val base = aq8.a
        when (kind.toInt()) {
            0 -> {
                val state = first as qu8
                val function = second as Function1<String, Unit>
                val text = third as String
                // The body runs only when this call returns true, and otherwise `composer.V()`
                // runs. With changed = 2 the second argument is false; with changed = 0 or 1 it is
                // true.
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    val modifier = iag.b(jbc.r(base, 300.0f), gdb.b(16.0f))
                    val background = so3.e
                    val boxModifier = alf.c(modifier, background, plg.a)
                    // The column's measure value, key hash, locals and materialized modifier are
                    // all gathered before `f0` opens the node. They are then written into it in a
                    // fixed order through the `su3` setters.
                    val column = hp3.a(sk1.c, lpb.n, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = xbg.e(composer, boxModifier)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, column, setMeasurePolicy)
                    val setLocals = su3.f
                    a5g.j(composer, locals, setLocals)
                    val setKeyHash = su3.j
                    a5g.f(composer, keyHash, setKeyHash)
                    val setChecked = su3.k
                    a5g.i(composer, setChecked)
                    val setModifier = su3.d
                    a5g.j(composer, materialized, setModifier)

                    // Padding is 24 start, 20 top, 24 end and 12 bottom around the title.
                    val titleModifier = egg.i(jbc.d(base, 1.0f), 24.0f, 20.0f, 24.0f, 12.0f)
                    val titleText = hkf.e(TitleStrings.title.value as moc, composer)
                    val titleStyle = AppTypography.titleStyle()
                    val textColor = AppColors.text
                    psd.b(
                        titleText, titleModifier, textColor, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 432, 0, 65016
                    )

                    // The field shows the current `state.value` and hands edits back through a
                    // `StateUpdateLambda` built on the same state.
                    val value = state.value as String
                    val fieldShape = iag.b(
                        jbc.f(jbc.d(egg.h(24.0f, 0.0f, 2, base), 1.0f), 32.0f),
                        gdb.b(8.0f)
                    )
                    val accent = AppColors.accent
                    val actionModifier = egg.g(x3g.a(fieldShape, 1.0f, accent, gdb.b(8.0f)), 10.0f, 5.0f)
                    val fieldStyle = iud.b(
                        AppTypography.bodyStyle(), textColor, 0L, null, null, 0L, 0L, null, null, 16777214
                    )
                    // The callback is rebuilt and stored with `l0` only when `composer.f(state)`
                    // is true or `composer.P()` returned the `vu3.a` marker. Otherwise the earlier
                    // object is reused, so the field keeps the same callback instance across runs.
                    val stateChanged = composer.f(state)
                    var onValueChange = composer.P()
                    val empty = vu3.a
                    if (stateChanged || onValueChange === empty) {
                        onValueChange = StateUpdateLambda(state, 18.toByte())
                        composer.l0(onValueChange)
                    }
                    vb2.b(
                        value, onValueChange as Function1<String, Unit>, actionModifier, false, false, fieldStyle,
                        null, null, true, 0, 0, null, null, null, null, null, composer, 100663296, 0, 65240
                    )

                    val rowModifier = egg.g(jbc.d(base, 1.0f), 24.0f, 20.0f)
                    // The row goes through the same open-and-set sequence as the column, but its
                    // key hash is written with `y03.s` instead of `a5g.f`.
                    val row = sdb.a(pk1(12.0f, true, q20(25.toByte())), lpb.k, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = xbg.e(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, row, setMeasurePolicy)
                    a5g.j(composer, rowLocals, setLocals)
                    y03.s(rowKeyHash, composer, setKeyHash, composer, setChecked)
                    a5g.j(composer, rowMaterialized, setModifier)

                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    // Both buttons receive an equal `zp7` weight of 1.0, so they split the row's
                    // width evenly.
                    val firstWeight = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val firstLabel = hkf.e(ActionStrings.secondary.value as moc, composer)
                    val outline = AppColors.outline
                    // The first button is enabled only while `flag` is false, whereas the second
                    // button's enabled value is `secondFlag` as given.
                    val firstEnabled = !flag
                    DialogButtons.dialogButton(
                        firstLabel, background, textColor, firstWeight, 0.0f, so3(outline), firstEnabled, onClick,
                        composer, 197040, 16
                    )

                    if (!(1.0f > 0.0)) {
                        e77.a("invalid weight; must be greater than zero")
                    }
                    val secondWeight = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val secondLabel = hkf.e(ActionStrings.primary.value as moc, composer)
                    // The confirm action is rebuilt whenever either the submit function or the
                    // text changes, so it never holds a stale text or callback.
                    val callbackChanged = composer.f(function) or composer.f(text)
                    var confirm = composer.P()
                    if (callbackChanged || confirm === empty) {
                        confirm = ValueCallbackLambda(0.toByte(), text, function)
                        composer.l0(confirm)
                    }
                    DialogButtons.dialogButton(
                        secondLabel, accent, background, secondWeight, 0.0f, null, secondFlag,
                        confirm as () -> Unit, composer, 432, 48
                    )
                    // Two closing calls match the two `f0` openings: the first closes the row, the
                    // second the column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val item = first as OptionItem
                val modifier = third as dq8
                val function = second as Function1<Int, Unit>
                // The invoke's own `changed` mask is not forwarded; `optionRow` always gets the
                // value from `mng.e(9)`.
                val flags = mng.e(9)
                OptionRows.optionRow(
                    item,
                    modifier,
                    flag,
                    secondFlag,
                    function,
                    onClick,
                    composer,
                    flags
                )
            }

            else -> {
                val modifier = first as dq8
                val indication = second as scb?
                val content = third as rs3
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    // The clickable modifier depends on `indication`. A `y57` instance goes
                    // straight into `c0c`, and null passes null there. Any other value is wrapped
                    // in a `d0c` factory attached to `base` through `xbg.c`. All three use the
                    // same role `tcb(4)`.
                    val role = tcb(4)
                    val clickable: dq8 = if (indication is y57) {
                        c0c(flag, null, indication, secondFlag, role, onClick)
                    } else if (indication == null) {
                        c0c(flag, null, null, secondFlag, role, onClick)
                    } else {
                        val factory = d0c(indication, flag, secondFlag, role, onClick, 0.toByte())
                        xbg.c(base, c97.a, factory)
                    }
                    // The clickable part is appended to the caller's modifier before `jbc.d(...,
                    // 1.0f)`, so the caller's modifiers come first in the chain.
                    val columnModifier = jbc.d(modifier.i(clickable), 1.0f)
                    val horizontal = lpb.o
                    val column = hp3.a(sk1.d, horizontal, composer, 54)
                    val keyHash = ubg.d(composer)
                    val locals = composer.l()
                    val materialized = xbg.e(composer, columnModifier)
                    val factory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, column, su3.g)
                    a5g.j(composer, locals, su3.f)
                    val setKeyHash = su3.j
                    // Unlike kind 0, the key hash is written only when `composer.S` is true or the
                    // stored value differs from `keyHash`.
                    if (composer.S || composer.P() != keyHash) {
                        vw2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    a5g.j(composer, materialized, su3.d)
                    // Content is drawn inside the open column, before `p(true)` closes it.
                    content.invoke(kp3.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
