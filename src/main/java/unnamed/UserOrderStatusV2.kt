/*
 * Only CREATED and CONFIRMING keep confirmOrderStatus polling; the other three values end it as
 * paid or failed.
 */
package unnamed

/**
 * Status of a membership order in the V2 payment flow. PaymentFlow.confirmOrderStatus treats
 * CONFIRMED and PAYMENT_DELIVERED as paid, CLOSED as failed, and polls again on CREATED and
 * CONFIRMING.
 */
enum class UserOrderStatusV2 {
    CREATED,
    CONFIRMING,
    CONFIRMED,
    PAYMENT_DELIVERED,
    CLOSED,
}
