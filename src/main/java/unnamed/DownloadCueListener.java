/*
 * TextOutput listener that passes each cue group it receives straight to DownloadHelper.a, with no
 * handling of its own.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class DownloadCueListener implements TextOutput {
   public final void onCues(CueGroup group) {
      DownloadHelper.a(group);
   }
}
