package unnamed

/**
 * The dialog the detection screen shows next (QuotaExhausted, QuotaInfo, ReplaceConfirmImport, …);
 * DialogKt.SalesVideoDialogs picks the dialog by the concrete type.
 */
interface QuotaModel
