/*
 * Handles values sent to a collector owned by an auth activity. In mode 0 it turns login UI states
 * into error handling, navigation, session handling, or ban and toast feedback. In any other mode
 * it reacts to auth flow responses. For a response that needs an identity bound to a provider
 * other than WeChat, it builds a one-tap verification page from JVerifyUIConfig with custom
 * header, entry and optional skip views. It then launches that page in the activity's lifecycle
 * scope and suspends on a shared callback until a result arrives. That result decides whether the
 * view model continues the flow with a token, skips, resets, or only logs.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.foundation.network.response.AuthFlowProvider
import com.rennovel.foundation.network.response.AuthFlowStatus
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.AuthFlowActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.android.bi.LoginFailure

/**
 * The mode is fixed per instance and decides which type every dispatched value is cast to; in mode
 * 0 a value that is not a LoginUiState fails the cast with ClassCastException.
 */
class QuickBindingHandler(val activity: AuthFlowActivity, val mode: Byte) : ValueCollector<Any?> {
    override suspend fun dispatch(value: Any?) {
        // Mode 0 reacts to login UI states, every other mode to auth flow responses
        if (mode.toInt() == 0) {
            when (val state = value as LoginUiState) {
                is FailedState -> {
                    // A null error counts as unhandled, so the user goes back to choosing a login
                    // method; otherwise navigation happens only when handleAuthError returns
                    // false.
                    val handled = state.error?.let { activity.handleAuthError(it) } ?: false
                    if (!handled) {
                        activity.navigateToLoginMethod()
                    }
                }
                is ErrorQuery -> {
                    activity.handleAuthError(state.error)
                }
                is FinishedState -> {
                    val currentFlow = activity.viewModel.currentFlow
                    // The session response is applied only when no flow is tracked or the tracked
                    // flow is not yet completed; for a completed flow this state does nothing.
                    if (currentFlow == null || !AuthFlowChecks.isCompleted(currentFlow)) {
                        activity.handleAuthSession(state.response)
                    }
                }
                is LoginErrorState -> {
                    val error = state.error
                    // A missing error message becomes an empty string, so the failure event always
                    // has text; the event also carries the parsed login method, the error code and
                    // the error's class name.
                    val message = error.errorMessage() ?: ""
                    val loginFailure = LoginFailure(AuthFlowActivity.parseLoginMethod(activity.viewModel.loginMethod), error.errorCode(), error::class.java.simpleName, message)
                    // The same event goes to both the analytics logger and the BI reporter, before
                    // any dialog or toast is shown.
                    AnalyticsLogger.logEvent(loginFailure)
                    BiEventReporter.sendEvent(loginFailure, LoginFailure::class.java)
                    // A BanDialog presentation shows the banned dialog and stays on this screen;
                    // any other presentation shows an icon toast with formatted error text and
                    // then returns to login method selection.
                    if (AccountBannedHelper.resolveBanPresentation(error) === BanPresentation.BanDialog) {
                        AccountBannedHelper.showAccountBannedDialog(activity, error)
                    } else {
                        val toastBuilder = ToastBuilder()
                        toastBuilder.message = ErrorTextFormatter.format(error, activity)
                        toastBuilder.showIcon = true
                        toastBuilder.show(activity)
                        activity.navigateToLoginMethod()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            handleAuthFlow(value as AuthFlowResponse?)
        }
    }

    suspend fun handleAuthFlow(authFlowResponse: AuthFlowResponse?) {
        // Every other status, including a null response, is ignored.
        if (authFlowResponse != null && authFlowResponse.status === AuthFlowStatus.NeedBindIdentity) {
            // WeChat-only binding keeps the existing bind page
            if (authFlowResponse.missingProvider !== AuthFlowProvider.WeChat) {
                // The flag is checked and then set before any page is built, so while it stays
                // set, later responses skip this block and no second page is opened.
                if (!activity.viewModel.loading) {
                    activity.viewModel.loading = true
                    // When one-tap verification is unavailable, the method only logs and returns
                    // without showing a page.
                    if (!JVerifyHelper.isVerifyEnable(activity)) {
                        Logger5.logMessage(AuthFlowActivity.AUTH_PAGE, "[JV] 取号不可用，直接用手输绑定页")
                    } else {
                        // Skip is offered only when the response lists it among its available
                        // actions; a null list means no skip control is added.
                        var isSkipAvailable = false
                        val list = authFlowResponse.availableActions
                        if (list != null && list.contains(AuthFlowAction.Skip)) {
                            isSkipAvailable = true
                        }
                        // This callback is the single channel for the page's outcome: it is handed
                        // to QuickBindCallback, which the custom views' listeners use, and to the
                        // launched page task, and it is awaited below.
                        val callback = SourceCopier.createDefault<QuickBindAction?>()
                        val quickBindCallback = QuickBindCallback(callback, 2.toByte())
                        val screenSize = SocialPlatformIcons.getScreenSize(activity)
                        // The button spans the screen width minus 64 at x offset 32, leaving 32 on
                        // each side; for example, a screenWidthDp of 360 gives a 296-wide button
                        // from 32 to 328.
                        val screenWidthDp = SocialPlatformIcons.pxToDp(activity, screenSize.x)
                        // Vertical offsets stack the elements: slogan at 124, number at 148, and
                        // the button from 188 to 244 (188 + 56).
                        val builder = JVerifyUIConfig.Builder()
                            .setDimensionUnit(1)
                            .setStatusBarHidden(true)
                            .setStatusBarTransparent(true)
                            .setNavTransparent(true)
                            .setNavText("")
                            .setNavReturnImgPath("ic_pns_close")
                            .setLogoHidden(true)
                            .setSloganTextColor(activity.getColor(R.color.pns_slogan_text_color))
                            .setSloganTextSize(12)
                            .setSloganOffsetY(124)
                            .setNumberColor(activity.getColor(R.color.pns_number_text_color))
                            .setNumberSize(24)
                            .setNumFieldOffsetY(148)
                            .setLogBtnText(activity.getString(R.string.login_binding_quick_bind))
                            .setLogBtnTextColor(-1)
                            .setLogBtnTextSize(16)
                            .setLogBtnImgPath("background_pns_login_button")
                            .setLogBtnWidth(screenWidthDp - 64)
                            .setLogBtnOffsetX(32)
                            .setLogBtnHeight(56)
                            .setLogBtnOffsetY(188)
                        
                        // Privacy settings are applied to the fully configured base builder, then
                        // its top offset is set to 256, which is 12 below the button's bottom edge
                        // at 244.
                        val config = LoginUiConfigs.applyPrivacyUiConfig(builder, activity)
                            .setPrivacyTopOffsetY(256)
                            
                        val headerInflaters = activity.layoutInflater
                        // Inflated with no parent, so layout params are set explicitly:
                        // MATCH_PARENT width, WRAP_CONTENT height, aligned to the parent's top
                        // with a 24 dp margin.
                        val headerView = headerInflaters.inflate(R.layout.layout_jverify_quick_binding_header, null as ViewGroup?)
                        val lp = RelativeLayout.LayoutParams(-1, -2)
                        lp.addRule(10)
                        lp.topMargin = SocialPlatformIcons.dpToPx(activity, 24.0f)
                        headerView.layoutParams = lp
                        
                        val doubleBtnsInflaters = activity.layoutInflater
                        // The entries block uses the same kind of params as the header but sits
                        // 330 dp from the top.
                        val doubleBtnsView = doubleBtnsInflaters.inflate(R.layout.layout_jverify_quick_binding_entries, null as ViewGroup?)
                        val lp2 = RelativeLayout.LayoutParams(-1, -2)
                        lp2.addRule(10)
                        lp2.topMargin = SocialPlatformIcons.dpToPx(activity, 330.0f)
                        doubleBtnsView.layoutParams = lp2
                        
                        // Both entries share quickBindCallback and are told apart only by the
                        // index passed to ClickCallback: 0 for the other-mobile text and 1 for the
                        // switch text.
                        val otherSmsView = doubleBtnsView.findViewById<TextView>(R.id.textView_quick_binding_use_other_mobile)
                        otherSmsView.setOnClickListener(ClickDelegate(ClickCallback(quickBindCallback, 0)))
                        
                        val switchLoginView = doubleBtnsView.findViewById<TextView>(R.id.textView_quick_binding_switch_wechat)
                        switchLoginView.setOnClickListener(ClickDelegate(ClickCallback(quickBindCallback, 1)))
                        
                        val viewsToAdd = listOf<View>(headerView, doubleBtnsView)
                        // Views are added in list order, header first.
                        for (view in viewsToAdd) {
                            config.addCustomView(view, false, null)
                        }
                        
                        // The skip control goes into the navigation bar rather than the page body,
                        // aligned to the parent's right, vertically centered, with a 12 dp right
                        // margin.
                        if (isSkipAvailable) {
                            val dp8 = SocialPlatformIcons.dpToPx(activity, 8.0f)
                            val dp10 = SocialPlatformIcons.dpToPx(activity, 10.0f)
                            
                            val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                            // Without the platform status_bar_height resource the height is -1,
                            // which coerceAtLeast turns into 0, so the top padding is just 10 dp.
                            val statusBarH = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else -1
                            // Half of the status bar height, converted to dp and back to px
                            val clampedStatusH = SocialPlatformIcons.dpToPx(activity, (SocialPlatformIcons.pxToDp(activity, statusBarH.coerceAtLeast(0)) / 2).toFloat())
                            
                            val skipView = activity.layoutInflater.inflate(R.layout.layout_jverify_quick_binding_skip, null as ViewGroup?)
                            // Top padding is half the status bar plus 10 dp; for example, a 24 dp
                            // status bar gives 12 dp plus 10 dp, and the sides get 8 dp each.
                            skipView.setPadding(dp8, clampedStatusH + dp10, dp8, dp10)
                            
                            val skipLp = RelativeLayout.LayoutParams(-2, -2)
                            skipLp.addRule(11)
                            skipLp.addRule(15)
                            skipLp.rightMargin = SocialPlatformIcons.dpToPx(activity, 12.0f)
                            skipView.layoutParams = skipLp
                            
                            val multiCallback = MultiCallbackAdapter(28, quickBindCallback)
                            config.addNavControlView(skipView, multiCallback)
                        }
                        
                        // The builder is built only after all custom and navigation views are
                        // attached, so the page gets them all.
                        val finalConfig = config.build()
                        val lifecycleScope = EditorScreens.getLifecycleScope(activity)
                        // The page task is started in the activity's lifecycle scope with the
                        // built config and the shared callback before the await below, since the
                        // result can only come through that callback.
                        CoroutineStarter.startUndispatched(lifecycleScope, null, SuspendTaskLambda(activity, finalConfig, callback, null, 12), 3)
                        
                        // Suspends until the page or one of the custom views delivers a
                        // QuickBindAction; each outcome below maps to at most one flow step.
                        val suspendValue = callback.loadSuspend()
                        when {
                            suspendValue is LoginSucceeded2 -> {
                                val viewModel = activity.viewModel
                                val jVerifyToken = suspendValue.jVerifyToken
                                val currentFlowResponse = viewModel.currentFlow
                                // With no current flow, the token is dropped and nothing
                                // continues.
                                if (currentFlowResponse != null) {
                                    val vmScope = ViewModelSupport.getViewModelScope(viewModel)
                                    // The current flow and the token are handed to a task launched
                                    // in the view model's scope.
                                    CoroutineStarter.startUndispatched(vmScope, null, CoroutineDispatchLambda(viewModel, currentFlowResponse, jVerifyToken, null, 7), 3)
                                }
                            }
                            suspendValue == WeChatSkipped -> {
                                // A skip is recorded as a skip_wechat_binding click in both
                                // analytics sinks before the Skip action is dispatched to the view
                                // model.
                                val buttonClickEvent = ButtonClick()
                                buttonClickEvent.button = "skip_wechat_binding"
                                AnalyticsLogger.logEvent(buttonClickEvent)
                                BiEventReporter.sendEvent(buttonClickEvent, ButtonClick::class.java)
                                activity.viewModel.dispatchAction(AuthFlowAction.Skip)
                            }
                            suspendValue == ResetRequested -> {
                                activity.viewModel.resetFlow()
                            }
                            suspendValue == Pending || suspendValue == Cancelled -> {
                                // Do nothing
                            }
                            suspendValue is LoginFailed -> {
                                // A missing code is logged as the text null; no flow action
                                // follows.
                                val codeVal = suspendValue.code?.toString() ?: "null"
                                Logger5.logFormatted(AuthFlowActivity.AUTH_PAGE, "[JV] 一键绑定取号失败（code=%s），落回短信绑定", codeVal)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
    }
}
