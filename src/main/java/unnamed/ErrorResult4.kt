/*
 * AsrResult error with a code and optional message, printed as BusinessError.
 */
package unnamed

data class ErrorResult4(
   @JvmField
   val code: Int,
   val message: String?
) : AsrResult {
   override fun toString(): String {
      return "BusinessError(code=$code, message=$message)"
   }
}
