package unnamed

/**
 * Host of a VideoExporterFragment that wants the export events (VideoExporterActivity); the
 * fragment keeps its context as the listener only when the context implements this.
 */
interface ExportListener
