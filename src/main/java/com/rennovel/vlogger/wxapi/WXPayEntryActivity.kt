/*
 * Receives WeChat payment responses and logs every one. Only a PayResp is forwarded to
 * MembershipPaymentManager.hostClass, as intent extras, after this activity finishes itself.
 */
package com.rennovel.vlogger.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import unnamed.LogCategory
import unnamed.Logger
import unnamed.MembershipPaymentManager
import unnamed.ServiceFactory

class WXPayEntryActivity : WXBaseActivity() {
    companion object {
        @JvmField
        val paymentLogCategory = LogCategory.Payment
    }

    @JvmField
    val lazyDelegate = lazy(ServiceFactory(10))

    override fun onResp(resp: BaseResp?) {
        Logger.e(paymentLogCategory, "onResp: type=%d error=%d", resp?.type, resp?.errCode)
        when (resp) {
            is PayResp -> {
                // A non-zero code is only logged; the result is still forwarded, so the host reads
                // the code from the extras.
                if (resp.errCode != 0) {
                    Logger.e(LogCategory.App, "User rejected payment (%d)", resp.errCode)
                }
                val data = Bundle()
                resp.toBundle(data)
                finish()
                // Hand the payment result back to the activity that started the payment
                val newIntent = Intent(baseContext, MembershipPaymentManager.hostClass)
                newIntent.action = "ActionOnWxPaymentResp"
                newIntent.putExtras(data)
                // CLEAR_TOP together with SINGLE_TOP lets an existing host instance receive the
                // intent through onNewIntent instead of a new one being created.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(newIntent)
            }
        }
    }
}
