package unnamed

/**
 * Outcome of a fetch: a success or a failure. ImageDownloader gives LocalFileSuccess or
 * FailureResult3; ModelFetcher gives ModelFound or Failure6.
 */
interface FetchResult
