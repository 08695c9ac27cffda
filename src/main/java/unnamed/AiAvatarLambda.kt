/*
 * Runs one branch of a `when` keyed by the byte `variant` on each `invoke` call, so one class
 * serves many small bodies. Most branches pass text, icons, players or layout values through the
 * composer that arrives as p2. Variant 14 returns a value built from p1. Variant 15 writes points
 * into the path given as p1. Variants 12 and 13 pass a string, a file and a callback on to `m4`
 * and `ep2.b`. Arguments arrive untyped and each branch casts them, so the variant fixes what a
 * caller must pass. Branches share only the three values read at the top of `invoke` and a
 * repeated node-building sequence whose call order and `f0`/`p(true)` pairing every block keeps.
 */
package unnamed

import android.os.Build
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.AiAvatarRightsHolder
import java.io.File
import java.util.Locale

/**
 * Composable and helper lambdas of the AI avatar screens, chosen by [variant].
 */
class AiAvatarLambda(@JvmField val variant: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1, p2 and p3 to the types it reads. A caller that passes another type
     * fails at that cast with a ClassCastException, and a null passed to a non-null cast also
     * fails there. Every branch except 14 falls through to the final `return Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `empty` is compared by identity (`===`) with what `composer.P()` hands back in branches
        // 8 and 14. Only when the two are the same object is a new value built and stored with
        // `composer.l0`.
        val empty = vu3.a
        // `shape` is used only as the third argument of `alf.c`, in branches 8 and 22.
        val shape = plg.a
        // Most modifier chains below start from `base`, for example `jbc.n(base, 24.0f)` or
        // `egg.j(base, ...)`, so changing it affects nearly every branch.
        val base = aq8.a
        // Any byte not listed, including negative values and anything above 28, reaches the `else`
        // branch at the end.
        when (variant.toInt()) {
            0 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                // Worked masks: with changed = 16, 16 and 17 = 16, so the second argument is
                // false. With changed = 0 or 17 it is true. When `composer.S` returns false, only
                // `composer.V()` runs.
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    val fillMax = jbc.c
                    val measurePolicy = hp3.a(sk1.d, lpb.o, composer, 54)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, fillMax)
                    val createNode = su3.b
                    composer.f0()
                    // The `composer.S` property chooses between `k(createNode)` and `o0()`. The
                    // same choice repeats in every node block of this class.
                    if (composer.S) composer.k(createNode) else composer.o0()
                    // The five `a5g` calls pass the measure policy, the local map, the key hash,
                    // then `su3.k`, then the materialized value, each with its `su3` setter. Every
                    // node block here keeps this order.
                    a5g.j(composer, measurePolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compoundKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    val iconModifier = jbc.n(base, 24.0f)
                    val color = djd.b
                    jp.l(54, color, composer, iconModifier)
                    val fontFamily = cjd.b()
                    val weight = p46.g
                    val fontSize = og.c(10)
                    val lineHeight = og.c(14)
                    // The style takes fontSize 10 and lineHeight 14 from `og.c`, weight `p46.g`
                    // and the `cjd.b()` family. Branches 18 and 20 build the same style with 14
                    // and 22.
                    val style = iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105)
                    psd.b(
                        "视频原背景",
                        egg.j(base, 0.0f, 2.0f, 0.0f, 0.0f, 13),
                        color,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        style,
                        composer,
                        438,
                        3120,
                        55288
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1, 2, 9, 11 -> {
                val exoPlayer = p1 as ExoPlayer
                val composer = p2 as cv3
                val changed = p3 as Int
                // The flag word passed on is ((changed shl 3) and 112) or 6. Kotlin evaluates
                // these infix calls left to right. Example: changed = 6 gives 48, then 48, then
                // 54. Changed = 14 gives 112, then 118.
                yi4.c(
                    jbc.c,
                    exoPlayer,
                    false,
                    null,
                    false,
                    composer,
                    changed shl 3 and 112 or 6,
                    28
                )
            }
            3, 4 -> {
                // p3 is never read in branches 3 and 4, so these two run the node block on every
                // call, with no `composer.S(...)` test and no `composer.V()` path.
                p1 as ExoPlayer
                val composer = p2 as cv3
                val fillMax = jbc.c
                val measurePolicy = lm2.c(lpb.f, false)
                val compoundKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = xbg.e(composer, fillMax)
                val createNode = su3.b
                composer.f0()
                if (composer.S) composer.k(createNode) else composer.o0()
                a5g.j(composer, measurePolicy, su3.g)
                a5g.j(composer, localMap, su3.f)
                a5g.f(composer, compoundKeyHash, su3.j)
                a5g.i(composer, su3.k)
                a5g.j(composer, materialized, su3.d)
                // The play icon is 40 units, larger than the 24-unit icons in branches 0 and 28,
                // and is tinted `so3.e`.
                val iconModifier = jbc.n(base, 40.0f)
                gz6.b(oeg.j(R.drawable.ic_play1, 6, composer), null, iconModifier, so3.e, composer, 3512, 0)
                composer.p(true)
            }
            5 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    val fillMax = jbc.c
                    val measurePolicy = lm2.c(lpb.f, false)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, fillMax)
                    val createNode = su3.b
                    composer.f0()
                    if (composer.S) composer.k(createNode) else composer.o0()
                    a5g.j(composer, measurePolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compoundKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    // The only child of this box is `drc.h`, given a 20-unit square from `jbc.n`.
                    drc.h(6, 0, composer, jbc.n(base, 20.0f))
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            6 -> {
                p1 as String
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    // Branches 6 and 7 differ only in the drawable resource. Both fill `jbc.c` and
                    // use `so3.i`.
                    gz6.b(
                        oeg.j(R.drawable.ic_more_extract_script, 6, composer),
                        "",
                        jbc.c,
                        so3.i,
                        composer,
                        3512,
                        0
                    )
                } else {
                    composer.V()
                }
            }
            7 -> {
                p1 as String
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    gz6.b(
                        oeg.j(R.drawable.ic_share_extract_script, 6, composer),
                        "",
                        jbc.c,
                        so3.i,
                        composer,
                        3512,
                        0
                    )
                } else {
                    composer.V()
                }
            }
            8 -> {
                p1 as rc1
                val composer = p2 as cv3
                val remembered = composer.P()
                // The slot read by `composer.P()` is reused as `rt8`. Only when it is `empty` is a
                // new one made by `y03.d(composer)`.
                val interactionSource = (if (remembered === empty) y03.d(composer) else remembered) as rt8
                // The background combines `jbc.c`, the color constant from `wag.d` and the shared
                // `shape`.
                val background = alf.c(
                    jbc.c,
                    wag.d(2566914048L),
                    shape
                )
                var onClick = composer.P()
                if (onClick === empty) {
                    onClick = dk3(8)
                    composer.l0(onClick)
                }
                // The interaction source and `onClick` from above are passed into `dh3.a`, and the
                // result goes to `lm2.a` with flag 0.
                lm2.a(
                    dh3.a(
                        background,
                        interactionSource,
                        null,
                        false,
                        null,
                        onClick as Function0<*>,
                        28
                    ),
                    composer,
                    0
                )
            }
            10 -> {
                val padding = p1 as PaddingProvider
                val composer = p2 as cv3
                var changed = p3 as Int
                // The bit pattern 6 being zero means no bit is set yet for `padding`. The code ORs
                // in 4 or 2 according to `composer.f(padding)`.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // Worked masks after the merge: 16 or 2 = 18, and 18 and 19 = 18, giving false. 16
                // or 4 = 20, and 20 and 19 = 16, giving true.
                if (composer.S(changed and 1, (changed and 19) != 18)) {
                    // Padding is applied through `egg.e` before `.i(jbc.c)`, so `jbc.c` is chained
                    // after the padding.
                    val boxModifier = egg.e(base, padding).i(jbc.c)
                    val measurePolicy = lm2.c(lpb.f, false)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, boxModifier)
                    val createNode = su3.b
                    composer.f0()
                    if (composer.S) composer.k(createNode) else composer.o0()
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = su3.f
                    a5g.j(composer, localMap, setLocalMap)
                    val setCompoundKeyHash = su3.j
                    a5g.f(composer, compoundKeyHash, setCompoundKeyHash)
                    val applyKeyHash = su3.k
                    a5g.i(composer, applyKeyHash)
                    val setModifier = su3.d
                    a5g.j(composer, materialized, setModifier)
                    // The card layers the `so3.e` background with the `gdb.b(12.0f)` shape, then
                    // applies `egg.g` with 16 and 24.
                    val cardModifier = egg.g(alf.c(base, so3.e, gdb.b(12.0f)), 16.0f, 24.0f)
                    val columnPolicy = hp3.a(pk1(12.0f, true, q20(25)), lpb.o, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = xbg.e(composer, cardModifier)
                    composer.f0()
                    if (composer.S) composer.k(createNode) else composer.o0()
                    a5g.j(composer, columnPolicy, setMeasurePolicy)
                    a5g.j(composer, columnLocalMap, setLocalMap)
                    // `y03.s` sits where the outer block calls `a5g.f` and then `a5g.i`, receiving
                    // the same key hash and the same two setters.
                    y03.s(columnKeyHash, composer, setCompoundKeyHash, composer, applyKeyHash)
                    a5g.j(composer, columnMaterialized, setModifier)
                    // `gga.b` gets a 48-unit square above the `toast_video_in_process` text.
                    gga.b(jbc.n(base, 48.0f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                    psd.b(
                        ikf.c(R.string.toast_video_in_process, composer),
                        null,
                        so3.b,
                        0L,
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
                        384,
                        0,
                        131066
                    )
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // These two variants take a String, a File and a Function1 instead of a composer.
            12, 13 -> {
                val source = p1 as String
                val file = p2 as File
                val function = p3 as Function1<*, *>
                // The last argument to `m4` is byte 1 for variant 12 and byte 0 for variant 13.
                // Everything else passed is the same.
                ep2.b(m4(source, file, function, null, (if (variant.toInt() == 12) 1 else 0).toByte()))
            }
            14 -> {
                val modifier = p1 as dq8
                val composer = p2 as cv3
                composer.b0(-2126899193)
                // `value` is field `a` of the `bud` object that `composer.j(cud.a)` returns.
                val value = (composer.j(cud.a) as bud).a
                val changed = composer.e(value)
                var offset = composer.P()
                // `offset` is rebuilt with `mc(value, 6)` and stored whenever `composer.e(value)`
                // reports true or the slot holds `empty`. Otherwise the stored object is reused.
                if (changed || offset === empty) {
                    offset = mc(value, 6)
                    composer.l0(offset)
                }
                // This is the only branch that returns something other than Unit. It returns what
                // `modifier.i` gives for the `dbg.d` chain built on `base` and `offset`.
                val result = modifier.i(dbg.d(base, offset as Function1<*, *>))
                composer.p(false)
                return result
            }
            15 -> {
                // Outline whose top edge ends in a slanted notch, with rounded corners of radius 2.
                val path = p1 as n0a
                // The size is packed into one Long. The high 32 bits hold the width's float bits
                // and the low 32 bits hold the height's. Example: width 100 and height 20.
                val size = (p2 as cbc).a
                val width = Float.fromBits((size shr 32).toInt())
                val height = Float.fromBits((size and 4294967295L).toInt())
                val androidPath = path as e81
                androidPath.g(2.0f, 0f)
                val notchX = width - 0.43f * height
                androidPath.f(notchX - 2.0f, 0f)
                // The points passed are (91.4, 0) and (93.4, 4), which drop the top-right edge 4
                // units below the top.
                androidPath.i(notchX, 0f, notchX + 2.0f, 4.0f)
                val right = width - 2.0f
                val bottom = height - 2.0f
                // With right = 98 and bottom = 18, the right side runs from (93.4, 4) down to (98,
                // 18). Each later corner passes the true corner point followed by a point 2 units
                // along the next side.
                androidPath.f(right, bottom)
                androidPath.i(width, height, right, height)
                androidPath.f(2.0f, height)
                androidPath.i(0f, height, 0f, bottom)
                androidPath.f(0f, 2.0f)
                androidPath.i(0f, 0f, 2.0f, 0f)
                // `d()` is called after the last corner at (0,0)–(2,0), which brings the path back
                // to its start at (2, 0).
                androidPath.d()
            }
            16 -> {
                val scope = p1 as kp3
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 19) != 18)) {
                    val manufacturer = Build.MANUFACTURER
                    // `Locale.ROOT` keeps the lowercasing independent of the device language, so
                    // locale rules such as Turkish dotted and dotless i do not change the
                    // comparison.
                    val locale: Locale = Locale.ROOT
                    // Matching is exact equality after lowercasing. "OPPO" matches, but any longer
                    // manufacturer string does not.
                    val isOppo = manufacturer.lowercase(locale) == "oppo"
                    // Oppo and vivo both reach `dkf.e` under the same group key -845315330. Every
                    // other manufacturer gets `dkf.a` under -845167646.
                    if (!isOppo) {
                        val isVivo = manufacturer.lowercase(locale) == "vivo"
                        if (!isVivo) {
                            composer.b0(-845167646)
                            dkf.a(kp3.b(scope, base), composer, 0)
                            composer.p(false)
                        } else {
                            composer.b0(-845315330)
                            dkf.e(kp3.b(scope, base), composer, 0)
                            composer.p(false)
                        }
                    } else {
                        composer.b0(-845315330)
                        dkf.e(kp3.b(scope, base), composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            17 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    // The text is set with `og.c(16)` and `p46(350)`. No color or style object is
                    // passed.
                    psd.b(
                        ikf.c(R.string.general_generated_immediately, composer),
                        null,
                        0L,
                        og.c(16),
                        p46(350),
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
                        199680,
                        0,
                        131030
                    )
                } else {
                    composer.V()
                }
            }
            18 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    // The box gets 1.0 from `jbc.d`, then 209 from `jbc.f`. Its content is
                    // centered through `lpb.f`, like branches 3 to 5.
                    val boxModifier = jbc.f(jbc.d(base, 1.0f), 209.0f)
                    val measurePolicy = lm2.c(lpb.f, false)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, boxModifier)
                    val createNode = su3.b
                    composer.f0()
                    if (composer.S) composer.k(createNode) else composer.o0()
                    a5g.j(composer, measurePolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compoundKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    val fontFamily = cjd.b()
                    val weight = p46.g
                    val fontSize = og.c(14)
                    val lineHeight = og.c(22)
                    val style = iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105)
                    psd.b(
                        "暂无收藏背景",
                        null,
                        djd.b,
                        0L,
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
                        style,
                        composer,
                        390,
                        0,
                        65530
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            19 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    // `c8a.a.value` is cast to `u27` and given a 24-unit square.
                    jlf.a(c8a.a.value as u27, null, jbc.n(base, 24.0f), 0f, null, composer, 432, 120)
                } else {
                    composer.V()
                }
            }
            20 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    val fontFamily = cjd.b()
                    val weight = p46.g
                    val fontSize = og.c(14)
                    val lineHeight = og.c(22)
                    val style = iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105)
                    // Branches 20 and 21 show the same literal. Variant 20 uses the built style
                    // with color `so3.e`, and variant 21 uses `b2f.a.f` with no color.
                    psd.b(
                        "知道了",
                        null,
                        so3.e,
                        0L,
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
                        style,
                        composer,
                        390,
                        0,
                        65530
                    )
                } else {
                    composer.V()
                }
            }
            21 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    psd.b(
                        "知道了",
                        null,
                        0L,
                        0L,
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
                        b2f.a.f,
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    composer.V()
                }
            }
            22 -> {
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    // The card is shaped by `iag.b` with `gdb.b(12.0f)`, filled with a `wag.d`
                    // color and `shape`, then padded with 12 and 12.
                    val cardModifier = egg.g(alf.c(iag.b(base, gdb.b(12.0f)), wag.d(4294309365L), shape), 12.0f, 12.0f)
                    val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, cardModifier)
                    val createNode = su3.b
                    composer.f0()
                    if (composer.S) composer.k(createNode) else composer.o0()
                    a5g.j(composer, columnPolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compoundKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    val fillWidth = jbc.d(base, 1.0f)
                    composer.b0(-281946814)
                    // Segments are appended in this order: rules1, bold rules2, corresponding,
                    // bold rules3, newline, rules4, bold rules5, corresponding, bold rules6.
                    val builder = od1()
                    builder.c(ikf.c(R.string.ai_avatar_duration_calculation_rules1, composer))
                    composer.b0(-281940799)
                    val colorsLocal = gp3.a
                    val bold = p46.j
                    // The bold style color is read from `composer.j(gp3.a)` as `fp3` for every
                    // styled segment, the same lookup branch 28 uses for its tint.
                    val firstStyle =
                        builder.g(egc((composer.j(colorsLocal) as fp3).e(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
                    // `builder.e` runs in `finally` with the index returned by `builder.g`, so it
                    // runs even when the string lookup throws.
                    try {
                        builder.c(ikf.c(R.string.ai_avatar_duration_calculation_rules2, composer))
                    } finally {
                        builder.e(firstStyle)
                    }
                    composer.p(false)
                    builder.c(ikf.c(R.string.general_corresponding, composer))
                    composer.b0(-281916799)
                    val secondStyle =
                        builder.g(egc((composer.j(colorsLocal) as fp3).e(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
                    try {
                        builder.c(ikf.c(R.string.ai_avatar_duration_calculation_rules3, composer))
                    } finally {
                        builder.e(secondStyle)
                    }
                    composer.p(false)
                    // The "\n" splits the rules into two lines: rules1 to rules3 on the first and
                    // rules4 to rules6 on the second.
                    builder.c("\n")
                    builder.c(ikf.c(R.string.ai_avatar_duration_calculation_rules4, composer))
                    composer.b0(-281889151)
                    val thirdStyle =
                        builder.g(egc((composer.j(colorsLocal) as fp3).e(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
                    try {
                        builder.c(ikf.c(R.string.ai_avatar_duration_calculation_rules5, composer))
                    } finally {
                        builder.e(thirdStyle)
                    }
                    composer.p(false)
                    builder.c(ikf.c(R.string.general_corresponding, composer))
                    composer.b0(-281865151)
                    val fourthStyle =
                        builder.g(egc((composer.j(colorsLocal) as fp3).e(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
                    try {
                        builder.c(ikf.c(R.string.ai_avatar_duration_calculation_rules6, composer))
                    } finally {
                        builder.e(fourthStyle)
                    }
                    composer.p(false)
                    val rules = builder.h()
                    composer.p(false)
                    // The built `rules` text gets full width, color `to3.e`, size 14, weight 350
                    // and `ind(3)`.
                    psd.c(
                        rules,
                        fillWidth,
                        to3.e,
                        og.c(14),
                        p46(350),
                        0L,
                        ind(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        261584
                    )
                    // `r08.u` receives `base` and 10.0f between the rules text and the description
                    // below it.
                    r08.u(composer, true, base, 10.0f, composer)
                    // The description uses `to3.f`, while the rules above use `to3.e`. Otherwise
                    // the size, weight and `ind(3)` match.
                    psd.b(
                        ikf.c(R.string.ai_avatar_duration_calculation_rules_desc, composer),
                        null,
                        to3.f,
                        og.c(14),
                        p46(350),
                        null,
                        0L,
                        null,
                        ind(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        130514
                    )
                } else {
                    composer.V()
                }
            }
            23 -> {
                p1 as kp3
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    a7g.m(ikf.c(R.string.ai_avatar_back_tip2, composer), 0L, 3, 0L, composer, 0, 10)
                } else {
                    composer.V()
                }
            }
            24 -> {
                val padding = p1 as PaddingProvider
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 19) != 18)) {
                    // Only the value returned by `padding.d()` is applied, as the second argument
                    // of `egg.j` with mask 13, the same form branch 0 uses.
                    val boxModifier = egg.j(base, 0f, padding.d(), 0f, 0f, 13)
                    val measurePolicy = lm2.c(lpb.b, false)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, boxModifier)
                    val createNode = su3.b
                    composer.f0()
                    if (composer.S) composer.k(createNode) else composer.o0()
                    a5g.j(composer, measurePolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compoundKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    ay3.a(0, composer)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            25 -> {
                p1 as kp3
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    var avatarsPerMonth = 0
                    // The `> 0` guard keeps the division from running with a zero or negative
                    // cost, and `avatarsPerMonth` then stays 0.
                    if (AiAvatarRightsHolder.customAvatarCost() > 0) {
                        // Integer division truncates. Example: `d0d.a()` = 1000 with cost 300
                        // gives 3.
                        avatarsPerMonth = d0d.a() / AiAvatarRightsHolder.customAvatarCost()
                    }
                    val vipLabel = ikf.c(R.string.ai_avatar_name_of_counts_for_vip_user, composer)
                    val vipCount: Int =
                        AiAvatarRightsHolder.config?.vip?.customAvatarCreation?.overallMaxCustomCount ?: 1
                    val timesUnit = ikf.c(R.string.general_ci, composer)
                    val freeLabel = ikf.c(R.string.ai_avatar_name_of_counts_for_free_user, composer)
                    val freeCount: Int =
                        AiAvatarRightsHolder.config?.free?.customAvatarCreation?.overallMaxCustomCount ?: 1
                    // The text has three lines: the VIP label, count and unit; the free label,
                    // count and unit; then "SVIP：" with `d0d.a()` and `avatarsPerMonth` placed
                    // inside the literal text.
                    val text = vipLabel + vipCount + timesUnit + "\n" + freeLabel + freeCount +
                        ikf.c(R.string.general_ci, composer) + "\nSVIP：" + d0d.a() +
                        "算力/月（折合可定制" + avatarsPerMonth + "次口播数字人）"
                    psd.b(
                        text,
                        null,
                        to3.e,
                        og.c(14),
                        p46(350),
                        null,
                        0L,
                        null,
                        ind(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        130514
                    )
                } else {
                    composer.V()
                }
            }
            26 -> {
                p1 as kp3
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    a7g.m(ikf.c(R.string.ai_avatar_back_tip1, composer), 0L, 3, 0L, composer, 0, 10)
                } else {
                    composer.V()
                }
            }
            27 -> {
                val padding = p1 as PaddingProvider
                val composer = p2 as cv3
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 19) != 18)) {
                    val boxModifier = egg.j(base, 0f, padding.d(), 0f, 0f, 13)
                    val measurePolicy = lm2.c(lpb.b, false)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, boxModifier)
                    val createNode = su3.b
                    composer.f0()
                    if (composer.S) composer.k(createNode) else composer.o0()
                    a5g.j(composer, measurePolicy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    a5g.f(composer, compoundKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, materialized, su3.d)
                    c84.a(0, composer)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            28 -> {
                p1 as rc1
                val composer = p2 as cv3
                val iconModifier = jbc.n(base, 24.0f)
                // The selection icon is 24 units and is tinted with `fp3.e()` read from `gp3.a`
                // through the composer.
                gz6.b(
                    oeg.j(R.drawable.ic_select1, 6, composer),
                    null,
                    iconModifier,
                    (composer.j(gp3.a) as fp3).e(),
                    composer,
                    440,
                    0
                )
            }
            else -> {
                // This branch handles every variant not listed above. It requires p1 to be a `kp3`
                // and calls `ixf.a` with false and `imf.b`.
                p1 as kp3
                val composer = p2 as cv3
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    ixf.a(false, imf.b, composer, 48, 1)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch except 14 ends here, so callers get Unit from all other variants.
        return Unit
    }
}
