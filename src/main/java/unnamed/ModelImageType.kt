/*
 * The declaration order, Auto, Text, Image, Preset, fixes each value's ordinal.
 */
package unnamed

/** How the model image of a sales video is chosen; ActionHandler2 sends it to the editor as "auto", "text", "image" or "preset". */
enum class ModelImageType {
    Auto,
    Text,
    Image,
    Preset,
}
