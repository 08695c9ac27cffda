/*
 * Keeps a named b97 in Compose mutable state, so composition or layout that reads it is notified
 * when it changes, and answers the four s7f queries from that value's fields.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InsetsHolder(
    insets: b97,
    val name: String,
) : s7f {
    val insetsState: MutableState<b97> = mutableStateOf(insets)
    var insets: b97
        get() = insetsState.value
        set(value) {
            insetsState.value = value
        }

    /**
     * Density and layout direction are ignored; each query returns one fixed field of the current
     * insets.
     */
    override fun a(density: om4): Int = insets.b
    override fun b(density: om4, layoutDirection: no7): Int = insets.c
    override fun c(density: om4): Int = insets.d
    override fun d(density: om4, layoutDirection: no7): Int = insets.a

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other === null || other !is InsetsHolder) return false
        return insets == other.insets
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name + "(left=" + insets.a + ", top=" + insets.b + ", right=" + insets.c + ", bottom=" + insets.d + ')'
}
