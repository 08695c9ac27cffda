package unnamed

/**
 * An upload made no progress for too long; the upload job is failed with it, and avatar creation
 * tells the user the upload stalled.
 */
class UploadStalledException(message: String) : Exception(message)
