/*
 * The extras carry the constant names, so renaming a constant changes what gets passed;
 * eventSource is separate, so analytics labels stay the same through such renames.
 */
package unnamed

/**
 * What a script is picked for, as the launching screen passes it on (by name in the
 * "teleprompter_mode" and "LAUNCH_MODE_KEY" extras): just editing it, the teleprompter, camera
 * recording, the hover teleprompter, or the editor. [eventSource] names the mode in analytics
 * events.
 */
enum class FlowMode(@JvmField val eventSource: String) {
    Unknown("unknown"),
    Teleprompter("teleprompter"),
    Record("record"),
    HoverTeleprompter("hover_teleprompter"),
    Editor("editor"),
}
