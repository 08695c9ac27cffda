/*
 * Each constant carries no data, so the two input kinds differ only by identity.
 */
package unnamed

/** Input type of the fake-door entry: a link or plain text. */
enum class FakeDoorInputType {
    LINK,
    TEXT,
}
