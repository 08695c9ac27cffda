/*
 * Defines two composable UI pieces and two plain helpers. DropDownMenu drives a transition from
 * menu and derives a scale and an alpha from it. It caches a layer block built from expanded,
 * scale and alpha, and passes that block with the content to g8g.a. ClickableBox builds a box
 * modifier around onClick and lays out its content inside. Both composables compute dirty bits,
 * run or skip their body through composer.S, and store a restart object in the current scope.
 * buildTextLayout flattens timed segments into one token line, and transferFileSuspend copies a
 * source into a target file.
 */
package unnamed

import java.io.RandomAccessFile

val menuContent: rs3 = rs3(756854933, DialogContentLambda4(12), false)

fun DropDownMenu(
    menu: uu8<Boolean>,
    expanded: qu8<*>,
    alignment: dxb,
    modifier: dq8,
    content: rs3,
    composer: cv3,
    arg: Int
) {
    composer.d0(1077393800)
    // Each parameter adds one of two bits, picked by composer.f or composer.h: 4/2 for menu,
    // 256/128 for alignment, 2048/1024 for modifier and 16384/8192 for content. expanded adds no
    // bits.
    val dirty = arg or
        (if (composer.f(menu)) 4 else 2) or
        (if (composer.f(alignment)) 256 else 128) or
        (if (composer.f(modifier)) 2048 else 1024) or
        (if (composer.h(content)) 16384 else 8192)
    // The second argument is false only when dirty masked by 0x2493 equals 0x2492. That means bit
    // 0 is clear and each masked pair holds its lower bit (2, 16, 128, 1024, 8192).
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val transition = j4e.d(menu, "DropDownMenu", composer, (dirty and 0xe) or 0x30)
        val currentState = transition.a
        val targetState = transition.d as oec<*>

        // Scale animates between 0.8 and 1.0 with the expand transition.
        val currentExpanded = currentState.v() as Boolean
        composer.b0(-1833869404)
        // Current and target states map by the same rule, so opening runs from 0.8 to 1.0 and
        // closing from 1.0 to 0.8.
        val initialScale = if (currentExpanded) 1.0f else 0.8f
        composer.p(false)
        val targetExpanded = targetState.getValue() as Boolean
        composer.b0(-1833869404)
        val targetScale = if (targetExpanded) 1.0f else 0.8f
        composer.p(false)
        val scaleSegment = transition.f()
        composer.b0(445475263)
        val scaleSpec = if (scaleSegment.c(false, true)) fmf.f(120, 0, w55.b, 2) else fmf.f(1, 74, null, 4)
        composer.p(false)
        val floatConverter = wog.a
        val scale = j4e.c(transition, initialScale, targetScale, scaleSpec, floatConverter, composer, 0)

        // Alpha animates between 0 and 1 with the same transition.
        val currentVisible = transition.a.v() as Boolean
        composer.b0(-1578341192)
        // For alpha, opening runs from 0 to 1 and closing from 1 to 0.
        val initialAlpha = if (currentVisible) 1.0f else 0.0f
        composer.p(false)
        val targetVisible = targetState.getValue() as Boolean
        composer.b0(-1578341192)
        val targetAlpha = if (targetVisible) 1.0f else 0.0f
        composer.p(false)
        val alphaSegment = transition.f()
        composer.b0(701003475)
        val alphaSpec = if (alphaSegment.c(false, true)) fmf.f(30, 0, null, 6) else fmf.f(75, 0, null, 6)
        composer.p(false)
        val alpha = j4e.c(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer, 0)

        val layerChanged = composer.f(scale) or composer.f(alpha)
        var layerBlock = composer.P()
        // The cached block is rebuilt only when scale or alpha changes or the stored slot holds
        // vu3.a. Otherwise the stored DirectiveResult is reused.
        if (layerChanged || layerBlock === vu3.a) {
            layerBlock = DirectiveResult(expanded, scale, alpha, 9)
            composer.l0(layerBlock)
        }
        g8g.a(
            rcg.c(aq8.a, layerBlock as (Any?) -> Unit),
            null,
            0L,
            null,
            8.0f,
            sbg.g(-707086267, DropDownMenuContent(modifier, alignment, content, 22), composer),
            composer,
            1769472,
            30
        )
    } else {
        composer.V()
    }
    // When composer.t returns a scope, its d field gets a DropDownMenuRestart built from the
    // original arguments and arg.
    val scope = composer.t()
    if (scope != null) {
        scope.d = DropDownMenuRestart(menu, expanded, alignment, modifier, content, arg)
    }
}

