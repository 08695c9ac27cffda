package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.vlogger.android.bi.LoginMethod
import com.rennovel.vlogger.android.util.Constant
import unnamed.JVerifyHelper
import unnamed.LambdaDispatcher2
import unnamed.LogCategory
import unnamed.LoginEntryAction
import unnamed.LoginEntryCallback
import unnamed.LoginMethodResolver
import unnamed.MmkvPrefs
import unnamed.SystemCompat
import unnamed.VisibilityHolder

/**
 * The sign-in entry with WeChat as the main way in and the other ways below it. The user must tick
 * the terms before WeChat sign-in starts (the tick is [VisibilityHolder.visible]). The
 * close button and back start the guest dashboard when this page is the task's root, then finish
 * it; "other ways" go to one-click login, or to the text-code login when one-click is unavailable
 * ([LoginEntryAction]).
 */
class LoginEntryActivity : BaseActivity() {

    /** Holds the terms tick; made from this page's view model store on first use. */
    @JvmField
    val lazyHelper: Lazy<VisibilityHolder> = lazy(LoginEntryAction(this, 0) as () -> VisibilityHolder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        onBackPressedDispatcher.addCallback(this, onBackPressed = LoginEntryCallback(this, 0) as OnBackPressedCallback.() -> Unit)

        // The same decision AppNavigator.startLogin made: a method it was asked for is the main
        // one; otherwise the one last used, as far as one-click and WeChat are available here.
        val canWechat = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).isWXAppInstalled
        val mainMethod = intent.getStringExtra("extra_main_method")
        val presentation = if (mainMethod != null) {
            LoginMethodResolver.buildPresentation(LoginMethod.valueOf(mainMethod), canWechat, false)
        } else {
            LoginMethodResolver.resolve(
                MmkvPrefs.get(Constant.Key.LOGIN_LAST_METHOD, ""),
                JVerifyHelper.isVerifyEnable(this),
                canWechat,
            )
        }
        val content = LambdaDispatcher2(presentation, this, 5.toByte())
        setContent {
            content.invoke(currentComposer, 0)
        }
    }

    companion object {
        @JvmField
        val logCategory: LogCategory = LogCategory.Auth
    }
}
