/*
 * Overlay content with three layouts chosen by tag. All three share one Float value and two
 * captured objects, whose types differ per branch and are cast on entry. Each branch first passes
 * its change bits to composer.S and calls composer.V() when the body is not run. Branches 0 and 1
 * open a node with f0, then k or o0, then the a5g setters, and close it with p(true), so these
 * calls stay together. Callbacks handed to children in branches 1 and 2 are cached in the composer
 * slot that P reads and l0 writes.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

// tag 0: rounded image fitted to the aspect ratio, 1: video card, else: slider with a value label
class PlayerOverlayLambda(
    val value: Float, val captured: Any, val captured1: Any, val tag: Byte
) : Function3<Any?, cv3, Int, Unit> {
    override fun invoke(scope: Any?, composer: cv3, changed: Int) {
        when (tag.toInt()) {
            0 -> {
                val url = captured as String
                val scheme = captured1 as uo3
                val boxScope = scope as rm2
                var flags = changed
                // When bits 0x6 are clear, the scope's state is folded in: 4 if
                // composer.f(boxScope) is true, 2 otherwise. With 2 added, bit 0x10 set and bit
                // 0x1 clear, flags and 0x13 is 18, so the second argument to S is false.
                if ((flags and 0x6) == 0) {
                    flags = flags or if (composer.f(boxScope)) 4 else 2
                }
                if (composer.S(flags and 0x1, (flags and 0x13) != 18)) {
                    val aspect = value
                    // largest size with the given aspect ratio that fits the available bounds
                    val size = if (boxScope.d() / boxScope.c() > aspect) {
                        oz4(boxScope.c() * aspect) to oz4(boxScope.c())
                    } else {
                        oz4(boxScope.d()) to oz4(boxScope.d() / aspect)
                    }
                    val width = size.first.a
                    val height = size.second.a
                    val modifier = iag.b(jbc.f(jbc.r(aq8.a, width), height), gdb.b(16.0f))
                    val measurePolicy = lm2.c(lpb.b, false)
                    // The hash of composer.T is written to the node through a5g.f with su3.j.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, modifier)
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
                    // A new a27 is built from the Context composition local on each pass, with its
                    // c set to url, before a() is handed to pzf.b.
                    val request = a27(composer.j(AndroidCompositionLocals_androidKt.b) as Context)
                    request.c = url
                    pzf.b(
                        request.a(),
                        null,
                        composer.j(mi0.a) as nxa,
                        jbc.c,
                        scheme,
                        scheme,
                        null,
                        null,
                        w04.a,
                        composer,
                        298032,
                        48,
                        63424
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val post = captured as AcademyPostResponse
                val onItemClick = captured1 as SwitchLambda
                // This branch tests changed as given, with no scope bits folded in, against 16
                // under mask 0x11.
                if (composer.S(changed and 0x1, (changed and 0x11) != 16)) {
                    val width = value
                    val modifier = egg.h(nqg.e(0.08f, width), 0.0f, 2, aq8.a)
                    val measurePolicy = lm2.c(lpb.b, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, modifier)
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
                    val cardWidthDp = nqg.e(1.94f, width)
                    val invalid = composer.f(onItemClick) or composer.h(post)
                    var onClick = composer.P()
                    // A new FetchTask is built only when onItemClick or post reports a change, or
                    // when the slot still holds vu3.a; otherwise the cached one is reused.
                    if (invalid || onClick === vu3.a) {
                        onClick = FetchTask(onItemClick, post, 0)
                        composer.l0(onClick)
                    }
                    VideoCardUi.VideoCard(
                        post,
                        cardWidthDp,
                        width,
                        false,
                        false,
                        onClick as Function0<*>,
                        null,
                        composer,
                        0,
                        88
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            else -> {
                val scale = captured as om4
                val onChange = captured1 as Function1<*, *>
                val boxScope = scope as rm2
                var flags = changed
                if ((flags and 0x6) == 0) {
                    flags = flags or if (composer.f(boxScope)) 4 else 2
                }
                if (composer.S(flags and 0x1, (flags and 0x13) != 18)) {
                    val current = value
                    // Value 150 gives "1.5x". String.format uses the default locale, so the
                    // decimal separator may be a comma.
                    val label = String.format("%.1f", current / 100.0) + "x"
                    val labelStyle = iud.b(b2f.b(composer).l, 0L, 0L, p46.j, null, 0L, 0L, null, null, 16777211)
                    val labelAlignment = lpb.b
                    val base = aq8.a
                    val aligned = boxScope.b(base, labelAlignment)
                    val constraints = boxScope.b
                    val labelTrack = scale.i0(fz3.h(constraints)) - 16.0f
                    // progress runs from 0 to 150 across the slider range 50..200, so progress/150
                    // is the fraction of the track covered.
                    val progress = current - 50.0f
                    // The label's x offset is labelTrack*progress/150 - 8: at value 50 it is -8,
                    // and at 125 it is half of labelTrack minus 8.
                    TextKt2.Text(
                        label,
                        ffg.e(aligned, labelTrack * progress / 150.0f + -8.0f, -8.0f),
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
                        labelStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    zmg.b(egg.h(0.0f, 2.0f, 1, jbc.f(jbc.d(base, 1.0f), 16.0f)), composer, 3510)
                    // The 50 and 150 used in the label and thumb offsets match this range, so
                    // changing it means changing them too.
                    val range = 50.0f..200.0f
                    val color = so3.h
                    val colors = am1.d(
                        color, 0L, color, color, 0L, 0L, color, color, 0L, 0L, composer, 14159238, 818
                    )
                    val invalid = composer.f(onChange)
                    var onValueChange = composer.P()
                    // IntRange2 wrapping onChange is rebuilt only when onChange changes or the
                    // slot still holds vu3.a.
                    if (invalid || onValueChange === vu3.a) {
                        onValueChange = IntRange2(onChange, 7)
                        composer.l0(onValueChange)
                    }
                    lcc.b(
                        current,
                        onValueChange as Function1<*, *>,
                        base,
                        false,
                        range,
                        14,
                        null,
                        colors,
                        composer,
                        196992,
                        200
                    )
                    // The thumb's x offset is (thumbTrack + 8)*progress/150 - 8, so it moves from
                    // -8 at value 50 to exactly thumbTrack at 200.
                    val thumbTrack = scale.i0(fz3.h(constraints)) - 28.0f
                    jlf.b(
                        oeg.j(com.rennovel.vlogger.R.drawable.ic_thumb_16dp, 6, composer),
                        null,
                        ffg.e(
                            jbc.n(boxScope.b(base, lpb.e), 36.0f),
                            (thumbTrack - -8.0f) * progress / 150.0f + -8.0f,
                            1.0f
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
