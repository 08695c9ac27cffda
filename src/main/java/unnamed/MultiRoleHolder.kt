/*
 * Keeps the three views as untyped fields and exposes container and toolbar through getters that
 * return them unchanged.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding of the project template page ([kind] 2): its root, the container the template
 * fragments are shown in, and its toolbar. Readers cast the views to their layout classes.
 */
class MultiRoleHolder(root: View, container: View, toolbar: View, @JvmField val kind: Byte) : ViewBinding {
    @JvmField
    val primary: Any? = root

    @JvmField
    val secondary: Any? = container

    @JvmField
    val tertiary: Any? = toolbar

    val container: Any?
        get() = secondary

    val toolbar: Any?
        get() = tertiary

    /**
     * The cast cannot fail, because primary is a val always set from the View root the constructor
     * receives.
     */
    override fun getRoot(): View = primary as View
}
