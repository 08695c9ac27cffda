/*
 * Holds the page root as an untyped value, plus the container for the terms web view. getRoot
 * casts primary to View, so a null or non-View primary makes it throw.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The view binding of the user terms page (fragment_user_terms, [kind] 25): its root and the
 * container the terms web view goes into.
 */
class TaggedHolder2(@JvmField val primary: Any?, @JvmField val secondary: ViewGroup, @JvmField val kind: Byte) : ViewBinding {

    override fun getRoot(): View = primary as View
}
