/*
 * Records one membership payment attempt as a serializable event based on BaseUserInfo. The
 * secondary constructor flattens an OrderResponseV2 into these fields. The chosen EventType is
 * copied into the inherited type string when the object is built.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import unnamed.OrderResponseV2

/** Payment attempt record. */
@Serializable
data class MembershipPayment(
    // Not serialized; deserialized instances report Unknown
    @kotlinx.serialization.Transient
    val eventType: EventType = EventType.Unknown,
    val discountAmount: Int? = null,
    val isRenew: Boolean? = null,
    val paymentAmount: Int,
    val originalAmount: Int,
    val voucherAmount: Int? = null,
    val paymentType: String? = null,
    val remainingRecordingTime: Int,
    val source: MembershipCenterPageVisit.Source = MembershipCenterPageVisit.Source.UserCenter,
    val paymentMethod: String,
    val productType: String,
    val basePlanId: String? = null,
    val orderId: String,
    val oaid: String? = null,
    val productId: String? = null,
    val apiVersion: Int,
    val reason: String? = null,
    val timeCost: Int? = null,
) : BaseUserInfo() {
    /**
     * Set once from eventType when the object is built, so MembershipPaymentSuccess gives
     * "MembershipPaymentSuccess". After deserialization, eventType falls back to Unknown, so this
     * becomes "Unknown".
     */
    @kotlinx.serialization.Transient
    override var type: String = eventType.toString()

    /**
     * Throws NullPointerException if the order lacks discountAmount, isRenew, paymentAmount,
     * originalAmount, voucherAmount, paymentMethod or orderId. A missing paymentType or
     * productType becomes "unknown". apiVersion is always 2 on this path.
     */
    constructor(eventType: EventType, order: OrderResponseV2, remainingRecordingTime: Int, source: MembershipCenterPageVisit.Source, oaid: String? = null, reason: String? = null, timeCost: Int? = null) : this(
        eventType = eventType,
        discountAmount = order.discountAmount!!,
        isRenew = order.isRenew!!,
        paymentAmount = order.paymentAmount!!,
        originalAmount = order.originalAmount!!,
        voucherAmount = order.voucherAmount!!,
        paymentType = order.paymentType ?: "unknown",
        remainingRecordingTime = remainingRecordingTime,
        source = source,
        paymentMethod = order.paymentMethod!!,
        productType = order.productType ?: "unknown",
        basePlanId = order.basePlanId,
        orderId = order.orderId!!,
        oaid = oaid,
        productId = order.productId,
        apiVersion = 2,
        reason = reason,
        timeCost = timeCost
    )

    enum class EventType {
        // Default when no event type is supplied, including every deserialized instance.
        Unknown,
        MembershipPaymentClick,
        MembershipPaymentSuccess,
        PaymentCancel,
        ClientPurchaseFailure,
    }
}
