/*
 * Because the interface is sealed, a when over CropSuccess and CropFailure needs no else branch; a
 * failure's message and cause may each be null.
 */
package unnamed

/**
 * The outcome of cropping an AI cover image (AiCoverGenerator.cropCover): the cropped JPEG's
 * path, or the failure with its message and cause.
 */
sealed interface CropResult

data class CropSuccess(val path: String) : CropResult

data class CropFailure(val message: String?, val cause: Throwable?) : CropResult
