/*
 * Collects layout helpers: a font factory call with defaulted arguments, a word length measure, an
 * elevation animator for an app bar, and a splitter that cuts a word list into two ranges.
 * splitAtBestBreak measures every length with measureTextLength, so both passes and the 70% limit
 * count trimmed text plus punctuation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

public abstract class LayoutUtils {
   public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

   public static Font createLayoutState(int resId, FontWeight weight) {
      // The trailing 12 is the Kotlin default-argument mask: bits 2 and 3 mark the third and
      // fourth parameters as defaulted, so the zeros passed for them are ignored.
      return ComposeJvm.FontKt.Font_YpTlLL0$default(resId, weight, 0, 0, 12, null);
   }

   public static int measureTextLength(LineSplitWord word) {
      // Whitespace around text is not counted, so text " hi" with punct "," gives 2 + 1 = 3.
      int length = StringsKt.trim(word.text).toString().length();
      return word.punct.length() + length;
   }

   public static void applyElevationAnimator(AppBarLayout layout, float elevation) {
      // The animation length comes from the Material library's integer resource.
      int duration = layout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
      StateListAnimator animator = new StateListAnimator();
      // StateListAnimator uses the first state set that matches, so the order matters. A liftable
      // bar that is not lifted drops to 0, any other enabled bar animates to elevation, and the
      // empty set catches every remaining state with an instant 0. The minus sign requires
      // state_lifted to be absent.
      int[] liftableState = new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
      ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F});
      long durationMs = duration;
      animator.addState(liftableState, liftableAnimator.setDuration(durationMs));
      animator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(layout, "elevation", new float[]{elevation}).setDuration(durationMs));
      animator.addState(new int[0], ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F}).setDuration(0L));
      layout.setStateListAnimator(animator);
   }

   // Splits the words into two ranges, preferring a break after punctuation where neither half exceeds 70% of the total.
   public static List splitAtBestBreak(ArrayList words) {
      // Fewer than two words or a zero total yields null, and so does finding no break in either
      // pass.
      if (words.size() >= 2) {
         Iterator iterator = words.iterator();
         int total = 0;
         while (iterator.hasNext()) {
            total += measureTextLength((LineSplitWord) iterator.next());
         }

         if (total > 0) {
            // The limit is 70% of the total, rounded up. For example, lengths 3, 2 and 4 with
            // punctuation only on the first give a total of 9 and a limit of ceil(6.3) = 7. The
            // break at 1 leaves halves of 3 and 6, so the result is ranges (0, 1) and (1, 3).
            int limit = (int) Math.ceil(total * 0.7);
            int size = words.size();
            int fallbackIndex = -1;
            int fallbackBestMax = Integer.MAX_VALUE;
            int prefix = 0;
            int punctIndex = -1;
            int punctBestMax = Integer.MAX_VALUE;
            int punctBestDiff = Integer.MAX_VALUE;

            for (int index = 1; index < size; index++) {
               int previous = index - 1;
               prefix += measureTextLength((LineSplitWord) words.get(previous));
               // Only a break right after a word with punctuation is a first-pass candidate. Among
               // candidates within the limit, the smaller larger half wins, then the smaller
               // difference, and the strict comparisons keep the earliest index on a full tie.
               if (((LineSplitWord) words.get(previous)).punct.length() > 0) {
                  int rest = total - prefix;
                  int max = Math.max(prefix, rest);
                  if (max <= limit) {
                     int diff = Math.abs(prefix - rest);
                     if (max < punctBestMax || max == punctBestMax && diff < punctBestDiff) {
                        punctIndex = index;
                        punctBestDiff = diff;
                        punctBestMax = max;
                     }
                  }
               }
            }

            Integer punctBreak = punctIndex;
            if (punctIndex <= 0) {
               punctBreak = null;
            }

            int breakIndex;
            if (punctBreak != null) {
               breakIndex = punctBreak;
            } else {
               int count = words.size();
               int fallbackPrefix = 0;
               int fallbackBestDiff = Integer.MAX_VALUE;

               for (int index = 1; index < count; index++) {
                  fallbackPrefix += measureTextLength((LineSplitWord) words.get(index - 1));
                  // The fallback pass allows a break only before a word whose text starts with a
                  // space, with the same limit and tie rules.
                  if (StringsKt.startsWith(((LineSplitWord) words.get(index)).text, ' ', false)) {
                     int rest = total - fallbackPrefix;
                     int max = Math.max(fallbackPrefix, rest);
                     if (max <= limit) {
                        int diff = Math.abs(fallbackPrefix - rest);
                        if (max < fallbackBestMax || max == fallbackBestMax && diff < fallbackBestDiff) {
                           fallbackIndex = index;
                           fallbackBestDiff = diff;
                           fallbackBestMax = max;
                        }
                     }
                  }
               }

               Integer fallbackBreak = fallbackIndex;
               if (fallbackIndex <= 0) {
                  fallbackBreak = null;
               }

               if (fallbackBreak == null) {
                  return null;
               }

               breakIndex = fallbackBreak;
            }

            return CollectionsKt.listOf(new IndexRange[]{new IndexRange(0, breakIndex), new IndexRange(breakIndex, words.size())});
         }
      }

      return null;
   }
}
