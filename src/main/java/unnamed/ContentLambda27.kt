/*
 * A two-argument function object that dispatches on a kind byte to one of four composable bodies,
 * keeping all captured arguments in shared untyped fields. Each secondary constructor fixes the
 * kind and maps its typed parameters onto leading, action, flag, middle, extra, trailing and
 * packedValue. invoke casts p1 as the composer and casts the fields back to the types that kind's
 * constructor stored. Kinds 1 to 3 forward everything to a single call. Kind 0 emits two nested
 * nodes, positioning the inner one from anchorBounds, a remembered popupBounds and the x/y offsets
 * packed into packedValue, and then invokes trailing with a packed arrow position.
 */
package unnamed

/**
 * The primary constructor is private, so kind is always one of the values 0 to 3 set by the
 * secondary constructors, and each field's type depends on kind. Reading a field under another
 * kind's cast throws ClassCastException.
 */
class ContentLambda27 private constructor(
    val kind: Byte,
    val packedValue: Long,
    val leading: Any?,
    val action: Any?,
    val flag: Boolean,
    val middle: Any?,
    val extra: Any?,
    val trailing: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 2: both extra and trailing hold rs3 values, and invoke passes trailing before
     * packedValue and extra after it.
     */
    constructor(
        leading: dq8,
        flag: Boolean,
        action: Function0<*>,
        middle: mh2,
        trailing: rs3,
        packedValue: Long,
        extra: rs3,
        flags: Int,
    ) : this(2, packedValue, leading, action, flag, middle, extra, trailing)

    /**
     * Kind 0, the only kind that also reads p2 as the changed-flags int.
     */
    constructor(
        leading: Function2<*, *, *>,
        flag: Boolean,
        action: Function0<*>,
        middle: qu8,
        extra: g11,
        packedValue: Long,
        trailing: rs3,
    ) : this(0, packedValue, leading, action, flag, middle, extra, trailing)

    /**
     * Kind 1: flag comes first here and is also passed first to s71.a.
     */
    constructor(
        flag: Boolean,
        action: Function0<*>,
        leading: dq8,
        packedValue: Long,
        middle: dxb,
        extra: yaa,
        trailing: rs3,
        flags: Int,
    ) : this(1, packedValue, leading, action, flag, middle, extra, trailing)

    /**
     * Kind 3: leading and action hold the two strings, and packedValue is passed first to nte.a.
     */
    constructor(
        packedValue: Long,
        leading: String,
        action: String,
        flag: Boolean,
        middle: androidx.fragment.app.u,
        extra: v7a,
        trailing: wm3,
        flags: Int,
    ) : this(3, packedValue, leading, action, flag, middle, extra, trailing)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the values 0 to 3 can reach this point, so the else branch serves kind 3.
        when (kind.toInt()) {
            0 -> {
                val content = leading as Function2<*, *, *>
                val onClick = action as Function0<*>
                val anchorBounds = middle as qu8
                val alignment = extra as g11
                val body = trailing as rs3
                val composer = p1 as cv3
                val changed = p2 as Int
                val endAlignment = lpb.d
                // The body runs only when composer.S returns true; otherwise composer.V() at 404
                // is called and nothing is emitted. The second argument is false only when the low
                // two bits of changed equal 2, so changed = 2 gives false and changed = 3 gives
                // true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // A slot value read with P is used as it is unless it equals the vu3.a
                    // sentinel; in that case a new value is made and written back with l0, and the
                    // same pattern recurs at 296, 303 and 371.
                    var rememberedBounds = composer.P()
                    val empty = vu3.a
                    if (rememberedBounds === empty) {
                        rememberedBounds = androidx.compose.runtime.e.e(da7.e)
                        composer.l0(rememberedBounds)
                    }
                    val popupBounds = rememberedBounds as qu8
                    val fillMaxSize = jbc.c
                    val contentChanged = composer.f(content)
                    var positionCallback = composer.P()
                    // The position callback is rebuilt when composer.f reports that content
                    // changed or the slot is still the sentinel; anchorBounds is captured but is
                    // not checked here.
                    if (contentChanged || positionCallback === empty) {
                        positionCallback = ab5(content, anchorBounds, 2)
                        composer.l0(positionCallback)
                    }
                    val positionedModifier = dbg.c(fillMaxSize, positionCallback as Function1<*, *>)
                    val onClickChanged = composer.f(onClick)
                    var clickCallback = composer.P()
                    if (onClickChanged || clickCallback === empty) {
                        clickCallback = ub7(onClick, 8)
                        composer.l0(clickCallback)
                    }
                    val clickHandler = clickCallback as Function0<*>
                    // flag and the remembered click handler are passed together to dh3.b, which
                    // wraps the positioned modifier.
                    val clickableModifier = dh3.b(positionedModifier, flag, null, clickHandler, 14)
                    val startAlignment = lpb.b
                    val measurePolicy = lm2.c(startAlignment, false)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = xbg.e(composer, clickableModifier)
                    val nodeFactory = su3.b
                    // The node is opened with f0 and is either created from nodeFactory with k or
                    // reused with o0 depending on composer.S. Its four setters then run in the
                    // order measure policy, local map, key hash with reuse, then modifier, and the
                    // inner node at 381 repeats this order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = su3.f
                    a5g.j(composer, localMap, setLocalMap)
                    val setCompoundKeyHash = su3.j
                    a5g.f(composer, compoundKeyHash, setCompoundKeyHash)
                    val reuseUpdate = su3.k
                    a5g.i(composer, reuseUpdate)
                    val setModifier = su3.d
                    a5g.j(composer, materializedModifier, setModifier)
                    val boxScope = pm2.a
                    val root = aq8.a
                    val alignedModifier = boxScope.b(root, startAlignment)
                    // The high 32 bits of packedValue are the x offset and the low 32 bits are the
                    // y offset. For example, (5L shl 32) or 12L gives x + 5 and y + 12, and
                    // masking before toInt recovers a negative low half.
                    val offset = packedValue
                    // Horizontal position follows the requested alignment relative to the anchor
                    val x: Float
                    // Each branch opens with b0 and its own constant and closes with p(false); the
                    // two calls must stay paired when a branch is edited.
                    if ((alignment as Any?) == startAlignment) {
                        composer.b0(-891059871)
                        // For the start alignment, x is the anchor's a plus the x offset, raised
                        // to 0 if negative.
                        x = rkd.q(
                            ((anchorBounds.value as da7).a + (offset shr 32).toInt()).coerceAtLeast(0),
                            composer,
                        )
                        composer.p(false)
                    } else if ((alignment as Any?) == endAlignment) {
                        composer.b0(-890805268)
                        // For the end alignment, with anchor c = 300, popup c() = 80 and an x
                        // offset of 0, x is 300 − 80 = 220, raised to 0 if negative.
                        x = rkd.q(
                            ((anchorBounds.value as da7).c - (popupBounds.value as da7).c()
                                    + (offset shr 32).toInt()).coerceAtLeast(0),
                            composer,
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-890541830)
                        // For the centre alignment, with anchor a = 100, anchor c = 300 and popup
                        // c() = 80, x is (100 + 300 − 80) / 2 = 160 plus the x offset.
                        x = rkd.q(
                            (((anchorBounds.value as da7).a + (anchorBounds.value as da7).c
                                    - (popupBounds.value as da7).c()) / 2 + (offset shr 32).toInt()).coerceAtLeast(0),
                            composer,
                        )
                        composer.p(false)
                    }
                    // The y position is the anchor's b minus the popup's a() plus the low-half
                    // offset; with b = 500, a() = 40 and an offset of 0 it is 460, and it never
                    // drops below 0.
                    val offsetModifier = ffg.e(
                        alignedModifier,
                        x,
                        rkd.q(
                            ((anchorBounds.value as da7).b - (popupBounds.value as da7).a()
                                    + (offset and 0xffffffffL).toInt()).coerceAtLeast(0),
                            composer,
                        ),
                    )
                    var sizeCallback = composer.P()
                    // Only the sentinel triggers creation, so this callback over popupBounds is
                    // built once and then kept.
                    if (sizeCallback === empty) {
                        sizeCallback = jt1(popupBounds, 25)
                        composer.l0(sizeCallback)
                    }
                    val sizedModifier = hfg.e(offsetModifier, sizeCallback as Function1<*, *>)
                    val innerMeasurePolicy = lm2.c(startAlignment, false)
                    val innerCompoundKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerModifier = xbg.e(composer, sizedModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, innerMeasurePolicy, setMeasurePolicy)
                    a5g.j(composer, innerLocalMap, setLocalMap)
                    // y03.s receives the compound key hash and reuse setter that the outer node
                    // passed through a5g.f and a5g.i.
                    y03.s(innerCompoundKeyHash, composer, setCompoundKeyHash, composer, reuseUpdate)
                    a5g.j(composer, innerModifier, setModifier)
                    // The arrow x is computed per alignment. With anchor c() = 60 and popup c() =
                    // 80, start gives 30, end gives 80 − 30 = 50 and centre gives 40.
                    val arrowX = if ((alignment as Any?) == startAlignment) {
                        (anchorBounds.value as da7).c() / 2
                    } else if ((alignment as Any?) == endAlignment) {
                        (popupBounds.value as da7).c() - (anchorBounds.value as da7).c() / 2
                    } else {
                        (popupBounds.value as da7).c() / 2
                    }
                    // arrowX goes into the high 32 bits and the popup's a() into the low 32 bits,
                    // the same layout as packedValue.
                    val arrowOffset = (arrowX.toLong() shl 32) or
                            ((popupBounds.value as da7).a().toLong() and 0xffffffffL)
                    // trailing receives the root modifier, the packed arrow position wrapped in
                    // ca7, the composer and 6.
                    body.invoke(root, ca7(arrowOffset), composer, 6)
                    // The first p(true) closes the inner node opened at 381 and the second closes
                    // the outer node opened at 316.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val onClick = action as Function0<*>
                val modifier = leading as dq8
                val style = middle as dxb
                val source = extra as yaa
                val content = trailing as rs3
                val composer = p1 as cv3
                // Kinds 1 to 3 read only p1; their flags come from a fixed constant passed to
                // mng.e.
                val changedFlags = mng.e(1573249)
                s71.a(flag, onClick, modifier, packedValue, style, source, content, composer, changedFlags)
                return Unit
            }
            2 -> {
                val modifier = leading as dq8
                val onClick = action as Function0<*>
                val alignment = middle as mh2
                val content = trailing as rs3
                val extraContent = extra as rs3
                val composer = p1 as cv3
                val changedFlags = mng.e(1797505)
                // Arguments follow a7g.g's order: modifier, flag, onClick, alignment, trailing,
                // packedValue, extra.
                a7g.g(modifier, flag, onClick, alignment, content, packedValue, extraContent, composer, changedFlags)
                return Unit
            }
            else -> {
                val label = leading as String
                val description = action as String
                val host = middle as androidx.fragment.app.u
                val model = extra as v7a
                val scope = trailing as wm3
                val composer = p1 as cv3
                val changedFlags = mng.e(1)
                // packedValue leads, followed by the two strings, flag, the host, the model and
                // the scope.
                nte.a(packedValue, label, description, flag, host, model, scope, composer, changedFlags)
                return Unit
            }
        }
    }
}
