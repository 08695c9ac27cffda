/*
 * Tracks timing for the project held in projectState, keeping per-character timestamps in
 * milliseconds in project.charFlags: -1 for characters that CharClassifier does not count as
 * matchable, 0 for matchable characters not yet stamped, and a pts value once stamped.
 * setMatchedIndex stamps a character from the time elapsed since the project's accessTime plus
 * timeOffset; onMatchedIndexSkipped moves timeOffset and resetRecording clears it.
 * finalizeCharacterPts fills unstamped gaps through interpolatePts. updateClipArtTiming and
 * updateDialogValidity then derive display start, duration and visibility. Each method that reads
 * the current project returns early when none has loaded successfully.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.RecordVideoInfo;
import com.rennovel.vlogger.android.script.ScriptDialog;
import com.rennovel.vlogger.android.tedit.model.ClipArt;
import com.rennovel.vlogger.android.tedit.model.Project;

import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;

public final class ProjectTimingAdjuster extends CloseableViewModel {
   public final Lazy lazyValue = LazyKt.lazy(new ValueSupplier5((byte)19));
   public final MainThreadLiveData projectState = new MainThreadLiveData();
   public final MainThreadLiveData projectStateView = projectState;
   public final RecordVideoInfo recordVideoInfo = new RecordVideoInfo();
   /**
    * Milliseconds added to every elapsed-time stamp; set by onMatchedIndexSkipped and zeroed by
    * resetRecording.
    */
   public int timeOffset;
   public static final LogCategory TAG = LogCategory.Project;

   // Fills the unmatched pts between two anchors in steps of at most 200.
   public static void interpolatePts(int[] pts, int start, int end, Integer startPts, Integer endPts) {
      if (startPts == null && endPts == null) {
         Logger3.log("The index can't both be null!");
         return;
      }
      // With only the end anchor known, this walks back from end-1 down to start inclusive and
      // gives each non-negative slot 200 less than the one after it; -1 slots keep -1 and use no
      // step. From pts[end]=1000 with no -1 slots, the two slots before it become 600 and 800.
      if (startPts == null) {
         int current = pts[end];
         int index = end - 1;
         if (start <= index) {
            while (true) {
               if (pts[index] >= 0) {
                  current -= 200;
                  pts[index] = current;
               }
               if (index == start) {
                  return;
               }
               index--;
            }
         }
      } else if (endPts == null) {
         int current = pts[start];
         int index = start + 1;
         if (index <= end) {
            while (true) {
               if (pts[index] >= 0) {
                  current += 200;
                  pts[index] = current;
               }
               if (index == end) {
                  return;
               }
               index++;
            }
         }
      } else {
         // count is the number of steps from start to end, not counting -1 slots; with start 0,
         // end 3, anchors 1000 and 1600 and no -1 slots, count is 3 and step is 200, so the slots
         // between get 1200 and 1400 and pts[end] keeps 1600.
         int count = end - start;
         int index = start + 1;
         for (int i = index; i < end; i++) {
            if (pts[i] < 0) {
               count--;
            }
         }
         if (count != 0) {
            int step = RangesKt.coerceAtMost(200, (endPts.intValue() - startPts.intValue()) / count);
            for (; index < end; index++) {
               if (pts[index] >= 0) {
                  int value = startPts.intValue() + step;
                  Integer boxed = value;
                  pts[index] = value;
                  startPts = boxed;
               }
            }
         }
      }
   }

   /**
    * Restores slots index+1 onward to 0 or -1; the text is read at the same indices as charFlags,
    * so it must be at least as long as the array.
    */
   public static void resetCharFlagsAfter(int index, Project project) {
      int length = project.charFlags.length;
      for (int i = index + 1; i < length; i++) {
         project.charFlags[i] = CharClassifier.isMatchable(project.scriptItem.text.charAt(i)) ? 0 : -1;
      }
   }

   public final void launchProjectJob() {
      Project project = this.getCurrentProject();
      if (project == null) {
         return;
      }
      CoroutineStarter.launch(DefaultDispatchers.INSTANCE, null, new ProjectDeleteCoroutine(project, null, (byte)1), 3);
   }

   public final int getElapsedPts(Project project) {
      // Milliseconds since accessTime plus timeOffset, narrowed to int: accessed 5000 ms ago with
      // timeOffset 1000 gives 6000.
      return (int)(System.currentTimeMillis() - project.accessTime.getTime() + this.timeOffset);
   }

   public final Project getCurrentProject() {
      ApiResult result = (ApiResult)this.projectState.getValue();
      if (result instanceof SuccessResult5) {
         return (Project)((SuccessResult5)result).data;
      }
      return null;
   }

   public final void finalizeCharacterPts() {
      Project project = this.getCurrentProject();
      if (project != null) {
         int[] pts = project.charFlags;
         if (pts != null) {
            int length = pts.length;
            Integer lastPts = null;
            boolean seenUnmatched = false;
            int lastIndex = 0;
            // Each positive value closes a gap: entries between lastIndex and i are all 0 or -1,
            // since any positive entry would have moved lastIndex, so interpolatePts fills only
            // the zeros. With no earlier positive value lastPts is null, and the gap back to index
            // 0 is filled downward from pts[i].
            for (int i = 0; i < length; i++) {
               Object[] args = {i, pts[i]};
               Logger5.trace(TAG, "final characterPts : idx [%d] pts: %d", args);
               int value = pts[i];
               if (value > 0) {
                  if (seenUnmatched) {
                     interpolatePts(pts, lastIndex, i, lastPts, value);
                  }
                  lastPts = pts[i];
                  lastIndex = i;
               } else if (!seenUnmatched) {
                  seenUnmatched = true;
               }
            }
            // Zeros after the last positive value are extended forward from it in 200 ms steps; if
            // there is no positive value at all, nothing is filled.
            if (pts.length != 0 && ArraysKt.last(pts) <= 0 && lastPts != null) {
               interpolatePts(pts, lastIndex, ArraysKt.getLastIndex(pts), lastPts, null);
            }
         }
      }
   }

   public final void onMatchedIndexSkipped(int index) {
      Project project = this.getCurrentProject();
      if (project == null) {
         return;
      }
      LogCategory tag = TAG;
      int skippedPts = -1;
      // A negative index leaves skippedPts at -1, and that value becomes timeOffset.
      if (index >= 0) {
         int matchedPts = PtsLookup.resolvePts(index, project.charFlags);
         int[] pts = project.charFlags;
         int next = index + 1;
         // The comparison value is the first non-negative entry after index, or the last entry
         // when index is the final slot; it stays -1 when every later entry is -1.
         if (next < pts.length) {
            int length = pts.length;
            for (; next < length; next++) {
               int value = pts[next];
               if (value >= 0) {
                  skippedPts = value;
                  break;
               }
            }
         } else {
            skippedPts = ArraysKt.last(pts);
         }
         if (skippedPts > matchedPts) {
            // The offset is 200 ms plus two thirds of the gap beyond 200, capped at 200. With
            // matched 1000, next 1300 gives delta 66 and 1266, and next 1500 or more gives 1400. A
            // gap under 200 makes delta negative: next 1100 gives 1134.
            int delta = RangesKt.coerceAtMost((skippedPts - matchedPts - 200) * 2 / 3, 200);
            Logger5.debug(tag, "clip script delta " + delta);
            skippedPts = delta + 200 + matchedPts;
         } else {
            skippedPts = matchedPts;
         }
      }
      this.timeOffset = skippedPts;
      ExceptionFactory.logValue(skippedPts, tag, "on matched index skipped video pts ");
   }

   public final void resetRecording() {
      Project project = this.getCurrentProject();
      if (project == null) {
         return;
      }
      RecordVideoInfo info = this.recordVideoInfo;
      // Segment files are deleted from disk before the lists are cleared, and every flag returns
      // to 0 or -1.
      for (RecordVideoInfo.SegmentedVideoInfo segment : (List<RecordVideoInfo.SegmentedVideoInfo>)info.segmentedVideos) {
         LogCategory category = AppFolders.util;
         FilesKt.deleteRecursively(new File(segment.getVideoPath()));
      }
      info.segmentedVideos.clear();
      info.scriptDialogSpeaker.clear();
      int length = project.charFlags.length;
      for (int i = 0; i < length; i++) {
         project.charFlags[i] = CharClassifier.isMatchable(project.scriptItem.text.charAt(i)) ? 0 : -1;
      }
      this.timeOffset = 0;
   }

   public final void updateClipArtTiming(long currentPts) {
      Project project = this.getCurrentProject();
      if (project != null) {
         int index = 0;
         int lastPts = 0;
         for (Object item : project.tracks) {
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }
            ClipArt art = (ClipArt)item;
            int[] pts = project.charFlags;
            int position = art.teditStartPosition;
            int length = pts.length;
            int duration = -1;
            int startPts;
            // Start pts is the first positive entry at or after teditStartPosition, or -1 when
            // none follows; a position past the array's end takes the last entry instead.
            if (position < length) {
               int ptsCount = pts.length;
               while (true) {
                  if (position >= ptsCount) {
                     startPts = -1;
                     break;
                  }
                  startPts = pts[position];
                  if (startPts > 0) {
                     break;
                  }
                  position++;
               }
            } else {
               startPts = ArraysKt.last(pts);
            }
            LogCategory tag = TAG;
            if (startPts < lastPts) {
               Logger5.warn(tag, "clip art timestamp less than the last one [%d] current : %d last : %d", index, startPts, lastPts);
            }
            art.displayTimestampMs = startPts;
            int endPosition = art.teditEndPosition;
            if (endPosition != Integer.MAX_VALUE) {
               // Duration runs from the start to the pts resolved for teditEndPosition, plus 800
               // ms; an end position of Integer.MAX_VALUE leaves it at -1.
               duration = PtsLookup.resolvePts(endPosition, project.charFlags) - startPts + 800;
            }
            art.displayDurationMs = duration;
            art.visible = startPts <= currentPts;
            Logger5.info(tag, "clip art [%d] %d:%d", index, art.displayTimestampMs, art.displayDurationMs);
            index = nextIndex;
            lastPts = startPts;
         }
      }
   }

   public final void setMatchedIndex(int index, int offset) {
      Project project = this.getCurrentProject();
      if (project != null) {
         int[] pts = project.charFlags;
         // Only a slot holding 0 or -1 is written, so a character's first stamp is kept and later
         // calls for it change nothing.
         if (pts != null && pts[index] <= 0) {
            long now = System.currentTimeMillis();
            Project current = this.getCurrentProject();
            Date accessTime;
            long time;
            if (current != null && (accessTime = current.accessTime) != null) {
               time = accessTime.getTime();
            } else {
               time = 0L;
            }
            // With 5000 ms since accessTime, offset 300 and timeOffset 1000, this gives 5700; a
            // missing accessTime counts from 0, and offset <= 0 is logged as the avatar flag.
            long matchedPts = now - time - offset + this.timeOffset;
            Object[] args = {index, matchedPts, offset <= 0};
            Logger5.trace(TAG, "set matched idx: [%d] pts: %d is avatar: %s", args);
            pts[index] = (int)matchedPts;
         }
      }
   }

   public final void updateDialogValidity(long currentPts) {
      Project project = this.getCurrentProject();
      if (project != null) {
         int index = 0;
         for (Object item : project.scriptItem.dialogs) {
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }
            ScriptDialog dialog = (ScriptDialog)item;
            int nearestValidPts = dialog.getNearestValidPts();
            dialog.setValid(nearestValidPts <= currentPts);
            Object[] args = {index, dialog.isAvatar(), nearestValidPts, dialog.getValidDuration()};
            Logger5.info(TAG, "dialog idx [%d] is avatar %s display pts: %d display duration: %d", args);
            index = nextIndex;
         }
      }
   }
}
