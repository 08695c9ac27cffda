/*
 * Acts as a callback whose kind byte, fixed at construction, picks the branch that runs on each
 * call. Every branch casts the argument to the type it expects and then acts on host, so an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed

class ActionDispatcher2(
    val host: wu7,
    val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0.toByte() -> {
                val coordinates = value as lo7
                val layoutResult = host.d()
                if (layoutResult != null) {
                    layoutResult.c = coordinates
                }
                Unit
            }

            1.toByte() -> {
                val flag = value as Boolean
                (host.q as oec).setValue(flag)
                Unit
            }

            2.toByte() -> {
                val t = host.t
                val newValue = value as wrd
                val newText = newValue.a.b
                // A null host.j gives a null current?.b, so the reset below runs unless newText is
                // null as well.
                val current = host.j
                // Reset the handles only when the text itself changed
                if (newText != current?.b) {
                    (host.k as oec).setValue(ph6.None)
                    if ((t as oec).getValue() as Boolean) {
                        t.setValue(false)
                    } else {
                        (host.s as oec).setValue(false)
                    }
                }
                // This step and the three after it run on every call, whether or not the text
                // changed.
                val range = ltd.b
                host.f(range)
                host.e(range)
                host.u.invoke(newValue)
                val scope = host.b
                val owner = scope.a
                if (owner != null) {
                    owner.b(scope, null)
                }
                Unit
            }

            3.toByte() -> {
                val action = value as c37
                host.r.b(action.a)
                Unit
            }

            else -> {
                // Unlike kind 3, which returns Unit, this branch returns whatever host.r.b
                // returns.
                val action = value as c37
                host.r.b(action.a)
            }
        }
    }
}
