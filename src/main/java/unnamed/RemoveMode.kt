/*
 * Five plain constants; the enum itself holds no task or cleanup data.
 */
package unnamed

/** What an AI removal project removes; it picks the server task that runs it and how its results are cleaned up. */
enum class RemoveMode {
    Attributes,
    Person,
    Signature,
    Text,
    Captions,
}
