/*
 * Decides where a launch of the app goes. Duplicate launches are dropped, and a low-storage dialog
 * may stop the flow on the first launch. The terms dialog is shown unless a stored flag says it
 * was shown before; otherwise the app is initialized and the view model's login state is observed.
 * Each login state goes to handleAppLink, which opens a deep-linked page above a dashboard when
 * the link matches, or else falls back to navigateToNextScreen. That method picks the splash ad,
 * the icon-change screen or a dashboard, and then finishes this activity.
 */
package com.rennovel.vlogger.android.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisitSourceCompanion
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.AntAttributionReporter
import unnamed.ApiConfig
import unnamed.AppHelper
import unnamed.AppIconSwitcher
import unnamed.AppScope
import unnamed.AuthManager
import unnamed.AvatarHolder
import unnamed.BiEventReporter
import unnamed.BindingErrors
import unnamed.IntentStack
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.LowDiskSpaceNoticeDialog
import unnamed.MmkvPrefs
import unnamed.SplashScreenTask
import unnamed.SplashViewModel
import unnamed.VipCenterIntents
import unnamed.WriteCardUi
import unnamed.createComposeDialogView
import unnamed.observeValue
import java.net.URLDecoder

class SplashScreenActivity : AppCompatActivity() {
    lateinit var binding: AvatarHolder
    /**
     * Assigned only after the low-storage check, so on that early-return path it stays
     * uninitialized and must not be read.
     */
    private lateinit var viewModel: SplashViewModel
    /**
     * Set when initializeApp is called here; it also gates triggerAntAttribution, so attribution
     * waits until something sets this flag.
     */
    var appInitialized = false
    private var attributionTriggered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger5.e(logCategory, "SplashScreenActivity onCreate %d", intent.flags)
        // This flag means an existing task was brought forward, so this extra copy closes without
        // inflating a layout or navigating.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        val view: View? = layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
        if (view == null) {
            BindingErrors.throwNullPointer("rootView")
            return
        }
        val root = view as ConstraintLayout
        binding = AvatarHolder(10, root)
        setContentView(root)

        // Show dialog to clean up space when storage is critically low
        val launchTimes = (MmkvPrefs.getMmkvValue("launchTimesKey", 0) as Number).toInt()
        // Applies only when the stored launch counter is 0 and free space is under 800 MiB
        // (838,860,800 bytes, which still fits in an Int). Returning here skips the view model,
        // the terms dialog and navigation, so the dialog is all that is shown.
        if (launchTimes == 0 && filesDir.freeSpace < 800 * 1024 * 1024) {
            DialogHelper.createComposeDialogView(this, false, true) {
                LowDiskSpaceNoticeDialog()
            }.show(supportFragmentManager, null)
            return
        }

        viewModel = SplashViewModel()

