/*
 * Singleton reasons under one sealed interface, so a when over a ValidationError can cover every
 * case without an else branch; the objects carry no data and compare by identity.
 */
package unnamed

/**
 * Why a picked image was rejected: too large a file, an unsupported format, too high a
 * resolution or too extreme an aspect ratio. Each check has its own wording (see
 * ImageUploadUtils.rejectionMessage), so the JPEG-only and the JPEG/PNG checks use separate
 * reasons.
 */
sealed interface ValidationError

object FileTooLarge : ValidationError

object NotJpeg : ValidationError

object ResolutionTooHigh : ValidationError

object SizeOutOfRange : ValidationError

object NotJpegOrPng : ValidationError

object ResolutionOutOfRange : ValidationError

object AspectRatioTooLarge : ValidationError
