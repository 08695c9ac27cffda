/*
 * Finishes the Activity that a context belongs to, if there is one. f reports whether one was
 * found, and c rejects every destination.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

@p09("activity")
public open class fk(
    context: Context,
) : q09() {
    // Walks up the ContextWrapper chain to find the hosting Activity, if any.
    private val activity =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    override fun c(destination: ez8): ez8 {
        // This cast throws ClassCastException for other destinations, and any destination that
        // passes it hits the IllegalStateException below.
        destination as WrappedBaseRecord
        throw IllegalStateException(
            "Destination ${destination.displayName} does not " +
                "have an Intent set.",
        )
    }

    override fun f(): Boolean {
        // finish is requested first, and true is returned only when an Activity was found.
        activity?.finish()
        return activity != null
    }
}
