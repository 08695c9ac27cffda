package unnamed

/**
 * The state of a video export: ExportFinished holds the exported file.
 */
abstract class ExportState
