/*
 * Wraps a pending body string as a QuotaModel value.
 */
package unnamed

data class ReplaceConfirmImport(val pendingBody: String) : QuotaModel
