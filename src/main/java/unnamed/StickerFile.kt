/*
 * Constants only; because they are logged by name, renaming one changes the logs.
 */
package unnamed

/** Why importing a sticker file into a packaging template failed; logged by name. */
enum class StickerFile {
    BUSY,
    READ_FAILED,
    UNSUPPORTED,
    COPY_FAILED,
    TOO_LARGE,
    NO_SPACE,
    CORRUPTED,
}
