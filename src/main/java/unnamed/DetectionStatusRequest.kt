/*
 * Immutable value holding one task id, with equality based on it.
 */
package unnamed

data class DetectionStatusRequest(val taskId: String)
