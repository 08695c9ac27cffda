package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起 lambda：调用 EmptyMarker.shareVideoToXhs
 */
class ShowActivityLambda(
    private val context1: Activity,
    private val context2: String,
    // variant tag; both variants run the same block
    private val frame: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used; the call runs in the invoking coroutine.
        EmptyMarker.shareVideoToXhs(this.context1, this.context2)
    }
}
