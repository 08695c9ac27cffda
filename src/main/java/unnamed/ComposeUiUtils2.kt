package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.io.File

/** Compose tab bar pieces and small file helpers. */
object ComposeUiUtils2 {

  /** A divider on top of a horizontally scrolling row of items. */
  @JvmStatic
  @Composable
  fun renderItemList(modifier: Modifier, items: List<Any?>, index: Int, callback: (Int) -> Unit) {
    Box(modifier = modifier) {
      LineDivider(thickness = 1.dp, color = AppColors.divider)
      // Keyed on items, index and callback, so LazyRow keeps the same content instance across
      // recompositions until one of the three changes.
      val content = remember(items, index, callback) { ProgressCallbackHandler(items, index, callback) }
      LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        content = content
      )
    }
  }

  /** A clickable item with an icon and a label; the selected item gets a small indicator at the top. */
  @JvmStatic
  @Composable
  fun renderActionRow(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text: String,
    normalStyle: OverlayStyle,
    selectedStyle: OverlayStyle,
    onClick: () -> Unit
  ) {
    Box(
      modifier = modifier.noRippleClickable { onClick() },
      contentAlignment = Alignment.Center
    ) {
      Column(
        modifier = Modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The enabled flag picks both the icon style here and the label colour below, so the two
        // always switch together.
        showLabel(if (enabled) selectedStyle else normalStyle, null)
        Text(
          text = text,
          modifier = Modifier.padding(top = 6.dp),
          color = if (enabled) Palette.highlight else AppColors.textSecondary,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.label
        )
      }
      // The 24×4 dp pill sits at the top centre, inside the 16 dp top padding of the column, so it
      // never overlaps the icon.
      if (enabled) {
        Box(
          modifier = Modifier
            .align(Alignment.TopCenter)
            .background(AppColors.accent(AppTheme.colors), CircleShape)
            .size(24.dp, 4.dp)
        )
      }
    }
  }

  /**
   * Returns the preview PCM file for an `audios/<id>/<name>` path under [root],
   * or null for an invalid path or non-positive arguments.
   */
  @JvmStatic
  fun buildPreviewFile(root: File, rawPath: String, sampleRate: Int, channels: Int): File? {
    // Backslashes are normalised first so both separator styles split alike, e.g.
    // "audios\42\a.wav" gives ["audios", "42", "a.wav"].
    val segs = rawPath.replace('\\', '/').split('/')
    // expects exactly audios/<id>/<name>
    if (segs.size != 3 || segs[0] != "audios") return null
    // Blank, "." and ".." are refused for the id and name, so neither segment can name the current
    // or parent directory.
    segs.drop(1).forEach { if (it.isBlank() || it == "." || it == "..") return null }
    val vol = segs[0]
    val id = segs[1]
    if (sampleRate <= 0 || channels <= 0) return null
    // The name segment does not appear in the result, e.g. id 42 at 44100 Hz stereo gives
    // root/audios/42/preview_44100_2.pcm.
    val file = File(root, "$vol/$id/preview_${sampleRate}_$channels.pcm")
    return file
  }

  /** Only runs on API 29 (Android Q) and later. */
  @JvmStatic
  fun updateMediaTime(durationNs: Long, message: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ApiCompat.setTraceCounter(durationNs, message)
    }
  }

  val defaultTheme: @Composable () -> Unit = {}
}
