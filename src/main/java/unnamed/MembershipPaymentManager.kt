/*
 * Runs one membership purchase at a time from creating the order to its outcome, keeping the order
 * and its state in module-wide fields. createPrepayOrder replaces the current PaymentFlow, sets
 * PrePay, reports a click and hands payment to the flow. A paid result goes to confirmOrderStatus
 * and a failed one to cancelOrder. confirmOrderStatus fetches the final status, marks Finished,
 * emits the result and reports success by product type. cancelOrder reports either a failure or a
 * user cancel, asks the server to cancel, and ends in Cancelled.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.rennovel.foundation.network.response.ProductType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.MembershipPayment
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.Pair

object MembershipPaymentManager {
    private val logTag = LogCategory.Payment

    /**
     * Resolved on first use, so the API client is not touched until an order is cancelled.
     */
    private val paymentApi by lazy { ApiClient.appApi }

    /**
     * Set only by createPrepayOrder; confirmOrderStatus and cancelOrder return early while it is
     * null.
     */
    @Volatile
    private var currentOrder: PaymentFlow? = null

    @Volatile
    private var orderState: OrderState? = null

    /**
     * cancelOrder subtracts this from the current time, so a cancel 4500 ms after creation reports
     * 4500.
     */
    private var startTime: Long = 0
    private var payReq: PayReq? = null
    private var wxApi: IWXAPI? = null

    private var hostClass: Class<*>? = null
    /**
     * Public and read when each payment event is built, so callers should set it before starting
     * an order.
     */
    var pageSource: MembershipCenterPageVisit.Source =
        MembershipCenterPageVisit.Source.UserCenter

    private val lock = Mutex()

    /**
     * The extra buffer lets tryEmit succeed without suspending while up to 64 results wait for
     * slow collectors.
     */
    private val finishedEvents = MutableSharedFlow<VideoInfo?>(extraBufferCapacity = 64)
    private val finishedEventChannel = EventFlowWrapper(finishedEvents)

    /**
     * 创建预支付订单
     */
    suspend fun createPrepayOrder(request: VideoInfo, activity: FragmentActivity): OrderState? {
        // Starting a new order overwrites the previous flow and start time, so only the latest
        // order is tracked.
        startTime = System.currentTimeMillis()
        hostClass = activity::class.java
        currentOrder = PaymentFlow(request)

        // The title serves as the order number in logs and in the server cancel request.
        val orderNumber = currentOrder!!.order.title
        Logger5.error(logTag, "createPrepayOrder %s state = %s", orderNumber, orderState)

        if (orderState != null && orderState != OrderState.Finished) orderState == OrderState.Cancelled

        try {
            orderState = OrderState.PrePay

            val order = currentOrder!!.order
            val payment = MembershipPayment(
                MembershipPayment.EventType.MembershipPaymentClick,
                order.rawInfo,
                (MembershipStore.dailyUsageCount.value as Int?) ?: 0,
                pageSource,
            )
            AnalyticsLogger.record(payment)
            BiEventReporter.post(
                payment,
                MembershipPayment::class.java,
            )

            // The second flag tells whether the order is already paid; the first whether paying went fine
            val (success, paid, hint) = currentOrder!!.pay(this@MembershipPaymentManager, activity)
            // Paid leads to confirmation, and a failure leads to cancellation with the flow's
            // hint. Success without payment leaves PrePay, which is what gets returned.
            if (paid) {
                orderState = OrderState.Paid
                confirmOrderStatus(false)
            } else if (!success) {
                cancelOrder(hint)
            }
            return orderState
        } catch (e: Exception) {
            // Exceptions from paying or confirming end in cancelOrder with a non-null reason, so
            // they count as a purchase failure rather than a user cancel.
            Logger5.warn(logTag, "Failed to create the prepay order: %s", e.toString())
            cancelOrder(reason = "Exception: ${e.message}")
            return orderState
        } finally {
            // Runs on both return paths, so the final state is always logged.
            Logger5.error(logTag, "order %s state = %s", orderNumber, orderState)
        }
    }

    /**
     * 检测订单支付状态
     */
    suspend fun confirmOrderStatus(cancelOnFail: Boolean): Pair<Boolean, VideoInfo?> {
        val order = currentOrder ?: return Pair(false, null)
        val orderNumber = order.order.title
        // Keys the per-user coupon flag; signed-out users all share the "unknown" key.
        val payerId = AccountManager.currentUser?.userId ?: "unknown"

        Logger5.error(logTag, "confirmOrderStatus %s state = %s", orderNumber, orderState)
        orderState == OrderState.Paid

        val (result, response, hint) = order.fetchStatus()
        // A failed status check cancels the order and reports no response.
        if (!result) {
            cancelOrder(hint)
            return Pair(false, null)
        }

        orderState = OrderState.Finished

        // tryEmit never suspends; if the buffer is full it returns false and this result is
        // dropped.
        finishedEvents.tryEmit(response)

        MembershipStore.fetchMembershipStatus()?.let { MembershipStore.refreshGrayscaleStrategy(it.userType) }

        // Requires fetchStatus to return a response whenever it reports success, because of the
        // non-null assertion.
        val payment = MembershipPayment(
            MembershipPayment.EventType.MembershipPaymentSuccess,
            response!!.rawInfo,
            (MembershipStore.dailyUsageCount.value as Int?) ?: 0,
            pageSource,
            AnalyticsLogger.paymentScene,
        )
        BiEventReporter.report(
            payment,
            MembershipPayment::class.java,
        )

        // Throws if the SDK was never initialised
        AnalyticsLogger.bytedanceSdk

        // Only coupons change stored data. For example, user 42 buying a coupon stores
        // "42/couponPurchased" as true, and a later membership purchase logs that flag.
        when (response.productType) {
            com.rennovel.foundation.network.response.ProductType.Coupon -> {
                Logger5.info(
                    logTag,
                    "Purchase product type coupon and send coupon purchase event",
                )

                SettingsStore.put("$payerId/couponPurchased", true)
            }

            com.rennovel.foundation.network.response.ProductType.Membership -> {
                val couponPurchased =
                    SettingsStore.get("$payerId/couponPurchased", false) as Boolean

                Logger5.info(
                    logTag,
                    "Purchase product type membership. Is coupon purchased = $couponPurchased",
                )
            }

            com.rennovel.foundation.network.response.ProductType.TextDataPlan -> {
                Logger5.verbose(logTag, "Purchase product type TextDataPlan")
            }

            com.rennovel.foundation.network.response.ProductType.Point -> {
                Logger5.info(logTag, "Purchase product type Point")
            }

            else -> {
                // Unrecognised types are reported as errors, but the purchase still returns
                // success.
                AnalyticsLogger.reportError(
                    LogCategory.Payment,
                    "Unexpected productType: ${response.productType}",
                )
            }
        }

        // Once membership is bought, the expiry and tip dialogs no longer apply.
        DialogHelper.dissmissDialogNotify(Constant.Key.MEMBERSHIP_EXPIRED_DIALOG)
        DialogHelper.dissmissDialogNotify(Constant.Key.MEMBERSHIP_TIP_DIALOG)

        return Pair(true, response)
    }

    /**
     * 订单取消
     */
    suspend fun cancelOrder(reason: String?) {
        val order = currentOrder?.order ?: return
        val orderId = order.title
        Logger5.debug(
            LogCategory.Payment,
            "cancelOrder $orderId state = $orderState reason = $reason",
        )

        if (orderState != OrderState.Finished) orderState == OrderState.Cancelled

        val count = (MembershipStore.dailyUsageCount.value as Int?) ?: 0
        // A non-null reason is reported as a client failure with the elapsed time; null means the
        // user cancelled.
        if (reason != null) {
            val payment = MembershipPayment(
                MembershipPayment.EventType.ClientPurchaseFailure,
                order.rawInfo,
                count,
                pageSource,
                AnalyticsLogger.paymentScene,
                reason,
                (System.currentTimeMillis() - startTime).toInt(),
            )
            BiEventReporter.report(
                payment,
                MembershipPayment::class.java,
            )
        } else {
            val payment = MembershipPayment(
                MembershipPayment.EventType.PaymentCancel,
                order.rawInfo,
                count,
                pageSource,
            )
            AnalyticsLogger.record(payment)
            BiEventReporter.post(
                payment,
                MembershipPayment::class.java,
            )
        }

        // A failed server cancel is only logged, and the local state still becomes Cancelled.
        try {
            paymentApi.cancelOrder(
                order.title,
            )
        } catch (e: Exception) {
            Logger5.error(logTag, "cancelOrder Failed %s state = %s", orderId, orderState)
        }

        orderState = OrderState.Cancelled

        Logger5.error(logTag, "order %s state = %s", orderId, orderState)
    }
}
