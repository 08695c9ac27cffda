/*
 * Failed audio-save result whose text form is Error(message=...).
 */
package unnamed

data class ErrorState3(val message: String) : AudioSaveResult() {
    override fun toString(): String = "Error(message=$message)"
}
