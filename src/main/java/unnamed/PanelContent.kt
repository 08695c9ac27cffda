/*
 * Two-stage content chosen by tag. Tag 0 reads field k from the g9e value found at h9e.b and hands
 * it to psd.a, together with a tag-1 PanelContent that shares the same padding and captured
 * lambda. Tag 1 emits a node with a modifier built from QualifierPadding's width and height plus
 * padding, then invokes captured inside it. Both branches run their body only when composer.S
 * accepts the low bits of changed; otherwise they call composer.V().
 */
package unnamed

class PanelContent(
    val padding: PaddingProvider,
    val captured: Function3<*, *, *, *>,
    val tag: Byte
) : Function2<cv3, Int, Unit> {
    override fun invoke(composer: cv3, changed: Int) {
        when (tag.toInt()) {
            0 -> {
                if (composer.S(changed and 0x1, (changed and 0x3) != 2)) {
                    val textColor = (composer.j(h9e.b) as g9e).k
                    psd.a(
                        textColor,
                        sbg.g(165539859, PanelContent(padding, captured, 1), composer),
                        composer,
                        0x30
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                if (composer.S(changed and 0x1, (changed and 0x3) != 2)) {
                    @Suppress("UNCHECKED_CAST")
                    val content = captured as Function3<Any?, Any?, Any?, Any?>
                    val m1 = egg.e(jbc.a(aq8.a, QualifierPadding.width, QualifierPadding.height), padding)
                    val policy = sdb.a(sk1.d, lpb.l, composer, 0x36)
                    val compKeyHash = ubg.d(composer)
                    val localMap = composer.l()
                    val m2 = xbg.e(composer, m1)
                    val factory = su3.b
                    // Node setup runs from f0 through p(true): k(factory) is called when
                    // composer.S is true and o0 otherwise, and the a5g.j setters and the content
                    // call follow in that order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, policy, su3.g)
                    a5g.j(composer, localMap, su3.f)
                    val setCompositeKeyHash = su3.j
                    // only rewrite the key hash when inserting or when it changed
                    if (composer.S || composer.P() != compKeyHash) {
                        vw2.t(compKeyHash, composer, compKeyHash, setCompositeKeyHash)
                    }
                    a5g.j(composer, m2, su3.d)
                    content.invoke(vdb.a, composer, 0x6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
