/*
 * Suspends until the requester brings its content into view, with no rectangle given.
 */
package unnamed
import androidx.compose.foundation.relocation.BringIntoViewRequester

class SuspendDelegateCaller(
    private val delegate: BringIntoViewRequester
) {

    suspend operator fun invoke() {
        delegate.bringIntoView(null)
    }

}
