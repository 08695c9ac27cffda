package unnamed

object RememberHelpers {

    /**
     * Shared instance returned for the default pair of values.
     */
    val defaultKey = jp3(sk1.c, lpb.n)

    /**
     * Returns [defaultKey] for the default pair, otherwise an instance remembered
     * in the composition and keyed on both values.
     */
    fun rememberPair(spec: qk1, align: kh2, composer: cv3, changed: Int): jp3 {
        // The default pair skips slot storage and returns the shared instance.
        if (spec == sk1.c && align == lpb.n) {
            composer.b0(-1446604504)
            composer.p(false)
            return defaultKey
        }
        composer.b0(-1446550657)
        // Bits 1–3 of changed describe spec and bits 4–6 describe align. A value of 4 or 32 counts
        // as changed, and an unknown state falls back to f().
        val keysChanged = (((changed and 0xe) xor 6) > 4 && composer.f(spec) || (changed and 6) == 4) or
            (((changed and 0x70) xor 0x30) > 32 && composer.f(align) || (changed and 0x30) == 32)
        var remembered = composer.P()
        if (keysChanged || remembered === vu3.a) {
            remembered = jp3(spec, align)
            composer.l0(remembered)
        }
        val result = remembered as jp3
        composer.p(false)
        return result
    }
}
