package unnamed

/**
 * What the record bottom bar sends its actions to. The camera screen's is [SourceHolder2], which
 * holds the fragment the bar acts on.
 */
interface RecordControlListener
