/*
 * Handles banner clicks and sizes dialog windows. handleEventLink either builds a PromotionPage
 * and passes it to the caller's callback, or sends the link to openLink. openLink then picks the
 * action from the link's subtype. The two sizing helpers set the window layout from the system
 * display width.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import androidx.fragment.app.u

object DialogLinkUtils {

    /**
     * 处理 Banner 的事件链接跳转
     * @param item 弹窗配置对象
     * @param activity 上下文
     * @param fragmentManager Fragment 管理器
     * @param source 数据来源
     * @param onEventLinkHandled 事件链接的自定义处理逻辑回调
     * @return 是否已处理链接跳转
     */
    @JvmStatic
    fun handleEventLink(
        item: BannerConfig2,
        activity: Context,
        fragmentManager: u,
        source: MembershipCenterPageVisit.Source?,
        onEventLinkHandled: (PromotionPage) -> Unit
    ): Boolean {
        // Event mode applies only when imageUrl equals the string "event" exactly.
        val isEvent = item.imageUrl == "event"
        val link = item.link

        return if (isEvent) {
            // 处理事件链接
            val page = link?.let {
                // A null label gives an empty name. ifEmpty fires only for an empty source, which
                // is then replaced by item.subtitle.N("_configs").
                PromotionPage(
                    name = it.label ?: "",
                    isActivityManual = true,
                    link = it,
                    tag = item.tag.orEmpty(),
                    id = item.eventId,
                    viaDeeplink = false,
                    linkUrl = item.linkUrl,
                    source = item.source.ifEmpty { item.subtitle.N("_configs") },
                    trigger = item.trigger
                )
            }
            // In both branches a null link returns false and does nothing.
            if (page != null) {
                onEventLinkHandled(page)
                true
            } else {
                false
            }
        } else {
            // 处理普通链接
            if (link != null) {
                // Returns true whenever a link exists, even when openLink takes no action for it,
                // as with an unhandled subtype or blank store text.
                openLink(link, activity, fragmentManager, source)
                true
            } else {
                false
            }
        }
    }

    /**
     * 打开链接
     * @param link 链接信息
     * @param context 上下文
     * @param fragmentManager Fragment 管理器
     * @param source 数据来源
     */
    @JvmStatic
    fun openLink(
        link: Model,
        context: Context,
        fragmentManager: u,
        source: MembershipCenterPageVisit.Source?
    ) {
        when (link) {
            is CoverLinkInfo -> {
                // The title fills the open-external-app string with the platform name. The
                // callback runs only through the ModeSwitchAction given to the dialog.
                val callback = ActionInvoker9(link, context, 22)
                DialogHelper.showAgreeDialog(
                    String.format(
                        context.getString(R.string.dialog_title_open_external_app),
                        context.getString(R.string.general_live_platform_wechat)
                    ),
                    fragmentManager,
                    ModeSwitchAction(callback, 26)
                )
            }

            is TextPayload -> {
                WebViewActivity.openUrl(context, link.text)
            }

            is DeepLinkTarget -> {
                AppLinkRouter(link.url).navigate(context, source)
            }

            is TextTarget -> {
                // Blank text is skipped without any feedback.
                if (link.text.isNotBlank()) {
                    AppStoreUtils.openInStore(context, link.text)
                }
            }

            else -> {
                // 其他类型的链接不处理
            }
        }
    }

    /**
     * 设置 DialogFragment 的宽高比
     * @param fragment 对话框 Fragment
     * @param widthHeightRatio 宽高比
     */
    @JvmStatic
    fun setDialogAspectRatio(fragment: DismissibleDialogFragment, widthHeightRatio: Double) {
        // Example: a width of 1080 gives 864.0, and a ratio of 1.6 then gives a height of 540. A
        // NaN ratio keeps the height at WRAP_CONTENT.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val windowWidth = screenWidth * 0.8
        val windowHeight = if (widthHeightRatio.isNaN()) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (windowWidth / widthHeightRatio).toInt()
        }
        // Nothing happens until the dialog and its window exist.
        fragment.dialog?.window?.setLayout(windowWidth.toInt(), windowHeight)
    }

    /**
     * 设置 DialogFragment 的宽度为屏幕宽度的指定百分比
     * @param fragment 对话框 Fragment
     * @param widthPercent 宽度百分比
     */
    @JvmStatic
    fun setDialogWidthPercent(fragment: DismissibleDialogFragment, widthPercent: Int) {
        val displayMetrics = Resources.getSystem().displayMetrics
        // The Rect's width is just widthPixels; its height is never used.
        val screenWidth = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()
        // Dividing by 100f keeps the fraction, so 75 becomes 0.75 and a 1080 width becomes 810.
        val newWidth = screenWidth * (widthPercent / 100f)
        fragment.dialog?.window?.setLayout(newWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
