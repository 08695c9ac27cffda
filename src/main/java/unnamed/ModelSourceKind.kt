/*
 * Fieldless enum; SHIPLY has ordinal 0 and OSS has ordinal 1.
 */
package unnamed

/** Where a speech model is fetched from ("shiply" or "oss"). */
enum class ModelSourceKind {
    SHIPLY,
    OSS,
}
