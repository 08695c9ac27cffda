/*
 * Controller event that carries a rejection message.
 */
package unnamed

data class Rejected(val message: String) : ControllerEvent
