package unnamed

/**
 * Export state after the encoder failed: [errorCode] is 10000 for a failed encode and 10001 for a
 * cancelled one (VideoExporterFragment.showExportError finishes the activity on 10001).
 */
data class ExportFailed(val errorCode: Int) : ExportState()
