/*
 * Each value string differs from its constant's name; for example, COPY carries "copy_body".
 */
package unnamed

/**
 * How the user took up a generated script, as the adopt request reports it: copying its body,
 * sharing it, or making a video project from it. [value] is the action name the service expects.
 */
enum class CopyKind(val value: String) {
    COPY("copy_body"),
    SHARE("share"),
    CREATE_SCRIPT("create_script"),
}
