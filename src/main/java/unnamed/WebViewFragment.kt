/*
 * Shows a web page configured from fragment arguments. The toolbar setup is built from stored
 * fields, so later URL events reuse the same title, toolbar and button settings.
 */
package unnamed

import android.os.Bundle
import android.view.View

class WebViewFragment : VipViewModelFragment() {
    var title: String? = null
    var hasToolbar: Boolean = false
    var enableRefresh: Boolean = false
    var iconActionButtonVisible: Boolean = false
    var iconResourceId: Int = -1

    override fun getScreenName(): String = "WebView"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the host activity is finished and nothing is loaded.
        val bundle = arguments ?: run {
            requireActivity().finish()
            return
        }

        val url = bundle.getString("url").orEmpty()
        title = bundle.getString("title")
        hasToolbar = bundle.getBoolean("hasToolbar")
        enableRefresh = bundle.getBoolean("enableRefresh")
        iconActionButtonVisible = bundle.getBoolean("iconActionButtonVisible")
        // An absent key yields 0 here; together with the -1 default, this means only positive ids
        // reach the config.
        iconResourceId = bundle.getInt("iconResourceId")
        // pageUrl is filled from the scriptText argument and is empty when that argument is
        // absent.
        pageUrl = bundle.getString("scriptText").orEmpty()

        openWebView(
            url = url,
            uiConfig = WebViewUiConfig(
                toolbarTitle = title,
                hasToolbar = hasToolbar,
                toolbarStyle = toolbarStyle,
                iconActionButtonVisible = iconActionButtonVisible,
                iconResourceId = iconResourceId.takeIf { it > 0 },
                textActionButtonVisible = enableRefresh
            ),
            null
        )

        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(9, this)
        )
    }

    /**
     * Opens the event's URL with the configuration captured in onViewCreated.
     */
    override fun openUrlEvent(fc: UrlEvent) {
        openWebView(
            url = fc.url,
            uiConfig = WebViewUiConfig(
                toolbarTitle = title,
                hasToolbar = hasToolbar,
                toolbarStyle = toolbarStyle,
                iconActionButtonVisible = iconActionButtonVisible,
                iconResourceId = iconResourceId.takeIf { it > 0 },
                textActionButtonVisible = enableRefresh
            ),
            null
        )
    }
}
