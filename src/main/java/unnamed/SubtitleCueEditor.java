/*
 * Edits caption tracks and the int-keyed map of entry lists that goes with them. splitSubtitle
 * cuts one CaptionTrack in two at a text index and divides its time range in proportion.
 * getEntriesFor and updateCues read the applied map from a Highlights fetched from cueMapSupplier
 * on every call. updateCues hands a rebuilt Highlights to cueMapConsumer instead of changing the
 * map in place.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class SubtitleCueEditor {
   public final ClosableCoroutineScope scope;
   public final List entries;
   public final DispatchingLambda7 cueSource;
   public final ViewModelLambda cueMapSupplier;
   public final VideoPlayerLambda2 cueMapConsumer;
   public final EventChannel channel;
   public final EventFlowWrapper channelEvents;

   public SubtitleCueEditor(ClosableCoroutineScope scope, List entries, DispatchingLambda7 cueSource, ViewModelLambda cueMapSupplier, VideoPlayerLambda2 cueMapConsumer) {
      entries.getClass();
      this.scope = scope;
      this.entries = entries;
      this.cueSource = cueSource;
      this.cueMapSupplier = cueMapSupplier;
      this.cueMapConsumer = cueMapConsumer;
      EventChannel channel = FlowFactories.mutableSharedFlow(0, 0, null, 7);
      this.channel = channel;
      channelEvents = new EventFlowWrapper(channel);
   }

   // Splits the track at the given text index; the split time is interpolated by text position.
   public static Pair splitSubtitle(CaptionTrack track, int index) {
      // The index is clamped to 0 through the text length, so an out-of-range index gives an empty
      // head or tail instead of a substring error.
      index = RangesKt.coerceIn(index, 0, track.getText().length());
      int textLength = track.getText().length();
      float ratio;
      if (textLength == 0) {
         ratio = 0.5F;
      } else {
         ratio = (float)index / (float)textLength;
      }

      long splitMs = track.startMs;
      // For example, with start 1000, end 3000, text "hello world" (11 chars) and index 5, the
      // ratio is 5/11 and the split is 1000 + (long)(2000 * 0.4545) = 1909. The head is "hello"
      // and the tail is " world".
      splitMs += (long)((float)(track.endMs - splitMs) * ratio);
      String head = track.getText().substring(0, index);
      String tail = track.getText().substring(index);
      CaptionTrack firstPart = CaptionTrack.copyWithRange$default(track, (String)null, 0L, splitMs, head, 3);
      String newId = UUID.randomUUID().toString();
      newId.getClass();
      // The second part gets a fresh random UUID, the tail, and the range from splitMs to the
      // original end, so the two parts meet at splitMs.
      return TuplesKt.to(firstPart, track.withRange(newId, tail, splitMs, track.endMs));
   }

   public final List getEntriesFor(CaptionTrack track) {
      Map applied = ((Highlights)this.cueMapSupplier.invoke()).applied;
      List entries;
      if (applied != null) {
         // Keys are ints, so startMs is narrowed before the lookup. A null map or a missing key
         // yields an empty list.
         entries = (List)applied.get((int)track.startMs);
      } else {
         entries = null;
      }

      return entries == null ? CollectionsKt.emptyList() : entries;
   }

   public final void updateCues(List removeKeys, Map updates) {
      Highlights current = (Highlights)this.cueMapSupplier.invoke();
      Map applied = current.applied;
      // A null or empty applied map makes the call do nothing, and cueMapConsumer is not invoked.
      if (applied != null && !applied.isEmpty()) {
         removeKeys.getClass();
         updates.getClass();
         Map updated = MapsKt.toMutableMap(applied);
         Iterator iterator = removeKeys.iterator();

         // Removals run first, so a key that is both removed and updated ends with the update, and
         // an empty update list deletes the key. For example, {1000:[a]} with removeKeys [1000]
         // and updates {1000:[b], 2000:[]} gives {1000:[b]}.
         while(iterator.hasNext()) {
            int key = ((Number)iterator.next()).intValue();
            updated.remove(key);
         }

         iterator = updates.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            int key = ((Number)entry.getKey()).intValue();
            List value = (List)entry.getValue();
            if (value.isEmpty()) {
               updated.remove(key);
            } else {
               updated.put(key, value);
            }
         }

         Highlights replaced = Highlights.withApplied(current, updated);
         this.cueMapConsumer.invoke(replaced);
      }

   }

}
