/*
 * Acts as an hq8 element for fxb. a creates a fresh fxb with fields q to x set from a to h, and k
 * passes the same eight values to an existing fxb through c1. Equality and the hash cover all
 * eight values.
 */
package unnamed

internal class exb(
    val f: kn2?,
    val d: ux5?,
    val e: rt8?,
    val b: af9,
    val h: mh9?,
    val a: uxb,
    val c: Boolean,
    val g: Boolean,
) : hq8<fxb>() {
    override fun a(): fxb = fxb().also {
        it.q = a
        it.r = b
        it.s = c
        it.t = d
        it.u = e
        it.v = f
        it.w = g
        it.x = h
    }

    override fun k(cq: fxb) {
        // c1 takes the values in the order f, d, e, b, h, a, g, c, so this argument order must
        // match its parameters.
        cq.c1(f, d, e, b, h, a, g, c)
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true

            // Compares exact classes rather than using an is check.
            other == null || exb::class != other::class -> return false
        }
        val otherElement = other as exb

        // b is compared by identity, the other values with equals.
        return a == otherElement.a &&
            b === otherElement.b &&
            c == otherElement.c &&
            d == otherElement.d &&
            e == otherElement.e &&
            f == otherElement.f &&
            g == otherElement.g &&
            h == otherElement.h
    }

    override fun hashCode(): Int {
        // Each step adds one value and multiplies by 31, and a null value counts as 0.
        var i = a.hashCode() * 31
        i = (b.hashCode() + i) * 31
        i = (i + c.hashCode()) * 31
        // A fixed false flag also takes part in the hash.
        i = (i + false.hashCode()) * 31
        i = (i + (d?.hashCode() ?: 0)) * 31
        i = (i + (e?.hashCode() ?: 0)) * 31
        i = (i + (f?.hashCode() ?: 0)) * 31
        i = (i + g.hashCode()) * 31

        return i + (h?.hashCode() ?: 0)
    }
}
