/*
 * A contract for a recording target, covering three state readers, pausing, chunk writes with a
 * start and an end, and teardown.
 */
package unnamed;

import java.io.File;

public interface RecordingSink {
   StateStream currentState();

   void destroy();

   StateStream getLatestState();

   StateStream getPendingState();

   void setPaused(boolean paused);

   void writeChunk(File file, String name, long start, long end);
}
