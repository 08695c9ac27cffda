/*
 * Dialog fragment that shows a promotion page's base64 HTML in a bridge web view, with action,
 * close and snooze controls. onCreate copies the arguments into fields. onCreateView inflates the
 * layout and packs its views into binding, which onViewCreated then uses to set visibility, click
 * handlers and web content. onStart dims the window, notifies listener and reports show analytics,
 * so these run on every start. Reporting is skipped when no page was supplied.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.HomeBannerEvent

class PromotionDialogFragment : DismissibleDialogFragment() {
    var page: PromotionPage? = null
    /**
     * Lateinit; set only in onCreateView, so any read before that throws.
     */
    lateinit var binding: SharedComponentHub
    /**
     * Receives the dialog in onStart each time the fragment starts.
     */
    var listener: DialogShowListener? = null
    var source: String? = null
    var showsSnoozeButton: Boolean = false
    var snoozeKey: String? = null
    var helper: DeferredSwitchAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.ThemeOverlay_VLogger_BannerDialog)
        page = arguments?.getParcelable("page")
        source = arguments?.getString("source")
        // getBoolean already yields false for a missing key; the elvis covers null arguments.
        showsSnoozeButton = arguments?.getBoolean("showsSnoozeButton") ?: false
        snoozeKey = arguments?.getString("snoozeKey")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // No parent is passed, so the container's layout params are not applied.
        val inflate = inflater.inflate(R.layout.dialog_promotion, null, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.dialog_promotion_action
        val actionView = inflate.findViewById<View>(id)
        if (actionView != null) {
            id = R.id.dialog_promotion_close
            val closeButton = inflate.findViewById<MaterialButton>(id)
            if (closeButton != null) {
                id = R.id.dialog_promotion_content
                val materialCardView = inflate.findViewById<MaterialCardView>(id)
                if (materialCardView != null) {
                    id = R.id.dialog_promotion_snooze
                    val materialButton = inflate.findViewById<MaterialButton>(id)
                    if (materialButton != null) {
                        id = R.id.dialog_promotion_webView
                        val bridgeWebView = inflate.findViewById<BridgeWebView>(id)
                        if (bridgeWebView != null) {
                            val constraintLayout = inflate as ConstraintLayout
                            // Slots: second is the action view, third the close button, fourth the
                            // snooze button, fifth the web view. The content card is only checked,
                            // not stored.
                            binding = SharedComponentHub(constraintLayout, actionView, closeButton,
                                materialButton, bridgeWebView, 12.toByte())
                            return constraintLayout
                        }
                    }
                }
            }
        }
        InsetsApplier.throwNullPointer("Missing required view with ID: ".plus(inflate.getResources()
            .getResourceName(id)))
        return null
    }

    override fun onStart() {
        super.onStart()
        setCancelableFlag(false)
        dialog?.window?.setDimAmount(0.7f)
        listener?.onShow(dialog)
        trackPopupEvent(AnalyticsEvent.Show)
        val str = page?.biType
        // A null or empty biType skips the extra event, e.g. "Vip" sends "VipShow".
        if (str?.isNotEmpty() == true) {
            BiEventReporter.trackEvent("${str}Show")
        }
    }

    /**
     * 上报首页弹窗事件 HomePagePopup{事件}。
     */
    fun trackPopupEvent(sm: AnalyticsEvent) {
        val page = page ?: return
        val nextType = page.actionConfig
        // The title is the described action config, or "None" when the page has none.
        val s = if (nextType != null) DpValue.describe(type = nextType, extra = null) else "None"
        val event: HomeBannerEvent = HomeBannerEvent(
            title = s,
            event = "HomePagePopup${sm}",
            biId = page.eventId,
            biType = page.biType ?: "PromotionPopup",
            source = source
        )
        AnalyticsLogger.log(event = event)
        BiEventReporter.sendEvent(
            eventObject = event,
            properties = HomeBannerEvent::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden close button still keeps its
        // space.
        val closeVisibility = if (page?.closeable == true) 0 else 4
        (binding.third as MaterialButton).setVisibility(closeVisibility)
        (binding.fourth as MaterialButton)
            .setVisibility(if (showsSnoozeButton) View.VISIBLE else View.GONE)
        Logger5.log(LogCategory.App, "SNOOZE_VERIFY promotion_dialog source=%s showsSnooze=%b eventId=%s snoozeKey=%s",
            source,
            showsSnoozeButton,
            page?.eventId,
            snoozeKey?.takeIf { it.isNotBlank() })
        (binding.fourth as MaterialButton).setOnClickListener(ActionClickListener(PromotionActionClick(this, 0.toByte())))
        (binding.second as View).setOnClickListener(ActionClickListener(PromotionActionClick(this, 1.toByte())))
        (binding.third as MaterialButton).setOnClickListener(ViewClickHandler(19.toByte(), this))
        val webView = binding.fifth as BridgeWebView
        // Content loads only when encodedContent is non-null; the same base64 HTML goes to both
        // calls.
        page?.encodedContent?.let { encodedContent ->
            JSHookAop.loadData(webView, encodedContent, "text/html; charset=utf-8", "base64")
            webView.loadData(encodedContent, "text/html; charset=utf-8", "base64")
        }
        // Colour 0 is fully transparent.
        webView.setBackgroundColor(0)
    }

    companion object {
        const val BANNER_PLACEMENT: String = "banner"
        const val BOTTOM_POPUP_PLACEMENT: String = "bottom_popup"
        const val LAUNCH_PLACEMENT: String = "launch"
        val logger: LogCategory = LogCategory.Util
    }
}
