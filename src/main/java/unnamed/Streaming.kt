/*
 * ControllerEvent bundling a ResultPartType phase with title, idea and body.
 */
package unnamed

data class Streaming(
    val phase: ResultPartType,
    val title: String,
    val idea: String,
    val body: String,
) : ControllerEvent
