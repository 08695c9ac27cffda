/*
 * Dispatches each invoke call to one of ten bodies chosen by type, each casting both arguments and
 * the captured target to the types that body expects. Several bodies share one shape: they cast p1
 * to cv3 and p2 to Int, run only when s.S accepts bits of that Int, and call s.V() otherwise.
 * Arguments that do not match the selected body fail with ClassCastException.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.PopupLayout

/**
 * Several two-argument lambdas merged into one class; [type] selects the body and [target] is its captured value.
 */
class ComposeLambda10(
    val type: Byte,
    val target: Any?
) : (Any?, Any?) -> Any? {

    /**
     * arity is accepted and dropped. Only target and type are kept, passed in swapped order.
     */
    constructor(target: Any?, arity: Int, type: Byte) : this(type, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // obj is read on every call but is used only by bodies 2 and 5.
        val obj = aq8.a
        return when (type.toInt()) {
            0 -> {
                val s = p1 as cv3
                val i = p2 as Int
                // For i = 6, i and 1 is 0 and i and 3 is 2, so s.S gets (0, false); for i = 7 it
                // gets (1, true). A false result skips the body and calls s.V().
                if (s.S(i and 1, (i and 3) != 2)) {
                    (target as AbstractComposeView).a(0, s)
                } else {
                    s.V()
                }
                Unit
            }
            1 -> {
                val i = p1 as Int
                val table = p2 as ComposeSlotTable
                (target as ContentOwner).bind(i, table)
                Unit
            }
            2 -> {
                val s = p1 as cv3
                val i = p2 as Int
                if (s.S(i and 1, (i and 3) != 2)) {
                    var r = s.P()
                    // Only when s.P() returns exactly vu3.a is ek.n stored through s.l0 and used;
                    // any other result is used as returned.
                    if (r === vu3.a) {
                        r = ek.n
                        s.l0(r)
                    }
                    androidx.compose.ui.window.a.b(b1c.a(obj, false, r as Function1<Any?, Unit>), (target as qu8<*>).value as Function2<cv3, Int, Unit>, s, 0)
                } else {
                    s.V()
                }
                Unit
            }
            3 -> {
                val from = p1 as kg5
                val to = p2 as kg5
                // Returns true only when both values are kg5.PostExit and target's a.e flag is
                // false. A move from PostExit to any other value returns false.
                if (from == kg5.PostExit) {
                    to == kg5.PostExit && !(target as jm5).a.e
                } else {
                    false
                }
            }
            4 -> {
                val s = p1 as cv3
                p2 as Int
                (target as ComposeView).a(mng.e(1), s)
                Unit
            }
            5 -> {
                val outer = p1 as dq8
                val op = p2 as bq8
                val s = target as cv3
                outer.i(
                    if (op is uu3) {
                        xbg.d(s,
                            (op.b as Function3<Any?, cv3, Int, dq8>).invoke(obj, s, 0)
                        )
                    } else
                        op
                )
            }
            6 -> {
                val s = p1 as cv3
                p2 as Int
                PermissionUtils.HostContent(target as HostComposeOwner, s, mng.e(1))
                Unit
            }
            7 -> {
                val s = p1 as cv3
                val i = p2 as Int
                if (s.S(i and 1, (i and 3) != 2)) {
                    val list = target as List<Function2<cv3, Int, Unit>>
                    // Emits one node per content lambda, tagged with the current composite key hash.
                    for (j in list.indices) {
                        val f = list[j]
                        val hashCode = s.T.hashCode()
                        val factory = su3.c
                        s.f0()
                        // Before each node, s.S chooses between s.k(factory) and s.o0(). Each node
                        // is closed with s.p(true) after its content lambda runs.
                        if (s.S) {
                            s.k(factory)
                        } else {
                            s.o0()
                        }
                        a5g.f(s, hashCode, su3.j)
                        f.invoke(s, 0)
                        s.p(true)
                    }
                } else {
                    s.V()
                }
                Unit
            }
            8 -> {
                val s = p1 as cv3
                p2 as Int
                (target as PopupLayout).a(mng.e(1), s)
                Unit
            }
            else -> {
                // The else branch covers every type value not matched above, including negative
                // bytes. Each observer's flag for key p1 becomes b XOR its current value: with b
                // true the flag flips, and with b false it keeps its value.
                val b = p2 as Boolean
                val set = (target as StateHolder2).observers as Set<ObservedState>
                for (state in set) {
                    val observed = state.owner
                    val z = observed.flags[p1] == true
                    observed.setFlag(p1, b != z)
                }
                Unit
            }
        }
    }

}
