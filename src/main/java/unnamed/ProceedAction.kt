/*
 * A video action carrying a Uri, printed as Proceed(video=...).
 */
package unnamed

import android.net.Uri

data class ProceedAction(val video: Uri) : VideoAction {
  override fun toString(): String = "Proceed(video=$video)"
}
