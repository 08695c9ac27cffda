package unnamed

/**
 * What a cloud-space video upload came to: UploadSuccess with the uploaded video, or
 * ErrorVideoResult2 with the error and the video. Observers tell them apart by type.
 */
sealed class CloudSpaceUploadResult
