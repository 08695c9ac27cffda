/*
 * Serves as a read-only map over node a, with its size cached in b. Lookups pass a the key's hash
 * (0 for a null key) plus a starting 0.
 */
package unnamed

open class c3a(
    val a: b6e,
    val b: Int
) : AbstractMap<Any?, Any?>() {

    open fun b(): f3a {
        return f3a(this)
    }

    open fun c(): f3a {
        return b()
    }

    override fun get(key: Any?): Any? {
        return a.g(key?.hashCode() ?: 0, 0, key)
    }

    override fun containsKey(key: Any?): Boolean {
        return a.d(key?.hashCode() ?: 0, 0, key)
    }

    /**
     * Returns this when a.u returns null. Otherwise it returns a new map on u.b whose size grows
     * by one only when u.a is true.
     */
    fun d(key: Any?, g: g08?): c3a {
        val u: we5? = a.u(key?.hashCode() ?: 0, 0, key, g)
        if (u == null) {
            return this
        }
        return c3a(
            u.b as b6e,
            this.size + (if (u.a) 1 else 0)
        )
    }

    final override val size: Int
        get() = b

    final override val values: Collection<Any?>
        get() = t3a(this, 1.toByte())

    final override val keys: Set<Any?>
        get() = q3a(this, 1.toByte())

    final override val entries: Set<Map.Entry<Any?, Any?>>
        get() = q3a(this, 0.toByte())

    companion object {
        @JvmField
        val c: c3a = c3a(b6e.e, 0)
    }
}
