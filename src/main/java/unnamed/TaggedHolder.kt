/*
 * Holds a root view and one child view. The root is stored as Any? and cast back in getRoot. The
 * constructor only accepts a View, so that cast always succeeds.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a layout with one child view the code uses: [kind] 2 is the one-tap login
 * button layout, whose child is the switch-to-WeChat button.
 */
class TaggedHolder(root: View, @JvmField val second: View, @JvmField val kind: Byte) : ViewBinding {
    /** The root view. */
    @JvmField
    val first: Any? = root

    override fun getRoot(): View = first as View
}
