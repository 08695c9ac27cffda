package unnamed

/**
 * An image the photo-blend task reads: a preset anchor by its id ([KeyedValue]) or an uploaded
 * temporary file (TempMediaSource).
 */
interface MediaSource6
