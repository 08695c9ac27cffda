package unnamed
import androidx.compose.foundation.relocation.BringIntoViewRequester as SuspendDelegate

class SuspendDelegateCaller(
    private val delegate: SuspendDelegate
) {

    suspend operator fun invoke() {
        // The argument is always null, so call must accept null.
        delegate.bringIntoView(null)
    }

}
