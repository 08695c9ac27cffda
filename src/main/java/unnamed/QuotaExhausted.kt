/*
 * QuotaModel case pairing a QuotaTier with an optional svipPerDay count.
 */
package unnamed

data class QuotaExhausted(val tier: QuotaTier, val svipPerDay: Int?) : QuotaModel
