/*
 * Four kinds name network or file faults, two name OSS service answers, and UploadUnknownError
 * covers the rest.
 */
package unnamed

/** Why a file upload failed, from the network exception or the OSS service's answer. */
enum class UploadErrorKind {
    UploadConnectionFailed,
    UploadEndOfStreamError,
    UploadFileNotFoundError,
    UploadIoOperationError,
    UploadOssServiceError,
    UploadOssTokenError,
    UploadUnknownError,
}
