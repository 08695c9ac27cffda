package uniffi.kestrel_aligner_mobile

/**
 * A native panic or an unexpected call status; not one of the declared errors.
 */
class InternalException(message: String) : kotlin.Exception(message)
