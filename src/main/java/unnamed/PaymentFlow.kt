/*
 * Runs one payment attempt for order and polls for its result. pay() first asks
 * MembershipPaymentManager.paymentApiLazy to create a transaction from order.title and
 * order.source, and returns early if the response says it has finished. Otherwise it picks WeChat,
 * Alipay or Google Play by the text in order.filePath. Results come back as a Triple of success
 * flag, already-finished flag and error text, where a failure with a null error marks a user
 * cancel. The WeChat and Alipay paths update MembershipPaymentManager.orderState and payReq, state
 * shared outside this class, while confirmOrderStatus() reads the order back by order.title until
 * it settles or five tries pass.
 */
package unnamed

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 在线支付（微信/支付宝）
 */
class PaymentFlow(val order: VideoInfo) {
    suspend fun pay(manager: MembershipPaymentManager, activity: Activity): Triple<Boolean, Boolean, String?> {
        val prepayResponse = MembershipPaymentManager.paymentApiLazy.value.createTransaction(
            PrepayTransactionV2Request(
                productIndex = order.title,
                source = order.source!!,
            ),
        )
        if (prepayResponse.hasFinished) {
            return Triple(true, true, null)
        }

        return when (order.filePath) {
            "WechatPay" -> { // 点击微信支付，弹出微信支付UI
                val params = prepayResponse.wechatPaymentParams
                val req = PayReq()
                req.appId = params.appId
                req.partnerId = params.partnerId
                req.prepayId = params.prepayId
                req.packageValue = params.packageValue
                req.nonceStr = params.noncestr
                req.timeStamp = params.timestamp
                req.sign = params.sign
                // The order id logged here comes from MembershipPaymentManager.currentOrder, not
                // this.order; with no current order the request is never sent and a failure is
                // returned.
                val orderId = MembershipPaymentManager.currentOrder?.order?.title ?: run {
                    return Triple(false, false, "Wechat sendReq failed")
                }

                // A true result only means the request was handed to wxApi. The flow returns
                // success with state PendingPayment while the payment itself is still unknown; a
                // rejected request clears payReq.
                if (MembershipPaymentManager.wxApi.sendReq(req)) {
                    MembershipPaymentManager.payReq = req
                    MembershipPaymentManager.orderState = OrderState.PendingPayment
                    Logger.info(MembershipPaymentManager.logTag, "order %s state = %s", orderId, MembershipPaymentManager.orderState)
                    Triple(true, false, null)
                } else {
                    MembershipPaymentManager.payReq = null
                    Logger.error(MembershipPaymentManager.logTag, "Failed to submit payment request")
                    Triple(false, false, "Wechat sendReq failed")
                }
            }

            "Alipay" -> { // 点击支付宝支付，弹出支付宝UI
                val payInfo = prepayResponse.alipayParams ?: return Triple(false, false, "Alipay params missing")

                val result = withContext(Dispatchers.IO) {
                    AlipayConstants.pay(activity, payInfo)
                }
                // "9000" marks the order Paid and calls manager.confirmOrderStatus(false) before
                // returning. "6001" counts as a cancel with no message, and any other status
                // becomes an error naming it.
                when (result.resultStatus) {
                    "9000" -> {
                        MembershipPaymentManager.orderState = OrderState.Paid
                        Logger.info(MembershipPaymentManager.logTag, "alipay order %s state = %s", this.order.title, MembershipPaymentManager.orderState)
                        manager.confirmOrderStatus(false)
                        Triple(true, false, null)
                    }
                    "6001" -> Triple(false, false, null)
                    else -> Triple(false, false, "Alipay Error: ${result.resultStatus}")
                }
            }

            "GoogleIAP" -> {
                val googlePlayError = payWithGooglePlay(activity, prepayResponse)
                when (googlePlayError) {
                    null -> Triple(true, false, null)
                    "Cancelled by user" -> Triple(false, false, null)
                    else -> Triple(false, false, googlePlayError)
                }
            }

            else -> {
                val message = "Unsupported paymentMethod: ${order.filePath}"
                Logger.error(MembershipPaymentManager.logTag, message)
                Triple(false, false, message)
            }
        }
    }

    suspend fun confirmOrderStatus(): Triple<Boolean, Any?, String?> {
        // Up to five tries, with doubling waits of 1000, 2000, 4000 and 8000 ms between them,
        // about 15 s of waiting in total; no wait follows the last try. An exception from getOrder
        // is logged and uses up that try.
        var delay = 1000L
        val attempts = 5
        repeat(attempts) { i ->
            try {
                val order = MembershipPaymentManager.paymentApiLazy.value.getOrder(this.order.title)
                Logger.info(MembershipPaymentManager.logTag, "getOrderStatus V2 attempt #%d for order %s, status = %s", i + 1, this.order.title, order.status)
                // CONFIRMED and PAYMENT_DELIVERED end with success and return this.order. CLOSED
                // stops early with an error, while CREATED and CONFIRMING fall through to the next
                // try.
                when (order.status) {
                    UserOrderStatusV2.CONFIRMED,
                    UserOrderStatusV2.PAYMENT_DELIVERED,
                    -> return Triple(true, this.order, null)
                    UserOrderStatusV2.CLOSED,
                    -> {
                        Logger.warn(MembershipPaymentManager.logTag, "Order %s is closed.", this.order.title)
                        return Triple(false, null, "Order closed")
                    }
                    UserOrderStatusV2.CREATED -> Unit
                    UserOrderStatusV2.CONFIRMING -> Unit
                }
            } catch (e: Exception) {
                AnalyticsLogger.logError(LogCategory.Payment, "Error confirmOrderStatus V2 on attempt ${i + 1}: $e")
            }
            if (i < attempts - 1) {
                delay(delay)
                delay *= 2
            }
        }
        Logger.warn(MembershipPaymentManager.logTag, "Order status V2 not confirmed after %d attempts for order %s.", attempts, this.order.title)
        return Triple(false, null, "Confirm Timeout")
    }

    suspend fun payWithGooglePlay(activity: Activity, prepayResponse: PrepayResponseV2): String? {
        val productId = prepayResponse.storeProductId
        // The login part is true only when getCurrentUser returns a user whose userId is not null.
        val user = AuthManager.getCurrentUser()
        // Billing is always reported as unavailable; only the login state varies
        return "Google Play IAP unavailable: billing=false product=$productId login=${user?.userId != null}"
    }
}
