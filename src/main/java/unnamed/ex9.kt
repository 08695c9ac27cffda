/*
 * Backs a lazy layout through ds7: a, c and e delegate to b and c, and d composes one item through
 * f2g.a with its key, index and a.C. Equality and hashing depend on b alone, so two instances
 * sharing b compare equal whatever a and c hold.
 */
package unnamed

class ex9(
    val a: px9,
    b1: dx9,
    c1: androidx.compose.foundation.lazy.layout.c,
) : ds7 {
    val b: androidx.compose.foundation.lazy.layout.b = b1
    val c: androidx.compose.foundation.lazy.layout.c = c1

    override fun a(): Int = b.b().b

    override fun c(o: Any): Int = c.a(o)

    // Restartable group that draws the item at index [i] with key [o].
    override fun d(i: Int, o: Any, cv: cv3, i1: Int) {
        cv.d0(-1201380429)
        // Packs a two-bit flag per argument on top of i1: 4 or 2 for i, 32 or 16 for o and 256 or
        // 128 for this, the higher value when the cv check is true.
        val i2 = (if (cv.d(i)) 4 else 2) or i1 or (if (cv.h(o)) 32 else 16) or (if (cv.f(this)) 256 else 128)
        // With every check false the masked value is 2 + 16 + 128 = 146 and the second argument is
        // false; with cv.d(i) true, 148 masks to 144 and it becomes true.
        if (cv.S(i2 and 1, (i2 and 0x93) != 146)) {
            // The shifts move o's flags down three bits and i's up three bits, matching f2g.a
            // taking o before i.
            f2g.a(
                o,
                i,
                a.C,
                sbg.g(1142237095, DispatchLambda15(this, i, 6.toByte()), cv),
                cv,
                ((i2 shr 3) and 0xe) or 0xc00 or ((i2 shl 3) and 0x70),
            )
        } else {
            cv.V()
        }
        val scope = cv.t()
        if (scope != null) {
            // Gives the scope from cv.t() a lambda holding the same arguments, so d can be run
            // again later.
            scope.d = RestartLambda(this, i, o, i1, 26.toByte())
        }
    }

    /**
     * c.b(i) is tried first, and b.c(i) is used only when it returns null.
     */
    override fun e(i: Int): Any = c.b(i) ?: b.c(i)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ex9) return false
        val otherContent = other.b
        return b == otherContent
    }

    override fun hashCode(): Int = b.hashCode()
}
