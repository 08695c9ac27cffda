/*
 * Holds seven values for an eh3 node: a() builds a new eh3 from them, and k() passes the same
 * seven, in the same order, to l1 on an existing node. equals and hashCode cover all seven fields.
 */
package unnamed

internal class bh3(
    val a: rt8?,
    val b: y57?,
    val c: Boolean,
    val d: Boolean,
    val e: String?,
    val f: tcb?,
    val g: Function0<Unit>
) : hq8<eh3>() {
    override fun a(): eh3 {
        return eh3(
            a, b, c, d,
            e, f, g
        )
    }

    override fun k(node: eh3) {
        val clickable: n8 = node
        // The arguments keep the constructor order used in a().
        clickable.l1(a, b, c, d, e, f, g)
    }

    public override fun hashCode(): Int {
        var result = (if (a != null) a.hashCode() else 0) * 31
        result = HashUtils.mixBoolean(
            HashUtils.mixBoolean((result + (if (b != null) b.hashCode() else 0)) * 31, 31, c),
            31,
            d
        )
        result = (result + (if (e != null) e.hashCode() else 0)) * 31
        result = (result + (if (f != null) f.a.hashCode() else 0)) * 31
        return g.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || bh3::class.java != other.javaClass) return false
        val that = other as bh3
        if (a != that.a) return false
        if (b != that.b) return false
        if (c != that.c) return false
        if (d != that.d) return false
        if (e != that.e) return false
        if (f != that.f) return false
        // g must be the same instance, so a fresh lambda makes otherwise equal bh3 values unequal.
        return g === that.g
    }
}
