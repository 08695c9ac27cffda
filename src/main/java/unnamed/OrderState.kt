/*
 * Five constants from PrePay to Cancelled; this enum keeps no transition rules.
 */
package unnamed

/** Where a membership payment order stands, from the prepay request to its end. */
enum class OrderState {
    PrePay,
    PendingPayment,
    Paid,
    Finished,
    Cancelled,
}
