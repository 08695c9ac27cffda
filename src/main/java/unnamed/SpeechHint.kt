/*
 * Serializable holder for one hint text, printed under CloudSpeechToTextHint.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SpeechHint(val text: String) {
   override fun toString(): String {
      return "CloudSpeechToTextHint(text=" + text + ")"
   }
}