        if (MmkvPrefs.getMmkvValue("com.rennovel.vlogger.firstOpenTermsDialog", false) as Boolean) { // 展示过则直接展示本地视图并进行初始化
            // This guard keeps initializeApp to one call per activity instance.
            if (!appInitialized) {
                appInitialized = true
                RecorderApp.instance.initializeApp()
            }
            // Every login-state emission is routed through handleAppLink, which always ends by
            // starting another screen and finishing.
            viewModel.loginState.observeValue(this@SplashScreenActivity) { isLoggedIn ->
                handleAppLink(isLoggedIn)
            }
        } else { // 未展示，则先展示Terms(info)弹窗
            showTermsDialog()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            triggerAntAttribution()
        }
    }

    fun continueAfterTerms() {
        // When termsReaffirmed is set the terms dialog is shown again; otherwise navigation
        // continues as a guest, because false is passed whatever the real login state.
        if (DialogHelper.termsReaffirmed) {
            showTermsDialog()
        } else {
            navigateToNextScreen(false)
        }
    }

    private fun showTermsDialog() {
        // The two tasks differ only in their integer argument, 0 and 1, and both receive this
        // activity.
        DialogHelper.showTermsDialog(
            this,
            supportFragmentManager,
            SplashScreenTask(this, 0),
            SplashScreenTask(this, 1)
        )
    }

    fun handleAppLink(isLoggedIn: Boolean) {
        // Only ACTION_VIEW intents with an https or rennovel scheme are treated as links. A normal
        // launcher intent, or an http link, goes straight to regular navigation.
        if (intent.action != Intent.ACTION_VIEW || (intent.data?.scheme != "https" && intent.data?.scheme != "rennovel")) {
            Logger5.d(logCategory, "not appLink")
            navigateToNextScreen(isLoggedIn)
            return
        }
        intent.data?.let { uri ->
            if (uri.pathSegments.size == 2) {
                val code = uri.pathSegments.getOrNull(1) ?: return@let
                if ((code.toIntOrNull() ?: return@let) > 1) return@let
                val intentStack = IntentStack(this)
                val targetClass = if (isLoggedIn) DashboardActivity::class.java else GuestDashboardActivity::class.java
                // The dashboard sits at the bottom of the stack, so pressing back from the
                // deep-linked page lands on it.
                intentStack.intents.add(Intent(this, targetClass))
                val page = uri.getQueryParameter("page")
                val ref = uri.getQueryParameter("ref")
                val source = uri.getQueryParameter("source")
                if (page == "membership_center" && isLoggedIn) {
                    var mcpvSource = MembershipCenterPageVisitSourceCompanion.fromValue(source)
                    // A missing or unrecognised source parameter is recorded as H5.
                    if (mcpvSource == null) mcpvSource = MembershipCenterPageVisit.Source.H5
                    val visit = MembershipCenterPageVisit().apply { this.source = mcpvSource }
                    AnalyticsLogger.track(visit)
                    BiEventReporter.report(visit, MembershipCenterPageVisit::class.java)
                    intentStack.intents.add(VipCenterIntents.createIntent(this@SplashScreenActivity, null, mcpvSource))
                    intentStack.startActivities()
                    Logger5.d(logCategory, "resolved appLink")
                    finish()
                    return
                } else if (page == "template_library" && isLoggedIn) {
                    // This branch does not use intentStack; AppHelper opens the page, and the tab
                    // parameter may be null.
                    AppHelper.openPageByName(this@SplashScreenActivity, uri.getQueryParameter("tab"))
                    Logger5.d(logCategory, "resolved appLink")
                    finish()
                    return
                } else {
                    // ref is URL-decoded as UTF-8 and must point at one of the app's own hosts.
                    // page=webview with an empty ref, or with another host, falls through to
                    // regular navigation. Unlike the two branches above, this one does not require
                    // a login.
                    if (page == "webview" && !TextUtils.isEmpty(ref) && isAppWebPage(URLDecoder.decode(ref, "UTF-8"))) {
                        val intent = Intent(this, WebViewActivity::class.java)
                        val decodeUrl = URLDecoder.decode(ref, "UTF-8")
                        intent.putExtra("url", decodeUrl)
                        intentStack.intents.add(intent)
                        intentStack.startActivities()
                        Logger5.d(logCategory, "resolved appLink")
                        finish()
                        return
                    }
                }
            }
        }
        Logger5.d(logCategory, "could not resolve appLink")
        navigateToNextScreen(isLoggedIn)
    }

    /** A link opens only the app's own web pages: those on the web portal's or the academy's host. */
    private fun isAppWebPage(url: String) =
        url.toHttpUrlOrNull()?.host?.let {
            // A malformed or non-http(s) URL gives a null host, so the comparison with true yields
            // false.
            it == ApiConfig.getAcademyServerUrl().host || it == ApiConfig.getServerConfiguration().webPortalUrl.toHttpUrlOrNull()?.host
        } == true

    fun navigateToNextScreen(isLoggedIn: Boolean) {
        val cls = if (isLoggedIn) DashboardActivity::class.java else GuestDashboardActivity::class.java
        val userId = AuthManager.currentUser?.userId
        // The ad is checked only for a logged-in user with an id. The loaded URL only decides
        // whether SplashAdActivity opens and is not passed to it; the next screen is always named
        // as DashboardActivity.
        if (isLoggedIn && userId != null) {
            val adUrl = WriteCardUi.loadSplashAd(userId)
            if (adUrl != null) {
                val intent = Intent(this, SplashAdActivity::class.java)
                intent.putExtra("next_activity", DashboardActivity::class.java.name)
                startActivity(intent)
                finish()
                return
            }
        }
        // hasLaunched is set after the launch, so the icon screen opens at most once while that
        // flag stays true. It runs in its own task, hidden from recents, and receives the
        // dashboard class to continue to. overridePendingTransition(0, 0) suppresses the
        // transition.
        if (AppIconSwitcher.selectedIcon != AppIconSwitcher.currentIcon && !ChangeAppIconActivity.hasLaunched) {
            Logger5.d(LogCategory.Service, "shouldChangeAppIcon startActivity")
            startActivity(Intent(this, ChangeAppIconActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                putExtra("launchActivityClassType", cls)
            })
            overridePendingTransition(0, 0)
            ChangeAppIconActivity.hasLaunched = true
        } else {
            startActivity(Intent(this, cls).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            })
        }
        // Every remaining branch ends here, so the splash never stays on the back stack.
        finish()
    }

    fun triggerAntAttribution() {
        // The flag is set before any work, so a failure logged below is not retried by later focus
        // changes.
        if (!appInitialized || attributionTriggered) return
        attributionTriggered = true
        try {
            // A cached attribution is applied at once. Without one, a token is read and fetched in
            // an AppScope coroutine that is not awaited, and a missing token does nothing.
            val attribution = AntAttributionReporter.loadCachedAttribution()?.attribution
            if (attribution != null) {
                Logger5.d(AntAttributionReporter.TAG, "ant: loaded cached attribution campaignId=${attribution.campaignId} method=${attribution.method}")
                AnalyticsLogger.setAntAttribution(attribution)
            } else {
                val token = AntAttributionReporter.readAttributionToken(this)
                if (token != null) {
                    AppScope.launch {
                        AntAttributionReporter.fetchAttribution(token)
                    }
                }
            }
        } catch (t: Throwable) {
            Logger5.w(logCategory, "ant: failed to trigger attribution: $t")
        }
    }

    companion object {
        private val logCategory = LogCategory.App
    }
}
