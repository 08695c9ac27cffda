/*
 * Loads the subtitle entries into resultState, doing nothing when there is no source or a load is
 * already running; loadingState marks the running load.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class SubtitleCatalogLoader(
    val source: StyleResourceRepository?,
    val loadingState: qu8<Boolean>,
    val resultState: qu8<Any?>
) {

    suspend operator fun invoke() {
        val source = this.source ?: return
        if (loadingState.value) return
        loadingState.value = true
        try {
            val result = source.queryEntries("subtitle", null)
            resultState.value = result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("dynamic_subtitle_catalog", "Home list request failed", e)
        } finally {
            loadingState.value = false
        }
    }
}
