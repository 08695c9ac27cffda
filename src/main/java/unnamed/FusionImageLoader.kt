/*
 * A view model that forwards loadState and setEnabled to a fixed delegate, exposes its state
 * through uiState starting from an empty list and false, and fetches remote fusion images by url.
 */
package unnamed

import android.content.Context

class FusionImageLoader : CloseableViewModel(), FusionLoader {
    var handled: Boolean = false

    private val delegate: FusionLoader = TaggedHolder2(7.toByte())

    private val state = DialogFactory.nullSafeWrap(
        UnloadObject(emptyList(), false)
    )
    val uiState = DelegatingFlow(state)

    override val loadState
        get() = delegate.loadState

    override fun setEnabled(value: Boolean) {
        delegate.setEnabled(value)
    }

    suspend fun loadFusionImage(context: Context, url: String): Result<Any?> {
        return AppNavigator.fetchRemote(context, true, url, "fusion_image")
    }
}
