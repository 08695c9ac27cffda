/*
 * Display options for a web view screen; every field has a default, so callers set only what
 * differs.
 */
package unnamed

data class WebViewUIConfig(
    val toolbarTitle: String? = null,
    val hasToolbar: Boolean = true,
    val toolbarPaddingTop: Int = 0,
    val backButtonVisible: Boolean = true,
    val iconActionButtonVisible: Boolean = false,
    val iconResourceId: Int? = null,
    val textActionButtonVisible: Boolean = false,
    val enableRefresh: Boolean = true
)
