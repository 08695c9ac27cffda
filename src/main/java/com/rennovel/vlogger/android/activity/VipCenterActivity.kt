/*
 * Hosts the VIP center screen, drawn by the Compose VipCenterContent, and connects it to a
 * PaymentViewModel taken from this activity's ViewModel store. onCreate reads launch extras that
 * can override the view model's payment URL, choose bottom-sheet display, and finish the screen
 * when the pending value becomes "Created". Payment responses that arrive through onNewIntent are
 * passed to the view model. onResume asks the view model to check any pending payment.
 */
package com.rennovel.vlogger.android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelpay.PayResp
import com.rennovel.vlogger.databinding.ActivityVipCenterBinding
import unnamed.LogCategory
import unnamed.PaymentViewModel
import unnamed.UrlBuilder
import unnamed.VipCenterContent
import unnamed.applyDefaultBarStyles
import unnamed.logDebug
import unnamed.logError
import unnamed.logWarning

class VipCenterActivity : BaseActivity() {

  companion object {
    private val logCategory = LogCategory.App
  }

  override val viewName = "VipCenterView"

  private lateinit var vipViewModel: PaymentViewModel
  private lateinit var binding: ActivityVipCenterBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    applyDefaultBarStyles()
    window.statusBarColor = Color.TRANSPARENT

    val viewModelProvider = ViewModelProvider(
      viewModelStore,
      defaultViewModelProviderFactory,
      defaultViewModelCreationExtras,
    )
    vipViewModel = viewModelProvider[PaymentViewModel::class.java]

    // If the extra is present but the parse throws IllegalArgumentException, payment is set to
    // null. If the extra is absent, payment is left as it was.
    intent.getStringExtra("OVERRIDE_URL_KEY")?.let {
      val uri = try {
        val builder = UrlBuilder()
        builder.parse(null, it)
        builder.build()
      } catch (exception: IllegalArgumentException) {
        null
      }
      vipViewModel.payment = uri
    }

    val showAsBottomSheet = intent.getBooleanExtra("showAsBottomSheet", false)
    val finishOnPaid = intent.getBooleanExtra("finishOnPaid", false)

    if (finishOnPaid) {
      // The observer follows this activity's lifecycle. Only the value "Created" finishes the
      // screen, and every other value is ignored.
      vipViewModel.pendingChannelAlias.observe(this) {
        when (it) {
          "Created" -> finishAfterTransition()
          else -> {
            // do nothing
          }
        }
      }
    }

    binding = ActivityVipCenterBinding.inflate(layoutInflater)
    setContent {
      VipCenterContent(this, showAsBottomSheet)
    }
  }

  override fun onNewIntent(intent: Intent) {
    logDebug(logCategory, "VipCenterActivity onNewIntent")
    super.onNewIntent(intent)

    val action = intent.action
    when {
      action != null -> {
        // Only this action is handled, with the intent extras rebuilt into a PayResp. Any other
        // action is logged as a warning, and a null action as an error.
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
    logDebug(logCategory, "VipCenterActivity onResume")
    super.onResume()

    // This runs on every return to the foreground, not only on the first start.
    vipViewModel.checkPendingPayment()
  }
}
