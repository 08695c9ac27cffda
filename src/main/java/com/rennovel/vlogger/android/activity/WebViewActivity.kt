/*
 * Shows a WebViewFragment set up from the launching intent's extras and ties it to a
 * PaymentViewModel scoped to this activity. onCreate copies the url, title, toolbar, refresh, icon
 * and script extras into the fragment's arguments and adds the fragment only on a fresh start. It
 * finishes the activity when the view model's pending value becomes "Created" and pads the root
 * view for the soft keyboard. Payment responses from onNewIntent go to the view model, and
 * onResume starts a pending-payment check.
 */
package com.rennovel.vlogger.android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelpay.PayResp
import com.rennovel.vlogger.R
import com.rennovel.vlogger.databinding.ActivityWebviewBinding
import unnamed.LogCategory
import unnamed.PaymentViewModel
import unnamed.WebViewFragment
import unnamed.applyDefaultBarStyles
import unnamed.logDebug
import unnamed.logError
import unnamed.logWarning

class WebViewActivity : BaseActivity() {

  companion object

  private val logCategory = LogCategory.Web

  override var viewName = "WebView"

  private lateinit var vipViewModel: PaymentViewModel

  private lateinit var webViewFragment: WebViewFragment

  lateinit var binding: ActivityWebviewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    // This runs before super.onCreate, so any use of viewName during base setup already carries
    // the URL; for example, a url extra of "page" gives "WebView page".
    intent?.getStringExtra("url")?.let {
      viewName = "$viewName $it"
    }

    super.onCreate(savedInstanceState)

    applyDefaultBarStyles()

    val viewModelProvider = ViewModelProvider(
      viewModelStore,
      defaultViewModelProviderFactory,
      defaultViewModelCreationExtras,
    )
    vipViewModel = viewModelProvider[PaymentViewModel::class.java]

    binding = ActivityWebviewBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val title = intent?.getStringExtra("title")
    val url = intent?.getStringExtra("url")
    val enableRefresh = intent?.getBooleanExtra("enableRefresh", false) ?: false
    val hasToolbar = intent?.getBooleanExtra("hasToolbar", false) ?: false
    val iconActionButtonVisible = intent?.getBooleanExtra("iconActionButtonVisible", false)!!
    val iconResourceId = intent?.getIntExtra("iconResourceId", -1)!!
    val scriptText = intent?.getStringExtra("scriptText") ?: ""

    // Only positive ids are kept. The -1 default for a missing extra, or 0, becomes null, and then
    // no iconResourceId argument is put in the bundle.
    val resourceId = if (iconResourceId > 0) iconResourceId else null
    webViewFragment = WebViewFragment().apply {
      arguments = Bundle().apply {
        putString("url", url ?: "")
        putString("title", title)
        putBoolean("hasToolbar", hasToolbar)
        putBoolean("enableRefresh", enableRefresh)
        putBoolean("iconActionButtonVisible", iconActionButtonVisible)
        putString("scriptText", scriptText)
        if (resourceId != null) {
          putInt("iconResourceId", resourceId)
        }
      }
    }

    // On recreation the fragment manager restores the fragment it added earlier, so adding it
    // again here would put a second copy in the container.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        add(R.id.fcv_fragment_container, webViewFragment)
      }
    }

    // Unlike in VipCenterActivity, this observer is always registered, and only "Created" finishes
    // the activity.
    vipViewModel.pendingChannelAlias.observe(this) {
      when (it) {
        "Created" -> finishAfterTransition()
        else -> {
          // do nothing
        }
      }
    }

    if (intent.getBooleanExtra("transparentSystemBar", false)) {
      window.statusBarColor = Color.TRANSPARENT
    }

    // Keeps the content above the soft keyboard
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
      // Bottom padding follows the keyboard height: 0 while it is hidden and 800 px while an 800
      // px keyboard is shown. The insets are returned unchanged.
      view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, imeHeight)
      insets
    }
  }

  override fun onNewIntent(intent: Intent) {
    logDebug(logCategory, "WebViewActivity onNewIntent")
    super.onNewIntent(intent)

    val action = intent.action
    when {
      action != null -> {
        // The extras are rebuilt into a PayResp for the view model. Other actions are only logged.
        if (action == "ActionOnWxPaymentResp") {
          val resp = PayResp(intent.extras)
          vipViewModel.onWxPaymentResp(resp)
        } else {
          logWarning(logCategory, "Unexpected action: %s", intent.action)
        }
      }
      else -> logError(logCategory, "Unexpected action NULL")
    }
  }

  override fun onResume() {
    logDebug(logCategory, "WebViewActivity onResume")
    super.onResume()

    vipViewModel.checkPendingPayment()
  }
}