fun ClickableBox(
    onClick: () -> Unit,
    modifier: dq8,
    boxScope: PaddingProvider,
    content: rs3,
    composer: cv3,
    changed: Int
) {
    composer.d0(-674391690)
    // A parameter's slot in changed (6, 0x30, 0x180, ...) is kept as it is when nonzero. Only a
    // zero slot asks the composer. For example, changed 0 with composer.h(onClick) true gives 4.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // This slot and the 0x6000 slot test the constants true and null, not parameters.
        dirty = dirty or (if (composer.g(true)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(boxScope)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    // Same rule as the menu: the body is skipped only when dirty masked by 0x12493 equals 0x12492.
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Built from the inside out: modifier with onClick via dh3.a, then jbc.d with 1.0f, jbc.q
        // with 112 by 48, and egg.e with boxScope.
        val boxModifier = egg.e(
            jbc.q(
                112.0f, 48.0f, 8,
                jbc.d(dh3.a(modifier, null, rcb.a(6, 0L, true), true, null, onClick, 24), 1.0f)
            ),
            boxScope
        )
        val align = lpb.l
        val measurePolicy = sdb.a(sk1.a, align, composer, 48)
        val compositeKeyHash = ubg.d(composer)
        val localMap = composer.l()
        val materializedModifier = xbg.e(composer, boxModifier)
        val nodeFactory = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        a5g.j(composer, measurePolicy, su3.g)
        a5g.j(composer, localMap, su3.f)
        val setCompositeKeyHash = su3.j
        // The hash is written only when composer.S is set or the stored value differs, so an
        // unchanged hash is not rewritten.
        if (composer.S || composer.P() != compositeKeyHash) {
            vw2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        a5g.j(composer, materializedModifier, su3.d)
        psd.a(
            (composer.j(h9e.b) as g9e).g,
            sbg.g(-77738101, ClickableBoxContent(content, 12), composer),
            composer,
            48
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart object gets the incoming changed, not the computed dirty.
        scope.d = ClickableBoxRestart(onClick, modifier, boxScope, content, changed, 10)
    }
}

/**
 * Returns null for an empty list. Otherwise the line starts at the first segment's pts and ends at
 * the latest pts plus duration among all segments. For example, segments (0, 500) and (600, 300)
 * give start 0 and length 900.
 */
fun buildTextLayout(list: List<Segment>): AsrLine? {
    if (list.isEmpty()) return null

    val start = list.first().pts
    val end = list.maxOf { it.pts + it.duration }
    val tokens = ArrayList<AsrToken>()
    // Two segments with 2 and 1 words give 4 tokens: word, word, break, word. The break is stamped
    // at the second segment's pts.
    list.forEachIndexed { index, segment ->
        // Segments after the first are separated by a zero-length line break token.
        if (index > 0) {
            tokens.add(AsrToken("\n", "", segment.pts, 0L))
        }
        for (word in segment.words) {
            tokens.add(AsrToken(word.text, word.label, word.start, word.duration))
        }
    }
    return AsrLine(tokens, start, end - start)
}

/**
 * When options is ow5.a, the copy goes straight into the target's RandomAccessFile channel. Any
 * other value writes through a sink opened by options.H.
 */
suspend fun transferFileSuspend(source: cr2, options: ow5, target: l0a) {
    if (options != ow5.a) {
        // Non-default file systems are written through a buffered sink; a failure on close
        // is reported unless the copy itself already failed.
        val sink = kbg.d(options.H(target, false))
        var copied: Long? = null
        var thrown: Throwable? = null
        try {
            copied = sr2.a(source, sink, Long.MAX_VALUE)
        } catch (t: Throwable) {
            thrown = t
        }
        // The close runs even after a failed copy. Because sink is nullable, a null sink skips the
        // close.
        try {
            sink?.close()
        } catch (t: Throwable) {
            // For example, a copy error followed by a close error throws the copy error with the
            // close error attached.
            if (thrown == null) thrown = t else thrown.addSuppressed(t)
        }
        if (thrown != null) throw thrown
        // Reaching this line means sr2.a returned, so copied holds its result.
        copied!!
        return
    }
    // Mode "rw" creates the file if it is absent. use closes the file, and with it the channel,
    // even when the copy throws.
    RandomAccessFile(target.toFile(), "rw").use { file ->
        sr2.a(source, file.channel, Long.MAX_VALUE)
    }
}
