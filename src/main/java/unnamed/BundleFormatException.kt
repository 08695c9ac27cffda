package unnamed

/**
 * A style template bundle whose zip breaks the bundle rules (entry count, sizes, names, hashes).
 */
class BundleFormatException(message: String, cause: Throwable?) : Exception(message, cause)
