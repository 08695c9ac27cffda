/*
 * Turns an app link URL into an in-app destination. The URL's host picks a StatusEnum entry when
 * the router is built, and navigate then starts the matching activity, dashboard tab or helper
 * flow. The "source" query parameter is also read once up front and is used only by the VIP
 * branch. Every branch uses the Context passed to navigate, so a router can be built early and
 * navigated later. A host with no matching entry produces only a warning log.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.android.activity.UserFeedbackActivity
import com.rennovel.vlogger.android.activity.UserSettingsActivity
import com.rennovel.vlogger.android.airemoval.PreRemovalActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.shoppinghost.photoblend.FusionActivity
import com.rennovel.vlogger.android.talkingphoto.imageselect.views.TalkingPhotoImageSelectActivity
import java.net.URLDecoder

/**
 * Router class responsible for handling various app links and navigating
 * to corresponding locations within the application.
 *
 * This class relies on a mapping of app link types to their respective keys,
 * and executes navigation actions depending on the type of App Link.
 */
class AppLinkRouter(val url: String) {
    // Get app link type
    val appLinkType = StatusEnum.values().firstOrNull {
        // Host comparison is exact. A URL with no host, or an unknown host, leaves appLinkType
        // null, which falls to the else branch.
        it.host == Uri.parse(url).host
    }
    /**
     * Read once at construction; navigate uses it only for VIP links, where it takes precedence
     * over defaultSource.
     */
    val source = MembershipCenterPageVisit.Source.fromValue(
        Uri.parse(url).getQueryParameter("source")
    )

    /**
     * Executes navigation for the current app link type.
     *
     * If the appLinkType is not recognized, logs it and does not navigate.
     */
    fun navigate(context: Context, defaultSource: MembershipCenterPageVisit.Source?) {
        when (appLinkType) {
            StatusEnum.LOGIN -> {
                AppNavigator.startLoginDefault(context)
            }
            StatusEnum.SETTINGS -> context.startActivity(Intent(context, UserSettingsActivity::class.java))
            StatusEnum.FEEDBACK -> context.startActivity(Intent(context, UserFeedbackActivity::class.java))
            StatusEnum.HOME -> {
                // Tab indices used here: home opens 0, learning 2 and intelligent model 3.
                DashboardActivity.openTabByType(context, 0)
            }
            StatusEnum.VIP -> {
                val uri = Uri.parse(url)
                val queryParameterNames = uri.queryParameterNames
                // Stays null when the link carries no parameter other than source.
                var vipBi: String? = null
                // Forward every query parameter except a lone "source" to the membership page
                if (queryParameterNames.size > 1 || !queryParameterNames.contains("source")) {
                    val builder = WebPage.MembershipV2.httpUrl().newBuilder()
                    for (name in queryParameterNames) {
                        builder.addQueryParameter(name, uri.getQueryParameter(name))
                    }
                    // Example: for ?source=push nothing is built and vipBi stays null; for
                    // ?source=push&plan=a both parameters, source included, are copied onto the
                    // membership page URL.
                    vipBi = builder.build().url
                }
                // Source precedence: the link's own source, then the caller's defaultSource, then
                // UserCenter.
                VipCenterIntents.launchVipCenter(
                    context,
                    source ?: defaultSource ?: MembershipCenterPageVisit.Source.UserCenter,
                    vipBi
                )
            }
            StatusEnum.TELEPROMPTER -> {
                ProjectListNavigation.openProjectList(
                    context,
                    FlowMode.HoverTeleprompter
                )
            }
            StatusEnum.LEARNING -> {
                DashboardActivity.openTabByType(context, 2)
            }
            StatusEnum.AI_COPY -> {
                AppNavigator.startAiCopy(context)
            }
            StatusEnum.INTELLIGENT_MODEL -> {
                DashboardActivity.openTabByType(context, 3)
            }
            StatusEnum.MATTING -> {
                // Without a signed-in user the link is dropped silently. The context must also be
                // an AppCompatActivity, or the cast throws.
                val user = AuthManager.currentUser ?: return
                CoroutineStarter.startUndispatched(
                    Layouts.getLifecycleScope(context as AppCompatActivity),
                    FinishTaskResponse(context, user, null)
                )
            }
            StatusEnum.REMOVAL -> {
                context.startActivity(Intent(context, PreRemovalActivity::class.java))
            }
            StatusEnum.TALKHEAD -> {
                context.startActivity(Intent(context, TalkingPhotoImageSelectActivity::class.java))
            }
            StatusEnum.AI_AVATAR -> {
                TrueTimeProvider.startAiAvatarList(context)
            }
            StatusEnum.MEMO_PHOTO -> {
                context.startActivity(Intent(context, FusionActivity::class.java))
            }
            StatusEnum.DETAIL -> {
                val scriptId = Uri.parse(url).getQueryParameter("id")
                val intent = Intent(context, DashboardActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP brings an existing dashboard forward instead
                // of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Without an id the dashboard is still opened, but with no script detail action.
                if (scriptId != null) {
                    intent.action = "openPopularScriptDetail"
                    intent.putExtra("extra_script_id", scriptId)
                }
                context.startActivity(intent)
            }
            StatusEnum.EXTERNAL_H5 -> {
                // A missing ref parameter ends navigation with nothing opened. The value goes
                // through URLDecoder as UTF-8, and a malformed escape makes decode throw
                // IllegalArgumentException.
                val rawUrl = Uri.parse(url).getQueryParameter("ref") ?: return
                WebViewNavigator.openUrl(
                    context,
                    URLDecoder.decode(
                        rawUrl,
                        "UTF-8"
                    )
                )
            }
            StatusEnum.AI_COVER -> {
                EntrySource3.openAiCoverTaskList(
                    context,
                    EntrySourceType3.APP_LINK
                )
            }
            StatusEnum.VIP_BENEFITS -> {
                // Signed-out users are sent to login, and this code does not open the benefits tab
                // afterwards.
                if (AuthManager.currentUser == null) {
                    AppNavigator.startLoginDefault(context)
                    return
                }
                // The tab query value may be null; openTabByName receives it unchanged.
                DashboardActivity.openTabByName(
                    context,
                    Uri.parse(url).getQueryParameter("tab")
                )
            }
            else -> {
                Logger5.warn(LogCategory.Util, "Unhandled app link %s", url)
            }
        }
    }
}
