package unnamed

/**
 * How a page in the app's web container is framed: the toolbar (shown or not, its title, the
 * padding above it), the back, icon and text action buttons, and pull-to-refresh.
 * CustomWebViewGroup.applyPageConfig applies it.
 */
data class WebViewUiConfig(
    val toolbarTitle: String? = null,
    val hasToolbar: Boolean = true,
    val toolbarPaddingTop: Int = 0,
    val backButtonVisible: Boolean = true,
    val iconActionButtonVisible: Boolean = false,
    val iconResourceId: Int? = null,
    val textActionButtonVisible: Boolean = false,
    val enableRefresh: Boolean = false,
)
