package unnamed

/**
 * Thrown when an encryption descriptor (ComponentHolder's XML reader) is malformed or names an
 * unknown cipher, chaining mode or hash; [kind] is the failure-kind code the callers pass (4).
 */
class DescriptorParseException(message: String?, val kind: Byte) : IllegalStateException(message)
