/*
 * Controller event holding a failure's source and message, printed as Failed(...).
 */
package unnamed

data class FailedResult(
  val failureClass: ErrorSource,
  val message: String
) : ControllerEvent {
  override fun toString(): String = "Failed(failureClass=$failureClass, message=$message)"
}
