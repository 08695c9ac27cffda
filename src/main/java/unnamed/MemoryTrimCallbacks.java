/*
 * Memory and configuration callbacks whose behavior depends on mode. In mode 0, owner is treated
 * as a ViewLayerManager, and its layer pool is cleared once the trim level is at least 40;
 * configuration changes and low memory are ignored. In any other mode, owner is treated as a
 * LegacyBarcodeScanner. While holding its lock, the scanner is disposed if its weakly held
 * ContentStyle is gone; otherwise the trim level decides how writer or scale state is reduced. Low
 * memory in that mode is handled as trim level 80.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
   public final byte mode;
   public final Object owner;

   public MemoryTrimCallbacks(byte mode, Object owner) {
      this.mode = mode;
      this.owner = owner;
   }

   private final void applyConfiguration(Configuration newConfig) {
   }

   private final void release() {
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      switch (this.mode) {
         case 0:
            return;
         default: {
            LegacyBarcodeScanner scanner = (LegacyBarcodeScanner) this.owner;
            synchronized (scanner) {
               // Only the disposal check runs here; the new configuration itself is not read.
               if ((ContentStyle) ((WeakReference) scanner.owner).get() == null) {
                  scanner.dispose();
               }
               Unit unit = Unit.INSTANCE;
            }
            return;
         }
      }
   }

   @Override
   public final void onLowMemory() {
      switch (this.mode) {
         case 0:
            break;
         default:
            // Level 80 takes the level >= 40 branch in onTrimMemory.
            this.onTrimMemory(80);
            break;
      }
   }

   @Override
   public final void onTrimMemory(int level) {
      switch (this.mode) {
         case 0:
            if (level >= 40) {
               ((ViewLayerManager) this.owner).clearLayerPool();
            }
            return;
         default: {
            LegacyBarcodeScanner scanner = (LegacyBarcodeScanner) this.owner;
            synchronized (scanner) {
               ContentStyle content = (ContentStyle) ((WeakReference) scanner.owner).get();
               if (content != null) {
                  ImageLoaderOptions options = content.options;
                  // Levels are checked from the highest down, so at most one action runs. Level 40
                  // and up clears the writer, 20 to 39 applies the scale, 10 to 19 halves the
                  // limit, and below 10 nothing happens.
                  if (level >= 40) {
                     SyncedTimestampWriter writer = content.getTimestampWriter();
                     if (writer != null) {
                        synchronized (writer.lock) {
                           ((TintedPainter) writer.state.painter).setLimit(-1L);
                           // Setting the limit to -1 and emptying the dispatcher both happen
                           // within one hold of writer.lock.
                           PendingEntries dispatcher = writer.dispatcher;
                           dispatcher.count = 0;
                           dispatcher.items.clear();
                           Unit unit = Unit.INSTANCE;
                        }
                     }
                  } else if (level >= 20) {
                     ((TimeScaleLifecycleCallbacks) scanner.onGranted).applyScale(options.application);
                  } else if (level >= 10) {
                     SyncedTimestampWriter writer = content.getTimestampWriter();
                     if (writer != null) {
                        long limit;
                        synchronized (writer.lock) {
                           limit = ((TintedPainter) writer.state.painter).getLimit();
                        }
                        // The limit is read and written under two separate holds of the lock. For
                        // example, a limit of 100 becomes 50, and 101 also becomes 50 because long
                        // division truncates.
                        long halved = limit / 2L;
                        synchronized (writer.lock) {
                           ((TintedPainter) writer.state.painter).setLimit(halved);
                           Unit unit = Unit.INSTANCE;
                        }
                     }
                  }
               } else {
                  // A cleared weak reference means the content is gone, so the scanner is disposed
                  // instead of trimmed.
                  scanner.dispose();
               }
               Unit unit = Unit.INSTANCE;
            }
            return;
         }
      }
   }
}
